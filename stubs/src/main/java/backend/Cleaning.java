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
            BigDecimal money = new BigDecimal(cleaning.get("price").getAsString()).multiply(new BigDecimal(request.get("count")));
            JsonPrimitive cmid = new JsonPrimitive(request.get("cmid"));
            if (!request.get("cmid").isEmpty()) {
                JsonObject coupon = MainScreen.byId(seed.getAsJsonArray("coupons"), "couponid", request.get("cmid"));
                if (coupon == null || !MainScreen.ids(member, "coupons").contains(cmid)
                        || !"0".equals(coupon.get("type").getAsString()) && !"3".equals(coupon.get("type").getAsString())) {
                    return Backend.fail("优惠券不可用");
                }
                money = money.subtract(new BigDecimal(coupon.get("price").getAsString())).max(BigDecimal.ZERO);
                MainScreen.ids(member, "coupons").remove(cmid);
            }
            JsonObject order = new JsonObject();
            order.addProperty("ordernum", backend.nextId());
            order.addProperty("uid", request.get("uid"));
            order.addProperty("kind", "clean");
            order.addProperty("cleansid", request.get("cleansid"));
            order.addProperty("count", request.get("count"));
            order.addProperty("cmid", request.get("cmid"));
            order.addProperty("remarks", request.get("remarks"));
            order.addProperty("money", money.setScale(2).toPlainString());
            order.addProperty("state", "0");
            order.addProperty("adtime", Backend.now());
            backend.orders.put(order.get("ordernum").getAsString(), order);
            JsonObject answer = Backend.ok();
            answer.add("ordernum", order.get("ordernum"));
            return answer;
        });
    }
}
