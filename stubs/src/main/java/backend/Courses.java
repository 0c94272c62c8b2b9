/*
 * Part of the backend stand-in (see Backend): the endpoints of courses and lecturers. Course
 * classes, the courses of a class, a course, the order of a course (priced from the catalogue and
 * the member's coupon, which it uses up), the lecturers and a lecturer, from the catalogue in
 * seed.json ("courseclasses", "courses", "lecturers").
 */
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class Courses {

    static void register(Backend backend) {
        JsonObject seed = backend.seed;
        backend.on("classicourseList", request -> backend.list("courseclasses"));
        backend.on("getcourseslist", request ->
                Backend.page(Backend.where(seed.getAsJsonArray("courses"), "cid", request.get("cid")), request));
        backend.on("getcoursesdetail", request ->
                detail(MainScreen.byId(seed.getAsJsonArray("courses"), "couid", request.get("couid")), "该课程不存在"));
        backend.on("paycourses", request -> {
            JsonObject member = backend.members.get(request.get("uid"));
            JsonObject course = MainScreen.byId(seed.getAsJsonArray("courses"), "couid", request.get("couid"));
            if (member == null) {
                return Backend.fail("请先登录");
            }
            if (course == null) {
                return Backend.fail("该课程不存在");
            }
            if (!request.get("count").matches("[1-9][0-9]*")) {
                return Backend.fail("请选择课程数量");
            }
            return backend.order(request, member, "course",
                    new BigDecimal(course.get("price").getAsString()).multiply(new BigDecimal(request.get("count"))),
                    "couid", "count", "shareid", "sharetype", "remarks");
        });
        backend.on("getlecturerslist", request -> Backend.page(seed.getAsJsonArray("lecturers").asList(), request));
        backend.on("lecturersdetail", request ->
                detail(MainScreen.byId(seed.getAsJsonArray("lecturers"), "lecid", request.get("lecid")), "该讲师不存在"));
    }

    /** The record as a detail answer's dataobject, or the failure when there is none. */
    private static JsonObject detail(JsonObject record, String missing) {
        if (record == null) {
            return Backend.fail(missing);
        }
        JsonObject answer = Backend.ok();
        answer.add("dataobject", record);
        return answer;
    }
}
