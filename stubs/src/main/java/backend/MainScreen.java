/*
 * Part of the backend stand-in (see Backend): the endpoints of the main screen. The housekeeper
 * list, the VIP prices and the VIP order, the member's coupons and collections, from the catalogue
 * in seed.json ("housekeepers", "cleanings", "coupons", "vipprices") and the member's "coupons",
 * "collhousekeepers" and "collcleans" (arrays of ids).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class MainScreen {

    static void register(Backend backend) {
        JsonObject seed = backend.seed;
        backend.on("gethousekeeperlist", request -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement staff : seed.getAsJsonArray("housekeepers")) {
                JsonObject h = staff.getAsJsonObject();
                String text = h.get("nickname").getAsString() + h.get("cjname").getAsString()
                        + h.get("provincename").getAsString() + h.get("cityname").getAsString();
                if (text.contains(request.get("content"))) {
                    found.add(h);
                }
            }
            return Backend.page(found, request);
        });
        backend.on("vipprice", request -> backend.list("vipprices"));
        backend.on("payvip", request -> {
            JsonObject vip = byId(seed.getAsJsonArray("vipprices"), "vipid", request.get("vipid"));
            if (!backend.members.containsKey(request.get("uid"))) {
                return Backend.fail("请先登录");
            }
            if (vip == null) {
                return Backend.fail("该会员类型不存在");
            }
            JsonObject order = backend.newOrder(request.get("uid"), "vip", new BigDecimal(vip.get("price").getAsString()));
            order.addProperty("vipid", request.get("vipid"));
            JsonObject answer = Backend.ok();
            answer.add("ordernum", order.get("ordernum"));
            return answer;
        });
        // Two screens share this name: my coupons (/app/api/) lists the member's claimed, unused
        // coupons; the coupon centre (/housekeeping/api/) lists those the member has not claimed.
        backend.on("getnotreceivecoupon", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("请先登录");
            }
            boolean claimed = request.path.contains("/app/api/");
            JsonArray list = new JsonArray();
            for (JsonElement coupon : seed.getAsJsonArray("coupons")) {
                if (ids(member, "coupons").contains(coupon.getAsJsonObject().get("couponid")) == claimed) {
                    list.add(coupon);
                }
            }
            JsonObject answer = Backend.ok();
            answer.add("dataList", list);
            return answer;
        });
        backend.on("getmycollhousekeeperlist", request -> collected(backend, request, "collhousekeepers", "housekeepers", "hid"));
        backend.on("getmycollcleanslist", request -> collected(backend, request, "collcleans", "cleanings", "cleansid"));
    }

    /** One page of the member's collection: the catalogue records whose ids the member holds. */
    private static JsonObject collected(Backend backend, Backend.Request request, String field, String catalogue, String idName) {
        JsonObject member = backend.members.get(request.get("uid"));
        if (member == null) {
            return Backend.fail("请先登录");
        }
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement id : ids(member, field)) {
            JsonObject record = byId(backend.seed.getAsJsonArray(catalogue), idName, id.getAsString());
            if (record != null) {
                found.add(record);
            }
        }
        return Backend.page(found, request);
    }

    /**
     * The catalogue record of the request's idName as a detail answer's dataobject, with iscoll "1"
     * when the member collected it, or the missing note when there is none.
     */
    static JsonObject collectable(Backend backend, Backend.Request request, String field, String catalogue, String idName, String missing) {
        JsonObject record = byId(backend.seed.getAsJsonArray(catalogue), idName, request.get(idName));
        if (record == null) {
            return Backend.fail(missing);
        }
        JsonObject member = backend.members.get(request.get("uid"));
        JsonObject detail = record.deepCopy();
        boolean collected = member != null && ids(member, field).contains(record.get(idName));
        detail.addProperty("iscoll", collected ? "1" : "0");
        JsonObject answer = Backend.ok();
        answer.add("dataobject", detail);
        return answer;
    }

    /** Collects the catalogue record of the request's idName, or drops it when already collected. */
    static JsonObject collect(Backend backend, Backend.Request request, String field, String catalogue, String idName, String missing) {
        JsonObject member = backend.members.get(request.get("uid"));
        if (member == null) {
            return Backend.fail("请先登录");
        }
        if (byId(backend.seed.getAsJsonArray(catalogue), idName, request.get(idName)) == null) {
            return Backend.fail(missing);
        }
        JsonArray collected = ids(member, field);
        JsonPrimitive id = new JsonPrimitive(request.get(idName));
        if (!collected.remove(id)) {
            collected.add(id);
        }
        return Backend.ok();
    }

    /** The member's array of ids under the field, made empty for a member who has none yet. */
    static JsonArray ids(JsonObject member, String field) {
        if (!member.has(field)) {
            member.add(field, new JsonArray());
        }
        return member.getAsJsonArray(field);
    }

    /** The catalogue record whose idName is id, or null. */
    static JsonObject byId(JsonArray catalogue, String idName, String id) {
        for (JsonElement record : catalogue) {
            if (record.getAsJsonObject().get(idName).getAsString().equals(id)) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }
}
