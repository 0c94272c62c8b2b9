/*
 * Part of the backend stand-in (see Backend): the account area's endpoints - log out (marks the
 * member offline), profile edits, changing the login and pay passwords, the help centre and FAQ
 * lists (seed "helps" and "problems"), feedback (kept on the member as "feedbacks") and the
 * platform's phones (seed "platformphone").
 */
package backend;

import com.google.gson.JsonObject;

class Settings {

    static void register(Backend backend) {
        backend.on("outlogin", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("用户不存在");
            }
            member.addProperty("online", "0");
            JsonObject answer = Backend.ok();
            answer.addProperty("resultNote", "已退出登录");
            return answer;
        });
        backend.on("editmemberinfo", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("用户不存在");
            }
            if (request.get("nickname").trim().isEmpty()) {
                return Backend.fail("请输入昵称");
            }
            member.addProperty("nickname", request.get("nickname").trim());
            if (!request.get("icon").isEmpty()) {
                member.addProperty("icon", request.get("icon"));
            }
            return Backend.ok();
        });
        backend.on("engineerupdatePassword", request ->
                change(backend, request.get("uid"), "password", request.get("oldpassword"), request.get("password"), "原密码错误"));
        backend.on("engineerupdatepaypassword", request ->
                change(backend, request.get("uid"), "paypwd", request.get("oldpaypassword"), request.get("newpaypassword"), "原支付密码错误"));
        backend.on("getengineerhelplist", request -> backend.list("helps"));
        backend.on("getproblemslist", request -> backend.list("problems"));
        backend.on("addengineerfeedback", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("用户不存在");
            }
            if (request.get("content").trim().isEmpty()) {
                return Backend.fail("请填写内容");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("content", request.get("content"));
            feedback.addProperty("adtime", Backend.now());
            MainScreen.ids(member, "feedbacks").add(feedback);
            return Backend.ok();
        });
        backend.on("getplatformphone", request -> {
            JsonObject answer = Backend.ok();
            answer.add("dataobject", backend.seed.get("platformphone"));
            return answer;
        });
    }

    /** Replaces the member's password field when the old value sent is the one it holds. */
    private static JsonObject change(Backend backend, String uid, String field, String old, String fresh, String wrong) {
        JsonObject member = backend.members.get(uid);
        if (member == null) {
            return Backend.fail("用户不存在");
        }
        if (!member.get(field).getAsString().equals(old)) {
            return Backend.fail(wrong);
        }
        if (fresh.isEmpty()) {
            return Backend.fail("请输入新密码");
        }
        member.addProperty(field, fresh);
        JsonObject answer = Backend.ok();
        answer.addProperty("resultNote", "修改成功");
        return answer;
    }
}
