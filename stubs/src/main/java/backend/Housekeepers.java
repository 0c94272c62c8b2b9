/*
 * Part of the backend stand-in (see Backend): the housekeepers' search and résumé. Hot search words
 * (seed "hotsearch"), a housekeeper's résumé with whether the member collected her (seed
 * "housekeepers", the member's "collhousekeepers"), her comments (seed "housekeeperevaluates", by
 * hid) and the collect toggle.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class Housekeepers {

    static void register(Backend backend) {
        JsonObject seed = backend.seed;
        backend.on("hotsearch", request -> {
            JsonObject answer = Backend.ok();
            answer.add("dataList", seed.get("hotsearch"));
            return answer;
        });
        backend.on("gethousekeeperdetail", request -> {
            JsonObject staff = MainScreen.byId(seed.getAsJsonArray("housekeepers"), "hid", request.get("hid"));
            if (staff == null) {
                return Backend.fail("该家政人员不存在");
            }
            JsonObject member = backend.members.get(request.get("uid"));
            JsonObject detail = staff.deepCopy();
            boolean collected = member != null && MainScreen.ids(member, "collhousekeepers").contains(staff.get("hid"));
            detail.addProperty("iscoll", collected ? "1" : "0");
            JsonObject answer = Backend.ok();
            answer.add("dataobject", detail);
            return answer;
        });
        backend.on("gethousekeeperevaluatelist", request -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement comment : seed.getAsJsonArray("housekeeperevaluates")) {
                if (comment.getAsJsonObject().get("hid").getAsString().equals(request.get("hid"))) {
                    found.add(comment);
                }
            }
            return Backend.page(found, request);
        });
        // Collects the housekeeper, or drops her when already collected.
        backend.on("addhousekeepercoll", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("请先登录");
            }
            if (MainScreen.byId(seed.getAsJsonArray("housekeepers"), "hid", request.get("hid")) == null) {
                return Backend.fail("该家政人员不存在");
            }
            JsonArray collected = MainScreen.ids(member, "collhousekeepers");
            JsonPrimitive hid = new JsonPrimitive(request.get("hid"));
            if (!collected.remove(hid)) {
                collected.add(hid);
            }
            return Backend.ok();
        });
    }
}
