/*
 * Part of the backend stand-in (see Backend): messages, daily check-in and invitations. Messages
 * start as seed "notices" (each with the uid of its member) and can be cleared; a check-in is kept
 * on the member as "clocks", the days ("yyyy-MM-dd") it checked in, one a day; invited members are
 * the members whose "inviter" is the member; referred staff is seed "groupstaff"; app images by
 * type are seed "images".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

class Community {

    static void register(Backend backend) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement notice : backend.seed.getAsJsonArray("notices")) {
            notices.add(notice.getAsJsonObject().deepCopy());
        }
        backend.on("noticeslist", request -> Backend.page(Backend.where(notices, "uid", request.get("uid")), request));
        backend.on("engineerdeletenotices", request -> {
            notices.removeAll(Backend.where(notices, "uid", request.get("uid")));
            return Backend.ok();
        });
        backend.on("getimages", request -> {
            JsonElement image = backend.seed.getAsJsonObject("images").get(request.get("type"));
            if (image == null) {
                return Backend.fail("暂无图片");
            }
            JsonObject answer = Backend.ok();
            answer.add("datastr", image);
            return answer;
        });
        backend.on("addclock", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("用户不存在");
            }
            JsonPrimitive today = new JsonPrimitive(day(Calendar.getInstance()));
            JsonArray clocks = MainScreen.ids(member, "clocks");
            if (clocks.contains(today)) {
                return Backend.fail("今日已签到");
            }
            clocks.add(today);
            return Backend.ok();
        });
        backend.on("getclockinmonth", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            if (member == null) {
                return Backend.fail("用户不存在");
            }
            JsonArray clocks = MainScreen.ids(member, "clocks");
            JsonArray days = new JsonArray();
            for (JsonElement clock : clocks) {
                if (clock.getAsString().startsWith(request.get("times") + "-")) {
                    JsonObject day = new JsonObject();
                    day.addProperty("days", String.valueOf(Integer.parseInt(clock.getAsString().substring(8))));
                    days.add(day);
                }
            }
            // the days in a row up to today, none when today has no check-in
            int inRow = 0;
            for (Calendar day = Calendar.getInstance(); clocks.contains(new JsonPrimitive(day(day))); day.add(Calendar.DAY_OF_MONTH, -1)) {
                inRow++;
            }
            JsonObject answer = Backend.ok();
            answer.addProperty("daystate", String.valueOf(inRow));
            answer.add("dataList", days);
            return answer;
        });
        backend.on("getmygroupmemberlist", request -> {
            List<JsonObject> invited = new ArrayList<>();
            for (JsonObject member : backend.members.values()) {
                if (member.has("inviter") && member.get("inviter").getAsString().equals(request.get("uid"))) {
                    JsonObject row = new JsonObject();
                    row.add("icon", member.get("icon"));
                    row.add("nickname", member.get("nickname"));
                    row.add("adtime", member.get("adtime"));
                    invited.add(row);
                }
            }
            return Backend.page(invited, request);
        });
        backend.on("getmygroupstafflist", request ->
                Backend.page(Backend.where(backend.seed.getAsJsonArray("groupstaff"), "uid", request.get("uid")), request));
    }

    private static String day(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
