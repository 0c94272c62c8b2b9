/*
 * Part of the backend stand-in (see Backend): the cleaning services. Their classes ("cleanclasses")
 * and the services ("cleanings") come from seed.json; collecting one toggles its id in the member's
 * "collcleans"; an order is priced here from the seed's price, the hours and the member's claimed
 * coupon (which it uses up), and kept unpaid in the orders.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class Cleaning {

    static void register(Backend backend) {
        JsonObject seed = backend.seed;
        backend.on("classicleanList", request -> backend.list("cleanclasses"));
        // No cid lists them all.
        backend.on("getcleanslist", request -> {
            JsonArray cleanings = seed.getAsJsonArray("cleanings");
            String cid = request.get("cid");
            return Backend.page(cid.isEmpty() ? cleanings.asList() : Backend.where(cleanings, "cid", cid), request);
        });
        backend.on("getcleansdetail", request ->
                MainScreen.collectable(backend, request, "collcleans", "cleanings", "cleansid", "该服务不存在"));
        backend.on("addcleanscoll", request ->
                MainScreen.collect(backend, request, "collcleans", "cleanings", "cleansid", "该服务不存在"));
        backend.on("paycleans", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            JsonObject cleaning = MainScreen.byId(seed.getAsJsonArray("cleanings"), "cleansid", request.get("cleansid"));
            if (member == null) {
                return Backend.fail("请先登录");
            }
            if (cleaning == null) {
                return Backend.fail("该服务不存在");
            }
            if (!request.get("count").matches("[1-9]\\d{0,2}")) {
                return Backend.fail("请选择服务时长");
            }
            return backend.order(request, member, "clean",
                    new BigDecimal(cleaning.get("price").getAsString()).multiply(new BigDecimal(request.get("count"))),
                    "cleansid", "count", "remarks");
        });
    }
}
