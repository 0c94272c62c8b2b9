/*
 * Part of the backend stand-in (see Backend): the cleaning services. Their classes ("cleanclasses")
 * and the services ("cleanings") come from seed.json; collecting one toggles its id in the member's
 * "collcleans"; an order is priced here from the seed's price, the hours and the member's claimed
 * coupon (which it uses up), and kept unpaid in the orders.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class Cleaning {

    static void register(Backend backend) {
        JsonObject seed = backend.seed;
        backend.on("classicleanList", request -> {
            JsonObject answer = Backend.ok();
            answer.add("dataList", seed.get("cleanclasses"));
            return answer;
        });
        backend.on("getcleanslist", request -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement cleaning : seed.getAsJsonArray("cleanings")) {
                if (request.get("cid").isEmpty() || cleaning.getAsJsonObject().get("cid").getAsString().equals(request.get("cid"))) {
                    found.add(cleaning);
                }
            }
            return Backend.page(found, request);
        });
        backend.on("getcleansdetail", request -> {
            JsonObject cleaning = MainScreen.byId(seed.getAsJsonArray("cleanings"), "cleansid", request.get("cleansid"));
            if (cleaning == null) {
                return Backend.fail("该服务不存在");
            }
            JsonObject member = backend.members.get(request.get("uid"));
            JsonObject detail = cleaning.deepCopy();
            boolean collected = member != null && MainScreen.ids(member, "collcleans").contains(cleaning.get("cleansid"));
            detail.addProperty("iscoll", collected ? "1" : "0");
            JsonObject answer = Backend.ok();
            answer.add("dataobject", detail);
            return answer;
        });
        backend.on("addcleanscoll", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("请先登录");
            }
            if (MainScreen.byId(seed.getAsJsonArray("cleanings"), "cleansid", request.get("cleansid")) == null) {
                return Backend.fail("该服务不存在");
            }
            JsonArray collected = MainScreen.ids(member, "collcleans");
            JsonPrimitive id = new JsonPrimitive(request.get("cleansid"));
            if (!collected.remove(id)) {
                collected.add(id);
            }
            return Backend.ok();
        });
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
