/*
 * Part of the backend stand-in (see Backend): the member's orders. Contract orders (kind "member":
 * a housekeeper of the catalogue signed up through the platform) live in seed "memberorders"; one
 * that is signed up for payment joins the server's orders, where the payment endpoints charge it.
 * They keep their progress in "orderstate" (0 following up, 1 interviewed: sign and pay, 2 lapsed,
 * 3 paid, 4 to evaluate, 5 done, 6 refunding, 7 refunded), beside the payment "state" (0 unpaid,
 * 1 paid) that the payment endpoints keep. Housekeepers log in with the accounts of seed
 * "staffmembers", each tied to her catalogue record by "hid". Course and cleaning orders are the
 * ones the course and cleaning endpoints made.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class Orders {

    static void register(Backend backend) {
        JsonObject seed = backend.seed;
        for (JsonElement member : seed.getAsJsonArray("staffmembers")) {
            backend.members.put(member.getAsJsonObject().get("uid").getAsString(), member.getAsJsonObject().deepCopy());
        }
        // type 1 lists the orders to pay, type 2 those to evaluate, anything else all of them; a
        // housekeeper sees the orders that name her.
        backend.on("getmymemberorderlist", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("请先登录");
            }
            String wanted = "1".equals(request.get("type")) ? "1" : "2".equals(request.get("type")) ? "4" : "";
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject order : newestFirst(seed.getAsJsonArray("memberorders"), "member")) {
                boolean hers = member.has("hid") ? member.get("hid").equals(order.get("hid"))
                        : member.get("uid").equals(order.get("uid"));
                if (hers) {
                    String progress = contract(order).get("orderstate").getAsString();
                    if (wanted.isEmpty() || wanted.equals(progress)) {
                        found.add(view(seed, order));
                    }
                }
            }
            return Backend.page(found, request);
        });
        backend.on("getorderdetail", request -> {
            JsonObject order = MainScreen.byId(seed.getAsJsonArray("memberorders"), "ordernum", request.get("ordernum"));
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            JsonObject answer = Backend.ok();
            answer.add("dataobject", view(seed, contract(order)));
            return answer;
        });
        backend.on("engineerorderdemanddelete", request -> {
            JsonObject order = owned(backend, request);
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            String progress = contract(order).get("orderstate").getAsString();
            if ("3".equals(progress) || "6".equals(progress)) {
                return Backend.fail("订单进行中，不能删除");
            }
            seed.getAsJsonArray("memberorders").remove(order);
            backend.orders.remove(request.get("ordernum"));
            return Backend.ok();
        });
        // Signs the member up: the order holds the sum to pay, fee + sign-up money - coupon.
        backend.on("memberordersignup", request -> {
            JsonObject order = owned(backend, request);
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            if (!"1".equals(contract(order).get("orderstate").getAsString())) {
                return Backend.fail("该订单当前不能缴费");
            }
            JsonArray coupons = MainScreen.ids(backend.members.get(request.get("uid")), "coupons");
            // The coupon of an earlier sign-up of this order stays usable for it, or goes back.
            String held = order.has("cmid") ? order.get("cmid").getAsString() : "";
            BigDecimal money = new BigDecimal(order.get("mediummoney").getAsString()).add(new BigDecimal(order.get("signupmoney").getAsString()));
            BigDecimal cmprice = BigDecimal.ZERO;
            String cmid = request.get("cmid");
            if (!cmid.isEmpty()) {
                JsonObject coupon = backend.serviceCoupon(cmid);
                if (coupon == null || !cmid.equals(held) && !coupons.contains(new JsonPrimitive(cmid))) {
                    return Backend.fail("优惠券不可用");
                }
                cmprice = new BigDecimal(coupon.get("price").getAsString());
            }
            if (!held.isEmpty() && !held.equals(cmid)) {
                coupons.add(held);
            }
            coupons.remove(new JsonPrimitive(cmid));
            order.addProperty("cmid", cmid);
            order.addProperty("cmprice", cmprice.setScale(2).toPlainString());
            order.addProperty("money", money.subtract(cmprice).max(BigDecimal.ZERO).setScale(2).toPlainString());
            backend.orders.put(request.get("ordernum"), order);
            return Backend.ok();
        });
        backend.on("addmembersignimg3", request -> sign(request, owned(backend, request), "3"));
        backend.on("addhousekeepsignimg1", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            JsonObject order = MainScreen.byId(seed.getAsJsonArray("memberorders"), "ordernum", request.get("ordernum"));
            boolean hers = member != null && member.has("hid") && order != null && member.get("hid").equals(order.get("hid"));
            return sign(request, hers ? order : null, "2");
        });
        backend.on("memberorderback", request -> {
            JsonObject order = owned(backend, request);
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            if (!"3".equals(contract(order).get("orderstate").getAsString())) {
                return Backend.fail("该订单当前不能退款");
            }
            if (request.get("backreason").trim().isEmpty()) {
                return Backend.fail("请输入退款原因");
            }
            order.addProperty("orderstate", "6");
            order.addProperty("backreason", request.get("backreason"));
            order.add("backimage", images(request, "backimage"));
            order.addProperty("sqtktime", Backend.now());
            return Backend.ok();
        });
        // The evaluation goes to the top of the housekeeper's comments.
        backend.on("memberorderevaluate", request -> {
            JsonObject order = owned(backend, request);
            if (order == null) {
                return Backend.fail("订单不存在");
            }
            if (!"4".equals(contract(order).get("orderstate").getAsString())) {
                return Backend.fail("该订单当前不能评价");
            }
            float star = request.get("star").matches("\\d+(\\.\\d+)?") ? Float.parseFloat(request.get("star")) : 0;
            if (star < 1 || star > 5) {
                return Backend.fail("请打分，才可以进行评价哦");
            }
            if (request.get("content").trim().isEmpty()) {
                return Backend.fail("请输入评论内容");
            }
            JsonObject member = backend.members.get(request.get("uid"));
            JsonObject comment = new JsonObject();
            comment.add("hid", order.get("hid"));
            comment.add("usericon", member.get("icon"));
            comment.add("username", member.get("nickname"));
            comment.addProperty("content", request.get("content"));
            comment.addProperty("star", request.get("star"));
            comment.add("images", images(request, "images"));
            seed.getAsJsonArray("housekeeperevaluates").asList().add(0, comment);
            order.addProperty("orderstate", "5");
            order.addProperty("pjtime", Backend.now());
            return Backend.ok();
        });
        backend.on("getmycoursesorderlist", request -> made(backend, request, "course", "courses", "couid", "title"));
        backend.on("getmycleansorderlist", request -> made(backend, request, "clean", "cleanings", "cleansid", "name"));
    }

    /** The contract order of the request's ordernum when it is the member's own, else null. */
    private static JsonObject owned(Backend backend, Backend.Request request) {
        JsonObject order = MainScreen.byId(backend.seed.getAsJsonArray("memberorders"), "ordernum", request.get("ordernum"));
        boolean own = order != null && order.get("uid").getAsString().equals(request.get("uid"));
        return own ? order : null;
    }

    /** The order, moved on to paid (3) once the payment endpoints have been paid for it. */
    private static JsonObject contract(JsonObject order) {
        if ("1".equals(order.get("state").getAsString()) && "1".equals(order.get("orderstate").getAsString())) {
            order.addProperty("orderstate", "3");
            order.addProperty("paytime", Backend.now());
        }
        return order;
    }

    /** Saves the member's (3) or the housekeeper's (2) signature of the order. */
    private static JsonObject sign(Backend.Request request, JsonObject order, String side) {
        if (order == null) {
            return Backend.fail("订单不存在");
        }
        if (request.get("signimg" + side).isEmpty()) {
            return Backend.fail("请先签名");
        }
        if ("1".equals(order.get("signstate" + side).getAsString())) {
            return Backend.fail("合同已签署");
        }
        order.addProperty("signstate" + side, "1");
        order.addProperty("signimg" + side, request.get("signimg" + side));
        return Backend.ok();
    }

    /**
     * A contract order as the order list and detail read it, with its housekeeper's résumé; the
     * caller has moved it on with contract().
     */
    private static JsonObject view(JsonObject seed, JsonObject order) {
        JsonObject staff = MainScreen.byId(seed.getAsJsonArray("housekeepers"), "hid", order.get("hid").getAsString());
        JsonObject view = new JsonObject();
        for (String field : new String[]{"ordernum", "hid", "adtime", "mediummoney", "signupmoney", "signstate2", "signstate3"}) {
            view.add(field, order.get(field));
        }
        view.add("state", order.get("orderstate"));
        view.add("himage", staff.get("image"));
        view.add("hname", staff.get("nickname"));
        view.add("hage", staff.get("age"));
        view.add("age", staff.get("age"));
        view.add("hexperience", staff.get("experience"));
        view.add("experience", staff.get("experience"));
        view.add("hcjname", staff.get("cjname"));
        view.add("cjname", staff.get("cjname"));
        view.add("hprovincename", staff.get("provincename"));
        view.add("hcityname", staff.get("cityname"));
        view.add("heducation", staff.get("education"));
        view.add("hidcard", staff.get("idcard"));
        view.add("hdescs", staff.get("descs"));
        view.add("images", staff.get("workimage"));
        return view;
    }

    /** The member's course or cleaning orders, newest first, with what they bought. */
    private static JsonObject made(Backend backend, Backend.Request request, String kind, String catalogue, String idName, String nameField) {
        if (!backend.members.containsKey(request.get("uid"))) {
            return Backend.fail("请先登录");
        }
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject order : newestFirst(backend.orders.values(), kind)) {
            if (order.get("uid").getAsString().equals(request.get("uid"))) {
                JsonObject bought = MainScreen.byId(backend.seed.getAsJsonArray(catalogue), idName, order.get(idName).getAsString());
                JsonObject row = new JsonObject();
                row.add(idName, order.get(idName));
                row.add("image", bought.get("image"));
                row.add(nameField, bought.get(nameField));
                row.add("descs", bought.get("descs"));
                row.add("ordernum", order.get("ordernum"));
                row.add("price", order.get("money"));
                row.add("adtime", order.get("adtime"));
                row.add("state", order.get("state"));
                found.add(row);
            }
        }
        return Backend.page(found, request);
    }

    private static List<JsonObject> newestFirst(Iterable<? extends JsonElement> orders, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement order : orders) {
            if (kind.equals(order.getAsJsonObject().get("kind").getAsString())) {
                found.add(0, order.getAsJsonObject());
            }
        }
        return found;
    }

    /** The image URLs the request sent as an array (none when it sent none). */
    private static JsonArray images(Backend.Request request, String field) {
        JsonElement sent = request.params.get(field);
        return sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
    }
}
