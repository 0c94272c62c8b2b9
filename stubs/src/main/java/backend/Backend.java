/*
 * Stand-in for the app's backend server, which is not here: a small HTTP server on loopback that
 * answers every POST by the last segment of its path (userLogin, memberinfo, guideImage, ...), so
 * every host and prefix the app names reaches it once the app's api.host setting points here.
 * Answers are computed from its own state and from the catalogue in seed.json next to it:
 * {"result":"0", ...} on success, {"result":"1","resultNote":"..."} on a failure.
 * Run alone: mvn -q -pl stubs exec:java (port 8090, or -Dexec.args=PORT); tests start it in-process.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    /** One endpoint: the request's fields in, the answer out. */
    public interface Endpoint {
        JsonObject answer(Request request);
    }

    /** The fields a request sent, as JSON body, form or multipart; uploaded files as stored here. */
    public static class Request {
        public final JsonObject params;
        public final List<File> files = new ArrayList<>();
        /** The request's path, for an endpoint whose name two prefixes share with different meanings. */
        public String path = "";

        Request(JsonObject params) {
            this.params = params;
        }

        /** The field as text; "" when it was not sent. */
        public String get(String name) {
            JsonElement value = params.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }
    }

    /** The catalogue and the accounts the server starts with. */
    public final JsonObject seed;
    /**
     * Accounts by uid: the profile fields the app reads (memberinfo's dataobject) plus password and
     * paypwd, the MD5 of the login and pay passwords as the app sends them.
     */
    public final Map<String, JsonObject> members = new LinkedHashMap<>();
    /** The SMS code last issued to each phone. */
    public final Map<String, String> codes = new HashMap<>();
    /** Every order made here (VIP, cleaning, course, recharge, contract), by ordernum. */
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Money movements, newest last: uid, title, money, state "0" in / "1" out, htype, adtime. */
    public final List<JsonObject> bills = new ArrayList<>();
    /** Where uploaded files are kept; GET /upload/NAME serves them back. */
    public final File uploads;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer server;
    private int lastId = 1000;

    public Backend() {
        seed = JsonParser.parseReader(new InputStreamReader(Backend.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        try {
            uploads = Files.createTempDirectory("backend-uploads").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement member : seed.getAsJsonArray("members")) {
            members.put(member.getAsJsonObject().get("uid").getAsString(), member.getAsJsonObject().deepCopy());
        }
        on("guideImage", request -> {
            JsonObject answer = ok();
            answer.add("image", seed.get("guideImage"));
            return answer;
        });
        on("uploadoneFile", this::uploaded);
        on("uploadmanyFile", this::uploaded);
        on("memberinfo", request -> {
            JsonObject member = members.get(request.get("uid"));
            if (member == null) {
                return fail("用户不存在");
            }
            JsonObject profile = member.deepCopy();
            profile.remove("password");
            profile.addProperty("paypassword", profile.remove("paypwd").getAsString().isEmpty() ? "0" : "1");
            JsonObject answer = ok();
            answer.add("dataobject", profile);
            return answer;
        });
        Accounts.register(this);
        MainScreen.register(this);
        Community.register(this);
        Housekeepers.register(this);
        Cleaning.register(this);
        Settings.register(this);
        Courses.register(this);
        Payment.register(this);
        Site.register(this);
        Wallet.register(this);
        Orders.register(this);
    }

    /** The answer that carries the URLs of the uploaded files: datastr, the first, and dataarr, all. */
    private JsonObject uploaded(Request request) {
        if (request.files.isEmpty()) {
            return fail("请选择文件");
        }
        JsonArray urls = new JsonArray();
        for (File file : request.files) {
            urls.add("http://127.0.0.1:" + port() + "/upload/" + file.getName());
        }
        JsonObject answer = ok();
        answer.add("datastr", urls.get(0));
        answer.add("dataarr", urls);
        return answer;
    }

    /**
     * Makes the member's unpaid order of this kind, for money less the coupon "cmid" (one the member
     * has claimed, of type "0" general or "3" service; it is used up), with the request's named
     * fields, and answers its ordernum; a coupon that does not fit answers a failure.
     */
    JsonObject order(Request request, JsonObject member, String kind, BigDecimal money, String... fields) {
        String cmid = request.get("cmid");
        if (!cmid.isEmpty()) {
            JsonObject coupon = serviceCoupon(cmid);
            JsonArray owned = MainScreen.ids(member, "coupons");
            if (coupon == null || !owned.contains(new JsonPrimitive(cmid))) {
                return fail("优惠券不可用");
            }
            money = money.subtract(new BigDecimal(coupon.get("price").getAsString())).max(BigDecimal.ZERO);
            owned.remove(new JsonPrimitive(cmid));
        }
        JsonObject order = newOrder(request.get("uid"), kind, money);
        for (String field : fields) {
            order.addProperty(field, request.get(field));
        }
        order.addProperty("cmid", cmid);
        JsonObject answer = ok();
        answer.add("ordernum", order.get("ordernum"));
        return answer;
    }

    /** Keeps a new unpaid order of the member, of this kind and money, and returns it. */
    JsonObject newOrder(String uid, String kind, BigDecimal money) {
        JsonObject order = new JsonObject();
        order.addProperty("ordernum", nextId());
        order.addProperty("uid", uid);
        order.addProperty("kind", kind);
        order.addProperty("money", money.setScale(2).toPlainString());
        order.addProperty("state", "0");
        order.addProperty("adtime", now());
        orders.put(order.get("ordernum").getAsString(), order);
        return order;
    }

    /** The catalogue's coupon "cmid" when it is one an order can use (type "0" general or "3" service), else null. */
    JsonObject serviceCoupon(String cmid) {
        JsonObject coupon = MainScreen.byId(seed.getAsJsonArray("coupons"), "couponid", cmid);
        boolean fits = coupon != null && ("0".equals(coupon.get("type").getAsString()) || "3".equals(coupon.get("type").getAsString()));
        return fits ? coupon : null;
    }

    /** The refusal when the member has no pay password or the request's paypassword is not it, else null. */
    static JsonObject payPasswordRefusal(JsonObject member, Request request) {
        if (member.get("paypwd").getAsString().isEmpty()) {
            return fail("请先设置支付密码");
        }
        if (!member.get("paypwd").getAsString().equals(request.get("paypassword"))) {
            return fail("支付密码错误");
        }
        return null;
    }

    /** The seed's whole list under the key as dataList; the app asks for no pages. */
    JsonObject list(String key) {
        JsonObject answer = ok();
        answer.add("dataList", seed.getAsJsonArray(key));
        return answer;
    }

    /** Records a money movement of the member for the bills list. */
    public void bill(String uid, String title, String money, String state, String htype) {
        JsonObject bill = new JsonObject();
        bill.addProperty("uid", uid);
        bill.addProperty("title", title);
        bill.addProperty("money", money);
        bill.addProperty("state", state);
        bill.addProperty("htype", htype);
        bill.addProperty("adtime", now());
        bills.add(bill);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Answers as the endpoint would a request with these fields (used by tests to prepare state). */
    public synchronized JsonObject call(String name, JsonObject params) {
        return endpoints.get(name).answer(new Request(params));
    }

    /** A new id, unique within this server: uids, order numbers, record ids. */
    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    /**
     * One page of the list, as the app's list beans read it: dataList and totalPage, paged by the
     * request's nowPage (from 1) and pageCount (10 when not sent).
     */
    static JsonObject page(List<? extends JsonElement> all, Request request) {
        int size = request.get("pageCount").isEmpty() ? 10 : Integer.parseInt(request.get("pageCount"));
        int page = request.get("nowPage").isEmpty() ? 1 : Integer.parseInt(request.get("nowPage"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            list.add(all.get(i));
        }
        JsonObject answer = ok();
        answer.addProperty("totalPage", String.valueOf(Math.max(1, (all.size() + size - 1) / size)));
        answer.add("dataList", list);
        return answer;
    }

    /** The rows (JSON objects) whose field is the value. */
    static List<JsonElement> where(Iterable<? extends JsonElement> rows, String field, String value) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get(field).getAsString().equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    public void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    /** Starts listening on loopback; port 0 takes a free one. */
    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops listening and deletes the uploaded files with their directory. */
    public void stop() {
        server.stop(0);
        File[] files = uploads.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        uploads.delete();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Endpoint endpoint = endpoints.get(name);
        byte[] body;
        int status = 200;
        try {
            File upload = path.startsWith("/upload/") ? new File(uploads, name) : null;
            if (upload != null && upload.isFile()) {
                body = Files.readAllBytes(upload.toPath());
            } else if (endpoint == null) {
                status = 404;
                body = ("no endpoint " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                Request request = parse(exchange);
                request.path = path;
                synchronized (this) {
                    body = endpoint.answer(request).toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Request parse(HttpExchange exchange) throws IOException {
        byte[] bytes = readAll(exchange.getRequestBody());
        String body = new String(bytes, StandardCharsets.ISO_8859_1);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Request request = new Request(new JsonObject());
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : body.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String headers = part.substring(0, split);
                String content = part.substring(split + 4, part.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (file.find()) {
                    File stored = new File(uploads, nextId() + "-" + file.group(1).replaceAll("[^\\w.]", "_"));
                    Files.write(stored.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
                    request.files.add(stored);
                } else if (name.find()) {
                    request.params.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            return request;
        }
        body = new String(bytes, StandardCharsets.UTF_8);
        JsonObject params = request.params;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                String[] field = pair.split("=", 2);
                if (field.length == 2) {
                    params.addProperty(URLDecoder.decode(field[0], "UTF-8"), URLDecoder.decode(field[1], "UTF-8"));
                }
            }
        } else if (type.startsWith("application/json") && !body.trim().isEmpty()) {
            return new Request(JsonParser.parseString(body).getAsJsonObject());
        }
        return request;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A successful answer, to which the endpoint adds its fields. */
    static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "0");
        answer.addProperty("resultNote", "成功");
        return answer;
    }

    static JsonObject fail(String note) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "1");
        answer.addProperty("resultNote", note);
        return answer;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        new Backend().start(port);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port);
    }
}
