/*
 * Part of the backend stand-in (see Backend): paying orders and the coupon centre. Pay an order
 * from the balance with the pay password; answer the pay body of an order for WeChat or Alipay
 * (the payment services are not here, so such an order stays unpaid); make a recharge order; claim
 * coupons of the catalogue ("coupons") into the member's "coupons".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.UUID;

final class Payment {

    static void register(Backend backend) {
        backend.on("memberRecharge", request -> {
            if (!backend.members.containsKey(request.get("uid"))) {
                return Backend.fail("请先登录");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(request.get("money")).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                return Backend.fail("请输入充值金额");
            }
            if (money.signum() <= 0) {
                return Backend.fail("充值金额需大于0.00");
            }
            JsonObject order = backend.newOrder(request.get("uid"), "recharge", money);
            JsonObject answer = Backend.ok();
            answer.add("ordernum", order.get("ordernum"));
            return answer;
        });
        backend.on("balancepay", request -> {
            JsonObject order = backend.orders.get(request.get("ordernum"));
            JsonObject refused = refuse(backend, order, request);
            if (refused != null) {
                return refused;
            }
            JsonObject member = backend.members.get(request.get("uid"));
            refused = Backend.payPasswordRefusal(member, request);
            if (refused != null) {
                return refused;
            }
            BigDecimal money = new BigDecimal(order.get("money").getAsString());
            BigDecimal balance = new BigDecimal(member.get("balance").getAsString());
            if (balance.compareTo(money) < 0) {
                return Backend.fail("余额不足");
            }
            member.addProperty("balance", balance.subtract(money).setScale(2).toPlainString());
            order.addProperty("state", "1");
            backend.bill(member.get("uid").getAsString(), title(order), money.setScale(2).toPlainString(), "1", "0");
            if ("vip".equals(order.get("kind").getAsString())) {
                extendMembership(backend, member, order);
            }
            return Backend.ok();
        });
        backend.on("weixinpay", request -> {
            JsonObject order = backend.orders.get(request.get("ordernum"));
            JsonObject refused = refuse(backend, order, request);
            if (refused != null) {
                return refused;
            }
            JsonObject body = new JsonObject();
            body.addProperty("appid", "wx00000000standin");
            body.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            body.addProperty("package", "Sign=WXPay");
            body.addProperty("partnerid", "1900000000");
            body.addProperty("prepayid", "wx" + order.get("ordernum").getAsString() + System.currentTimeMillis());
            body.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder signed = new StringBuilder();
            for (String field : body.keySet()) {
                signed.append(signed.length() == 0 ? "" : "&").append(field).append('=').append(body.get(field).getAsString());
            }
            // The sign here is an MD5 of the fields joined in key order (their insertion order is
            // already alphabetical) with no merchant key. WeChat Pay's app signing appends "&key="
            // and the merchant's key before hashing, and its prepayid comes from WeChat's unified
            // order. This body carries a fixed appid and partnerid and a prepayid made up from the
            // order number and the clock.
            body.addProperty("sign", md5(signed.toString()).toUpperCase());
            JsonObject answer = Backend.ok();
            answer.add("body", body);
            return answer;
        });
        backend.on("zhifubaopay", request -> {
            JsonObject order = backend.orders.get(request.get("ordernum"));
            JsonObject refused = refuse(backend, order, request);
            if (refused != null) {
                return refused;
            }
            JsonObject content = new JsonObject();
            content.add("out_trade_no", order.get("ordernum"));
            content.add("total_amount", order.get("money"));
            content.addProperty("subject", title(order));
            content.addProperty("product_code", "QUICK_MSECURITY_PAY");
            try {
                JsonObject answer = Backend.ok();
                // This order string carries no sign or sign_type, unlike a real Alipay app-pay
                // string, which the server signs with its private key. Here the app_id is fixed,
                // and the string is never sent to Alipay.
                answer.addProperty("body", "app_id=2021000000000000&biz_content="
                        + URLEncoder.encode(content.toString(), "UTF-8") + "&charset=utf-8"
                        + "&method=alipay.trade.app.pay&timestamp=" + URLEncoder.encode(Backend.now(), "UTF-8")
                        + "&version=1.0");
                return answer;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        });
        // No couponid claims every coupon of the catalogue the member has not claimed yet.
        backend.on("receivecoupon", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("请先登录");
            }
            JsonArray claimed = MainScreen.ids(member, "coupons");
            String couponid = request.get("couponid");
            if (!couponid.isEmpty() && MainScreen.byId(backend.seed.getAsJsonArray("coupons"), "couponid", couponid) == null) {
                return Backend.fail("该优惠券不存在");
            }
            if (!couponid.isEmpty() && claimed.contains(new JsonPrimitive(couponid))) {
                return Backend.fail("您已领取过该优惠券");
            }
            int before = claimed.size();
            for (JsonElement coupon : backend.seed.getAsJsonArray("coupons")) {
                JsonElement id = coupon.getAsJsonObject().get("couponid");
                if ((couponid.isEmpty() || couponid.equals(id.getAsString())) && !claimed.contains(id)) {
                    claimed.add(id);
                }
            }
            return claimed.size() > before ? Backend.ok() : Backend.fail("暂无可领取的优惠券");
        });
    }

    /** The refusal for paying this order, or null when the member may pay it. */
    private static JsonObject refuse(Backend backend, JsonObject order, Backend.Request request) {
        if (!backend.members.containsKey(request.get("uid"))) {
            return Backend.fail("请先登录");
        }
        if (order == null || !order.get("uid").getAsString().equals(request.get("uid"))) {
            return Backend.fail("订单不存在");
        }
        if (!"0".equals(order.get("state").getAsString())) {
            return Backend.fail("该订单已支付");
        }
        return null;
    }

    /** What the order pays for, as a bill and a pay body name it. */
    private static String title(JsonObject order) {
        switch (order.get("kind").getAsString()) {
            case "vip":
                return "开通会员";
            case "recharge":
                return "余额充值";
            default:
                return "订单支付";
        }
    }

    /** A paid VIP order: the membership runs the price's days longer, from today if it had run out. */
    private static void extendMembership(Backend backend, JsonObject member, JsonObject order) {
        JsonObject vip = MainScreen.byId(backend.seed.getAsJsonArray("vipprices"), "vipid", order.get("vipid").getAsString());
        String endtime = member.get("endtime").getAsString();
        LocalDate from = LocalDate.now();
        if (!endtime.isEmpty() && LocalDate.parse(endtime).isAfter(from)) {
            from = LocalDate.parse(endtime);
        }
        member.addProperty("endtime", from.plusDays(vip.get("days").getAsLong()).toString());
        member.addProperty("ismember", "1");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
