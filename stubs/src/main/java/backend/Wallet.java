/*
 * Part of the backend stand-in (see Backend): the wallet. Withdrawals to an Alipay account or a bank
 * card take the amount from the balance and wait under review (kept on the member as "withdrawals",
 * each with state "0" under review, "1" succeeded, "2" failed); transfers move money between the
 * balance and the profit balance (balance1). Each checks the pay password and records a bill, and
 * the bills list pages them. The pay password is set with an SMS code as addpaypassword does.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class Wallet {

    static void register(Backend backend) {
        backend.on("addwithdrawal", request ->
                withdraw(backend, request, "提现到支付宝", "2", "accountnum", "accountname"));
        backend.on("addwithdrawalengineer", request ->
                withdraw(backend, request, "提现到银行卡", "3", "bankname", "username", "banknum", "remarks"));
        backend.on("lastwithdrawalengineerinfo", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("请先登录");
            }
            JsonObject card = new JsonObject();
            for (String field : new String[]{"username", "bankname", "banknum"}) {
                card.addProperty(field, "");
            }
            for (JsonElement withdrawal : MainScreen.ids(member, "withdrawals")) {
                if (withdrawal.getAsJsonObject().has("banknum")) {
                    for (String field : card.keySet()) {
                        card.add(field, withdrawal.getAsJsonObject().get(field));
                    }
                }
            }
            JsonObject answer = Backend.ok();
            answer.add("dataobject", card);
            return answer;
        });
        // Newest first; state "-1" (or none) lists them all.
        backend.on("withdrawalengineerlist", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("请先登录");
            }
            String state = request.get("state");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement withdrawal : MainScreen.ids(member, "withdrawals")) {
                if (state.isEmpty() || "-1".equals(state) || state.equals(withdrawal.getAsJsonObject().get("state").getAsString())) {
                    list.add(0, withdrawal.getAsJsonObject());
                }
            }
            return Backend.page(list, request);
        });
        backend.on("addmemberprofitmoney", request ->
                take(backend, request, money(request), "balance", "balance1", "转入收益余额", "1", "0", "转入成功"));
        backend.on("reducememberprofitmoney", request ->
                take(backend, request, money(request), "balance1", "balance", "收益余额转出", "0", "0", "转出成功"));
        // The member's bills, newest first.
        backend.on("getmembermoneylist", request -> {
            if (!backend.members.containsKey(request.get("uid"))) {
                return Backend.fail("请先登录");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject bill : backend.bills) {
                if (bill.get("uid").getAsString().equals(request.get("uid"))) {
                    list.add(0, bill);
                }
            }
            return Backend.page(list, request);
        });
        backend.on("engineeraddpaypassword", request -> backend.call("addpaypassword", request.params));
    }

    /** Records a withdrawal of the fields (all but remarks required), its amount taken from the balance. */
    private static JsonObject withdraw(Backend backend, Backend.Request request, String title, String htype, String... fields) {
        JsonObject withdrawal = new JsonObject();
        for (String field : fields) {
            if (!"remarks".equals(field) && request.get(field).trim().isEmpty()) {
                return Backend.fail("请填写完整的提现信息");
            }
            withdrawal.addProperty(field, request.get(field).trim());
        }
        BigDecimal money = money(request);
        JsonObject answer = take(backend, request, money, "balance", null, title, "1", htype, "提现申请已提交，请等待审核");
        if ("0".equals(answer.get("result").getAsString())) {
            withdrawal.addProperty("id", backend.nextId());
            withdrawal.addProperty("money", money.toPlainString());
            withdrawal.addProperty("htype", htype);
            withdrawal.addProperty("state", "0");
            withdrawal.addProperty("adtime", Backend.now());
            MainScreen.ids(backend.members.get(request.get("uid")), "withdrawals").add(withdrawal);
        }
        return answer;
    }

    /** The request's money rounded to cents, or null when it is no number. */
    private static BigDecimal money(Backend.Request request) {
        try {
            return new BigDecimal(request.get("money")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Takes the amount (the request's money; null when it was no number) from the member's field, into
     * the other field when one is given, once the pay password fits, and records the bill (state "0"
     * in / "1" out of the balance, htype the way the money goes); answers the note.
     */
    private static JsonObject take(Backend backend, Backend.Request request, BigDecimal money, String from, String to,
                                   String title, String state, String htype, String note) {
        JsonObject member = backend.members.get(request.get("uid"));
        if (member == null) {
            return Backend.fail("请先登录");
        }
        JsonObject refused = Backend.payPasswordRefusal(member, request);
        if (refused != null) {
            return refused;
        }
        if (money == null) {
            return Backend.fail("请输入金额");
        }
        if (money.signum() <= 0) {
            return Backend.fail("金额需大于0.00");
        }
        BigDecimal held = new BigDecimal(member.get(from).getAsString());
        if (held.compareTo(money) < 0) {
            return Backend.fail("balance".equals(from) ? "余额不足" : "收益余额不足");
        }
        member.addProperty(from, held.subtract(money).setScale(2).toPlainString());
        if (to != null) {
            member.addProperty(to, new BigDecimal(member.get(to).getAsString()).add(money).setScale(2).toPlainString());
        }
        backend.bill(member.get("uid").getAsString(), title, money.toPlainString(), state, htype);
        JsonObject answer = Backend.ok();
        answer.addProperty("resultNote", note);
        return answer;
    }
}
