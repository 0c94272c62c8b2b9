/*
 * Part of the backend stand-in (see Backend): the account endpoints - SMS codes, register, log in
 * with phone and password or with a QQ / WeChat account (bound to a phone on first use), forgotten
 * password, pay password and a new phone. A member may carry "thirdid" (the third-party account
 * bound to it), "inviter" (uid of the member whose invitation code it registered with) and
 * "adtime" (when it registered).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Random;

class Accounts {

    private static final Random RANDOM = new Random();

    static void register(Backend backend) {
        backend.on("getValidateCode", request -> {
            String phone = request.get("phone");
            if (!phone.matches("1[3-9]\\d{9}")) {
                return Backend.fail("手机号格式错误");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            backend.codes.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            JsonObject answer = Backend.ok();
            answer.addProperty("resultNote", "验证码已发送");
            return answer;
        });
        backend.on("userLogin", request -> {
            JsonObject member = byPhone(backend, request.get("phone"));
            if (member == null) {
                return Backend.fail("该手机号未注册");
            }
            if (!member.get("password").getAsString().equals(request.get("password"))) {
                return Backend.fail("密码错误");
            }
            return loggedIn(member);
        });
        backend.on("userRegister", request -> {
            String phone = request.get("phone");
            if (byPhone(backend, phone) != null) {
                return Backend.fail("该手机号已注册");
            }
            if (!codeFits(backend, phone, request.get("code"))) {
                return Backend.fail("验证码错误");
            }
            JsonObject inviter = null;
            if (!request.get("invitationcode").isEmpty()) {
                inviter = find(backend, "invitationcode", request.get("invitationcode"));
                if (inviter == null) {
                    return Backend.fail("邀请码不存在");
                }
            }
            JsonObject member = newMember(backend, phone, request.get("password"), request.get("paypassword"));
            if (inviter != null) {
                member.addProperty("inviter", inviter.get("uid").getAsString());
            }
            return loggedIn(member);
        });
        backend.on("threeLogin", request -> {
            String phone = request.get("phone");
            if (phone.isEmpty()) {
                JsonObject member = find(backend, "thirdid", request.get("thirdid"));
                JsonObject answer = member == null ? Backend.ok() : loggedIn(member);
                answer.addProperty("isnewuser", member == null ? "0" : "1");
                return answer;
            }
            if (!codeFits(backend, phone, request.get("code"))) {
                return Backend.fail("验证码错误");
            }
            JsonObject member = byPhone(backend, phone);
            if (member == null) {
                member = newMember(backend, phone, "", "");
                member.addProperty("nickname", request.get("nickname"));
                member.addProperty("icon", request.get("icon"));
            }
            member.addProperty("thirdid", request.get("thirdid"));
            JsonObject answer = loggedIn(member);
            answer.addProperty("isnewuser", "0");
            return answer;
        });
        backend.on("forgetPwd", request -> {
            JsonObject member = byPhone(backend, request.get("phone"));
            if (member == null) {
                return Backend.fail("该手机号未注册");
            }
            if (!codeFits(backend, request.get("phone"), request.get("code"))) {
                return Backend.fail("验证码错误");
            }
            member.addProperty("password", request.get("password"));
            return Backend.ok();
        });
        backend.on("addpaypassword", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("用户不存在");
            }
            if (!codeFits(backend, member.get("phone").getAsString(), request.get("code"))) {
                return Backend.fail("验证码错误");
            }
            member.addProperty("paypwd", request.get("paypassword"));
            return Backend.ok();
        });
        backend.on("bindingphone", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            String phone = request.get("phone");
            if (member == null) {
                return Backend.fail("用户不存在");
            }
            if (byPhone(backend, phone) != null) {
                return Backend.fail("该手机号已被绑定");
            }
            if (!codeFits(backend, phone, request.get("code"))) {
                return Backend.fail("验证码错误");
            }
            member.addProperty("phone", phone);
            return Backend.ok();
        });
    }

    /** True when the code is the one last sent to the phone; a code fits once. */
    private static boolean codeFits(Backend backend, String phone, String code) {
        if (code.isEmpty() || !code.equals(backend.codes.get(phone))) {
            return false;
        }
        backend.codes.remove(phone);
        return true;
    }

    private static JsonObject byPhone(Backend backend, String phone) {
        return find(backend, "phone", phone);
    }

    /** The member whose field has this (non-empty) value, or null. */
    private static JsonObject find(Backend backend, String field, String value) {
        for (JsonObject member : backend.members.values()) {
            if (!value.isEmpty() && member.has(field) && value.equals(member.get(field).getAsString())) {
                return member;
            }
        }
        return null;
    }

    private static JsonObject newMember(Backend backend, String phone, String password, String paypwd) {
        String uid = backend.nextId();
        JsonObject member = new JsonObject();
        member.addProperty("uid", uid);
        member.addProperty("phone", phone);
        member.addProperty("password", password);
        member.addProperty("paypwd", paypwd);
        member.addProperty("nickname", "用户" + phone.substring(7));
        member.addProperty("icon", "");
        member.addProperty("type", "0");
        member.addProperty("balance", "0.00");
        member.addProperty("balance1", "0.00");
        member.addProperty("rates", "0.05");
        member.addProperty("invitationcode", "M" + (1000000 + Integer.parseInt(uid)));
        member.addProperty("ismember", "0");
        member.addProperty("endtime", "");
        member.addProperty("sex", "");
        member.addProperty("age", "");
        member.addProperty("cityname", "");
        member.addProperty("adtime", Backend.now());
        backend.members.put(uid, member);
        return member;
    }

    /** The answer that logs the member in: its uid and type. */
    private static JsonObject loggedIn(JsonObject member) {
        JsonObject answer = Backend.ok();
        answer.add("uid", member.get("uid"));
        answer.add("type", member.get("type"));
        return answer;
    }
}
