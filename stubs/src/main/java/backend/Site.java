/*
 * Part of the backend stand-in (see Backend): the cities the service runs in (seed "cities"), the
 * company site (seed "website"), and the online heartbeat, which marks the member online
 * ("online" "1") with the time it was last heard ("onlinetime").
 */
package backend;

import com.google.gson.JsonObject;

final class Site {

    static void register(Backend backend) {
        backend.on("getcityList", request -> backend.list("cities"));
        backend.on("getwebsitesdetail", request -> {
            JsonObject answer = Backend.ok();
            answer.add("dataobject", backend.seed.get("website"));
            return answer;
        });
        backend.on("updateUserOnline", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("用户不存在");
            }
            member.addProperty("online", "1");
            member.addProperty("onlinetime", Backend.now());
            return Backend.ok();
        });
    }
}
