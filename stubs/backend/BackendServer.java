// Stand-in for the app's backend server, which is not in this repository and can't be had: a plain
// HTTP server on 127.0.0.1 that answers every path of the app's retrofit interfaces (MyApiServer,
// AgentApiServer, BaseApiServer) in the envelope the base library reads ({errorCode "200" or an
// error code, errorInfo, data}), with data shaped as each method's return type expects (one object,
// a list, or a page {list}). Records live in memory, seeded from stubs/backend/data.json; its
// "routes" say what a path does where the defaults (below) don't fit. It also keeps the pictures
// the Aliyun OSS SDK puts under the bucket it hands out, and serves them back under /bucket/.
package backend;

import com.google.gson.Gson;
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
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.http.POST;

/**
 * Default of a path, from its method and its last segment: a write (create/add/apply/submit/save,
 * modify/edit/update, remove/delete) on the collection named by the path's first segment after the
 * version; otherwise a read: the records whose fields match the request's fields that name them,
 * sorted by sort (a field, descending with a leading "-"), paged by pageNum/pageSize, one record
 * for an object answer (an unknown id answers an error). A route in data.json may give
 * "collection", "do" (find, create, modify, remove, set, setEach, ok, or one of the account and
 * payment actions below; find answers a yes/no path with whether a record matches, and with
 * "tally" an object whose field of that name counts the records), "mine" (records of the
 * signed-in user, or those whose field that "mine" names holds the user's id), "set" (fields
 * written by do=set, setEach or create; for setEach, with "setBy", the fields under each value of
 * that request field), "ids" (the request
 * field listing the ids of the records that setEach changes), "keep" (request fields that do=set
 * writes too), "value" (the record field that do=set answers instead of the record), "key" (the
 * record field a path variable names), "ignore" (request fields that filter nothing), "where"
 * (fields the records found must have), "as" (the record field a request field is compared with,
 * ending in ~ for a part of it, as a search does, >= or <= for a number bound), "any" (a request
 * value that stands for every value of its field, e.g. {"status": "4"} for all states), "join"
 * (object fields, or lists of objects, answered as the records of a collection with their ids,
 * e.g. {"sellerRes": "seller"}, so that writes to those records show there), "newestFirst" (find lists the records last
 * added first), "show" (fields answered in place of the stored ones, e.g. {"id": "{userId}"}),
 * "none" (the answer of a find that finds nothing, e.g. an empty cart, instead of an error),
 * "visit" (see visit), for create and set "copy" (fields taken from the record that a request field
 * names, see copy; a list of such for several), and for create "idAlso" (a second field holding
 * the new id) and "idFrom" (the request field whose value becomes the new record's id); create and
 * modify take "sole" (see sole). do=modify changes the record with the request's id, or else the
 * object with it inside a record, and writes each request field that "mirror" names into the field
 * it names as well (a number and the text shown for it); do=set and create write besides "set" the
 * fields that "cases" gives for the value a request field has (e.g. {"agreeOrNot": {"0": {...}}});
 * do=pull takes out of the records, at any depth, the objects whose id is in a list the request
 * sends (with "tidy", and recounts the carts). A payment (do=payOrder, see payOrder) pays the
 * orders of its collection that the request names ("find"), or else keeps a new order there when
 * its route names a collection, and answers its id as orderId. A profile edit (do=editMe), and do=modify, write the fields into the user's
 * records of the collections that "also" names, as the answers built from them show the edit.
 * Values that a route writes may name fields of the record or request (see resolve); writes take
 * "now" (times), "total" (a product of two fields), "pay" (money moved between accounts, see pay),
 * "update" (see update, also taken by do=remove), for do=set "ship" (logistics from the request's
 * express company and number) and "restock" (an order's quantities back into its specs' stock),
 * and for create "standing" (see standing); reads take "balance", "until", "clock", "count",
 * "gather" and "own" (see current). The order screens' actions (settle, submitOrder, cartAdd,
 * review) and the daily sign-in (streak, checkIn) are written out below. A sign-up (do=register)
 * gives the new user the records that "records" ({collection: fields, or a list of such}) gives,
 * templated from the user record, as the screens read one of each.
 * Without a session only paths with /public/ may write.
 */
public class BackendServer {

    public static final String BUCKET = "mall";
    private static final String[] APIS = {"com.evlator.merchant.api.MyApiServer",
            "com.evlator.merchant.api.AgentApiServer", "com.evlator.baselibrary.api.BaseApiServer"};
    private static final String PAGE = "page", LIST = "list", OBJECT = "object", STRING = "string", BOOL = "bool";
    /** Actions that write: without a session only a public path may take them. */
    private static final List<String> WRITES = Arrays.asList("create", "modify", "remove", "set", "setEach", "ok", "pull", "payOrder", "checkIn", "review");
    /** Points that pay one yuan of an order. */
    private static final BigDecimal POINTS_PER_YUAN = new BigDecimal(100);

    private final HttpServer http;
    private final JsonObject collections;
    private final JsonObject routes;
    private final List<Endpoint> endpoints = new ArrayList<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** What a payment made outside (Alipay, WeChat) does once its service says it is paid, by trade number. */
    private final Map<String, Runnable> pending = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Random random = new Random();

    private static class Endpoint {
        String path;
        Pattern pattern;
        List<String> vars = new ArrayList<>();
        String shape;
    }

    private static class Failure extends RuntimeException {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Starts on 127.0.0.1 at port (0 picks a free one) with the records of dataFile.
     */
    public BackendServer(int port, File dataFile) throws IOException {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        collections = data.getAsJsonObject("collections");
        routes = data.getAsJsonObject("routes");
        readApis();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        log("listening on " + url());
    }

    public static void main(String[] args) throws IOException {
        new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, new File(args.length > 1 ? args[1] : "stubs/backend/data.json"));
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * The OSS endpoint handed out: this server by name, which the OSS SDK takes for a domain bound
     * to the bucket (for an IP endpoint the SDK wants a Host header set in the app's configuration).
     */
    public String ossEndpoint() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The last verification code sent to mobile, as the log prints it.
     */
    public String codeFor(String mobile) {
        return smsCodes.get(mobile);
    }

    private void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void readApis() {
        for (String api : APIS) {
            Class<?> type;
            try {
                type = Class.forName(api);
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Method method : type.getMethods()) {
                POST post = method.getAnnotation(POST.class);
                if (post == null) {
                    continue;
                }
                Endpoint endpoint = new Endpoint();
                endpoint.path = post.value();
                Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(endpoint.path);
                StringBuffer regex = new StringBuffer();
                while (m.find()) {
                    endpoint.vars.add(m.group(1));
                    m.appendReplacement(regex, "([^/]*)");
                }
                m.appendTail(regex);
                endpoint.pattern = Pattern.compile(regex.toString());
                endpoint.shape = shapeOf(method.getGenericReturnType());
                endpoints.add(endpoint);
            }
        }
    }

    private static String shapeOf(Type callType) {
        Type envelope = ((ParameterizedType) callType).getActualTypeArguments()[0];
        ParameterizedType p = (ParameterizedType) envelope;
        if (((Class<?>) p.getRawType()).getSimpleName().equals("BaseResponseListModel")) {
            return LIST;
        }
        Type payload = p.getActualTypeArguments()[0];
        if (payload instanceof ParameterizedType) {
            return PAGE;
        }
        if (payload == String.class) {
            return STRING;
        }
        return payload == Boolean.class ? BOOL : OBJECT;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = read(exchange.getRequestBody());
        if (path.equals("pay/notify")) {
            // the payment service's word that a trade was paid (out_trade_no=...&trade_status=...)
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            Runnable paid = "TRADE_SUCCESS".equals(form.get("trade_status")) ? pending.remove(String.valueOf(form.get("out_trade_no"))) : null;
            if (paid != null) {
                synchronized (this) {
                    paid.run();
                }
            }
            log(path + " " + form + " -> " + (paid != null));
            send(exchange, 200, "success".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        if (path.startsWith(BUCKET + "/") || exchange.getRequestMethod().equals("PUT")) {
            // the OSS endpoint names this server as the bucket's own domain: objects are put at /key
            file(exchange, path.startsWith(BUCKET + "/") ? path : BUCKET + "/" + path, body);
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            JsonElement data = answer(path, body.length == 0 ? new JsonObject()
                    : new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(),
                    exchange.getRequestHeaders().getFirst("Authorization"));
            answer.addProperty("errorCode", "200");
            answer.addProperty("errorInfo", "成功");
            answer.add("data", data);
        } catch (Failure f) {
            answer.addProperty("errorCode", f.code);
            answer.addProperty("errorInfo", f.getMessage());
        }
        log(path + " " + new String(body, StandardCharsets.UTF_8) + " -> " + answer.get("errorCode").getAsString());
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private void file(HttpExchange exchange, String path, byte[] body) throws IOException {
        if (exchange.getRequestMethod().equals("PUT")) {
            files.put(path, body);
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", Long.toString(ids.incrementAndGet()));
            send(exchange, 200, new byte[0], null);
        } else if (files.containsKey(path)) {
            send(exchange, 200, files.get(path), "image/jpeg");
        } else {
            send(exchange, 404, new byte[0], null);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] out, String type) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    // ---- requests ----

    private synchronized JsonElement answer(String path, JsonObject body, String token) {
        Endpoint endpoint = null;
        Map<String, String> vars = new HashMap<>();
        boolean balance = body.has("payment") && body.get("payment").getAsString().equals("9");
        for (Endpoint e : endpoints) {
            Matcher m = e.pattern.matcher(path);
            // a path declared twice answers a balance payment (payment 9) in its plain shape
            if (m.matches() && (endpoint == null || balance == e.shape.equals(STRING))) {
                endpoint = e;
                for (int i = 0; i < e.vars.size(); i++) {
                    vars.put(e.vars.get(i), m.group(i + 1));
                }
            }
        }
        if (endpoint == null) {
            throw new Failure("404", "无此接口");
        }
        JsonObject route = routes.has(endpoint.path) ? routes.getAsJsonObject(endpoint.path) : new JsonObject();
        String userId = token == null ? null : sessions.get(token);
        JsonObject user = userId == null ? null : find("user", "id", userId);
        checkTradePwd(path, body, user);
        String[] segments = endpoint.path.replaceAll("/?\\{\\w+\\}", "").split("/");
        String collection = route.has("collection") ? route.get("collection").getAsString() : segments[3];
        String action = route.has("do") ? route.get("do").getAsString() : defaultAction(segments[segments.length - 1], endpoint.shape);
        boolean mine = route.has("mine");
        if (mine && user == null || user == null && WRITES.contains(action) && !path.contains("/public/")) {
            throw new Failure("401", "请先登录");
        }
        for (Map.Entry<String, String> var : vars.entrySet()) {
            String key = route.has("key") ? route.get("key").getAsString()
                    : anyHas(records(collection), var.getKey()) ? var.getKey() : "id";
            body.addProperty(key, var.getValue());
        }
        switch (action) {
            case "create":
                JsonObject created = create(collection, body, route, mine ? user : null);
                now(created, route);
                try {
                    pay(route, created, body, user);
                } catch (Failure f) {
                    records(collection).remove(created);
                    throw f;
                }
                update(route, created, body);
                sole(collection, created, route);
                if (route.has("standing")) {
                    standing(created, signedIn(user));
                }
                return shaped(endpoint.shape, created);
            case "modify":
                JsonObject modified = withId(collection, idOf(body));
                merge(modified, body);
                copies(modified, body, route, user);
                now(modified, route);
                sole(collection, modified, route);
                for (JsonElement also : route.has("also") ? route.getAsJsonArray("also") : new JsonArray()) {
                    // the same fields in the records of the same user elsewhere
                    JsonObject fields = new Gson().fromJson(body, JsonObject.class);
                    fields.remove("id");
                    for (JsonElement e : records(also.getAsString())) {
                        if (modified.has("userId") && modified.get("userId").equals(e.getAsJsonObject().get("userId"))) {
                            merge(e.getAsJsonObject(), fields);
                        }
                    }
                }
                for (Map.Entry<String, JsonElement> m : route.has("mirror") ? route.getAsJsonObject("mirror").entrySet() : new JsonObject().entrySet()) {
                    if (body.has(m.getKey())) {
                        modified.add(m.getValue().getAsString(), body.get(m.getKey()));
                    }
                }
                return shaped(endpoint.shape, null);
            case "remove":
                JsonObject removed = mine ? first(match(collection, idOnly(body), user, route)) : one(collection, idOf(body));
                records(collection).remove(removed);
                update(route, removed, body);
                return shaped(endpoint.shape, null);
            case "set":
                JsonObject record = first(match(collection, body, mine ? user : null, route));
                if (route.has("set")) {
                    merge(record, templated(route.getAsJsonObject("set"), record, body));
                }
                cases(record, body, route);
                copies(record, body, route, user);
                if (route.has("keep")) {
                    for (JsonElement key : route.getAsJsonArray("keep")) {
                        record.add(key.getAsString(), body.get(key.getAsString()));
                    }
                }
                if (route.has("ship")) {
                    ship(record, body);
                }
                if (route.has("restock")) {
                    stock(record.getAsJsonArray("orderGoodsResList"), "refGoodsNormsId", 1);
                }
                now(record, route);
                pay(route, record, body, user);
                update(route, record, body);
                if (route.has("visit")) {
                    visit(record, body, user, route.getAsJsonObject("visit"));
                }
                return route.has("value") ? record.get(route.get("value").getAsString()) : shaped(endpoint.shape, record);
            case "ok":
                requireFilled(body, route);
                return shaped(endpoint.shape, null);
            case "pull":
                for (Map.Entry<String, JsonElement> f : body.entrySet()) {
                    if (f.getValue().isJsonArray()) {
                        pull(records(collection), f.getValue().getAsJsonArray());
                    }
                }
                for (JsonElement cart : route.has("tidy") ? records(collection) : new JsonArray()) {
                    tidy(cart.getAsJsonObject());
                }
                return shaped(endpoint.shape, null);
            case "setEach":
                // a batch change: each record that the request lists by id takes the set fields
                JsonObject fields = route.getAsJsonObject("set");
                if (route.has("setBy")) {
                    String by = text(body, route.get("setBy").getAsString());
                    if (!fields.has(by)) {
                        throw new Failure("500", by + "无效");
                    }
                    fields = fields.getAsJsonObject(by);
                }
                String ids = route.get("ids").getAsString();
                if (!body.has(ids) || !body.get(ids).isJsonArray()) {
                    throw new Failure("500", ids + "不能为空");
                }
                for (JsonElement id : body.getAsJsonArray(ids)) {
                    merge(one(collection, id.getAsString()), fields);
                }
                return shaped(endpoint.shape, null);
            case "find":
                List<JsonObject> found = match(collection, body, mine ? user : null, route);
                join(found, route);
                current(found, route, user);
                if (route.has("newestFirst") && route.get("newestFirst").getAsBoolean()) {
                    java.util.Collections.reverse(found);
                }
                if (endpoint.shape.equals(BOOL)) {
                    return new JsonPrimitive(!found.isEmpty());
                }
                if (route.has("tally")) {
                    JsonObject tally = new JsonObject();
                    tally.addProperty(route.get("tally").getAsString(), found.size());
                    return tally;
                }
                for (int i = 0; i < found.size() && route.has("show"); i++) {
                    JsonObject shown = found.get(i).deepCopy();
                    merge(shown, templated(route.getAsJsonObject("show"), shown, body));
                    found.set(i, shown);
                }
                if (found.isEmpty() && route.has("none")) {
                    return route.get("none").deepCopy();
                }
                if (endpoint.shape.equals(OBJECT) && user != null && route.has("visit")) {
                    visit(first(found), body, user, route.getAsJsonObject("visit"));
                }
                return endpoint.shape.equals(OBJECT) ? first(found) : list(found, body, endpoint.shape);
            case "payOrder":
                return payOrder(collection, body, route, user, endpoint.shape);
            default:
                JsonElement result = account(action, body, user, route);
                if (route.has("also")) {
                    for (JsonElement also : route.getAsJsonArray("also")) {
                        for (JsonObject r : match(also.getAsString(), new JsonObject(), user, route)) {
                            merge(r, body);
                        }
                    }
                }
                return endpoint.shape.equals(STRING) && result.isJsonObject() ? shaped(STRING, result.getAsJsonObject()) : result;
        }
    }

    private static String defaultAction(String last, String shape) {
        // the words of the segment: userServiceApply and create_settlement say what they do
        List<String> words = java.util.Arrays.asList(last.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase().split("_"));
        for (String word : words) {
            if (word.matches("create|add|apply|submit|save")) {
                return "create";
            }
            if (word.matches("modify|edit|update")) {
                return "modify";
            }
            if (word.matches("remove|delete")) {
                return "remove";
            }
        }
        return shape.equals(STRING) || shape.equals(BOOL) ? "ok" : "find";
    }

    private JsonElement shaped(String shape, JsonObject record) {
        switch (shape) {
            case STRING:
                return new JsonPrimitive(record != null && record.has("id") ? record.get("id").getAsString() : Long.toString(ids.incrementAndGet()));
            case BOOL:
                return new JsonPrimitive(true);
            case LIST:
                return new JsonArray();
            default:
                return record == null ? new JsonObject() : record;
        }
    }

    /**
     * The records of a collection, to change what later requests answer.
     */
    public JsonArray records(String collection) {
        if (!collections.has(collection)) {
            collections.add(collection, new JsonArray());
        }
        return collections.getAsJsonArray(collection);
    }

    private JsonObject find(String collection, String field, String value) {
        for (JsonElement e : records(collection)) {
            JsonObject r = e.getAsJsonObject();
            if (r.has(field) && !r.get(field).isJsonNull() && r.get(field).getAsString().equals(value)) {
                return r;
            }
        }
        return null;
    }

    private static String idOf(JsonObject body) {
        if (!body.has("id") || body.get("id").getAsString().isEmpty()) {
            throw new Failure("500", "id不能为空");
        }
        return body.get("id").getAsString();
    }

    private JsonObject one(String collection, String id) {
        JsonObject record = find(collection, "id", id);
        if (record == null) {
            throw new Failure("500", "记录不存在");
        }
        return record;
    }

    /**
     * The record with that id, or else the first object with it at any depth inside the records.
     */
    private JsonObject withId(String collection, String id) {
        JsonObject record = find(collection, "id", id);
        if (record == null) {
            record = inner(records(collection), id);
        }
        if (record == null) {
            throw new Failure("500", "记录不存在");
        }
        return record;
    }

    private static JsonObject inner(JsonElement e, String id) {
        List<JsonElement> children = new ArrayList<>();
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(children::add);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").isJsonPrimitive() && o.get("id").getAsString().equals(id)) {
                return o;
            }
            o.entrySet().forEach(f -> children.add(f.getValue()));
        }
        for (JsonElement child : children) {
            JsonObject found = inner(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JsonObject first(List<JsonObject> found) {
        if (found.isEmpty()) {
            throw new Failure("500", "记录不存在");
        }
        return found.get(0);
    }

    /**
     * The records whose fields equal the request's non-empty fields that some record has; with
     * mine, only the signed-in user's (by userId, or by the field that "mine" names, e.g. the
     * sellerUserId of a merchant's orders).
     */
    private List<JsonObject> match(String collection, JsonObject body, JsonObject user, JsonObject route) {
        JsonArray all = records(collection);
        JsonObject as = route.has("as") ? route.getAsJsonObject("as") : new JsonObject();
        String owner = route.has("mine") && route.get("mine").getAsJsonPrimitive().isString() ? route.get("mine").getAsString() : "userId";
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject r = e.getAsJsonObject();
            if (user != null && !field(r, r, owner).equals(user.get("id").getAsString())) {
                continue;
            }
            boolean ok = true;
            for (Map.Entry<String, JsonElement> f : body.entrySet()) {
                String key = f.getKey();
                String field = as.has(key) ? as.get(key).getAsString().replaceAll("\\W+$", "") : key;
                if (key.equals("pageNum") || key.equals("pageSize") || !f.getValue().isJsonPrimitive()
                        || f.getValue().getAsString().isEmpty() || !anyHas(all, field) || ignored(route, key)
                        || route.has("any") && f.getValue().equals(route.getAsJsonObject("any").get(key))) {
                    continue;
                }
                String test = as.has(key) ? as.get(key).getAsString().substring(field.length()) : "";
                if (!r.has(field) || !holds(r.get(field).getAsString(), test, f.getValue().getAsString())) {
                    ok = false;
                    break;
                }
            }
            if (route.has("where")) {
                for (Map.Entry<String, JsonElement> f : route.getAsJsonObject("where").entrySet()) {
                    ok &= r.has(f.getKey()) && r.get(f.getKey()).equals(f.getValue());
                }
            }
            if (ok) {
                found.add(r);
            }
        }
        return found;
    }

    private void join(List<JsonObject> found, JsonObject route) {
        if (!route.has("join")) {
            return;
        }
        for (JsonObject r : found) {
            for (Map.Entry<String, JsonElement> j : route.getAsJsonObject("join").entrySet()) {
                if (r.has(j.getKey()) && r.get(j.getKey()).isJsonObject()) {
                    JsonObject joined = find(j.getValue().getAsString(), "id", r.getAsJsonObject(j.getKey()).get("id").getAsString());
                    if (joined != null) {
                        r.add(j.getKey(), joined);
                    }
                }
                // a list of such objects: each one
                JsonArray items = r.has(j.getKey()) && r.get(j.getKey()).isJsonArray() ? r.getAsJsonArray(j.getKey()) : new JsonArray();
                for (int i = 0; i < items.size(); i++) {
                    JsonObject item = items.get(i).getAsJsonObject();
                    JsonObject joined = find(j.getValue().getAsString(), "id", field(item, item, "id"));
                    if (joined != null) {
                        items.set(i, joined);
                    }
                }
            }
        }
    }

    private static boolean holds(String value, String test, String wanted) {
        switch (test) {
            case "~":
                return value.contains(wanted);
            case ">=":
                return Double.parseDouble(value) >= number(wanted);
            case "<=":
                return Double.parseDouble(value) <= number(wanted);
            default:
                return value.equals(wanted);
        }
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Failure("500", text + "不是数字");
        }
    }

    private static void pull(JsonElement e, JsonArray ids) {
        if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = array.size() - 1; i >= 0; i--) {
                JsonElement item = array.get(i);
                if (item.isJsonObject() && item.getAsJsonObject().has("id") && ids.contains(item.getAsJsonObject().get("id"))) {
                    array.remove(i);
                } else {
                    pull(item, ids);
                }
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                pull(f.getValue(), ids);
            }
        }
    }

    private static boolean ignored(JsonObject route, String key) {
        return route.has("ignore") && route.getAsJsonArray("ignore").contains(new JsonPrimitive(key));
    }

    private static boolean anyHas(JsonArray all, String key) {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().has(key)) {
                return true;
            }
        }
        return false;
    }

    private static JsonElement list(List<JsonObject> found, JsonObject body, String shape) {
        String sort = body.has("sort") ? body.get("sort").getAsString() : "";
        if (!sort.isEmpty()) {
            String field = sort.replaceFirst("^-", "");
            found.sort((a, b) -> (sort.startsWith("-") ? -1 : 1) * compare(a.get(field), b.get(field)));
        }
        JsonArray page = new JsonArray();
        int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : found.size();
        int from = body.has("pageNum") ? (body.get("pageNum").getAsInt() - 1) * size : 0;
        for (int i = Math.max(from, 0); i < found.size() && i < from + size; i++) {
            page.add(found.get(i));
        }
        if (shape.equals(LIST)) {
            return page;
        }
        JsonObject result = new JsonObject();
        result.add("list", page);
        return result;
    }

    /**
     * Numbers by value, other values as text; a missing value first.
     */
    private static int compare(JsonElement a, JsonElement b) {
        boolean hasA = a != null && a.isJsonPrimitive(), hasB = b != null && b.isJsonPrimitive();
        if (!hasA || !hasB) {
            return Boolean.compare(hasA, hasB);
        }
        try {
            return new java.math.BigDecimal(a.getAsString()).compareTo(new java.math.BigDecimal(b.getAsString()));
        } catch (NumberFormatException e) {
            return a.getAsString().compareTo(b.getAsString());
        }
    }

    private JsonObject create(String collection, JsonObject body, JsonObject route, JsonObject user) {
        requireFilled(body, route);
        JsonObject record = new JsonObject();
        merge(record, body);
        record.remove("pwd");
        record.remove("tradePwd");
        record.addProperty("id", route.has("idFrom") ? text(body, route.get("idFrom").getAsString()) : Long.toString(ids.incrementAndGet()));
        record.addProperty("createDatetime", Long.toString(System.currentTimeMillis()));
        if (user != null) {
            record.addProperty("userId", user.get("id").getAsString());
        }
        if (route.has("set")) {
            merge(record, templated(route.getAsJsonObject("set"), record, body));
        }
        cases(record, body, route);
        copies(record, body, route, user);
        if (route.has("idAlso")) {
            record.add(route.get("idAlso").getAsString(), record.get("id"));
        }
        for (Map.Entry<String, JsonElement> t : route.has("total") ? route.getAsJsonObject("total").entrySet() : new JsonObject().entrySet()) {
            // a product of two fields, e.g. {"totalPrice": ["price", "number"]}
            JsonArray factors = t.getValue().getAsJsonArray();
            record.addProperty(t.getKey(), decimal(field(record, body, factors.get(0).getAsString()))
                    .multiply(decimal(field(record, body, factors.get(1).getAsString()))).toPlainString());
        }
        records(collection).add(record);
        return record;
    }

    /** "cases": the fields given for the value a request field has. */
    private static void cases(JsonObject record, JsonObject body, JsonObject route) {
        for (Map.Entry<String, JsonElement> c : route.has("cases") ? route.getAsJsonObject("cases").entrySet() : new JsonObject().entrySet()) {
            JsonObject fields = body.has(c.getKey()) ? c.getValue().getAsJsonObject().getAsJsonObject(body.get(c.getKey()).getAsString()) : null;
            if (fields != null) {
                merge(record, fields);
            }
        }
    }

    private void copies(JsonObject record, JsonObject body, JsonObject route, JsonObject user) {
        if (route.has("copy")) {
            JsonElement copies = route.get("copy");
            for (JsonElement copy : copies.isJsonArray() ? copies.getAsJsonArray() : Collections.singletonList(copies)) {
                copy(record, body, copy.getAsJsonObject(), user);
            }
        }
    }

    /**
     * With "sole" (e.g. {"isDefault": "0"}: one default address a user), a record written with
     * another value of such a field leaves the other records of its user with the given value.
     */
    private void sole(String collection, JsonObject record, JsonObject route) {
        if (!route.has("sole") || !record.has("userId")) {
            return;
        }
        for (Map.Entry<String, JsonElement> f : route.getAsJsonObject("sole").entrySet()) {
            if (record.has(f.getKey()) && !record.get(f.getKey()).equals(f.getValue())) {
                for (JsonElement e : records(collection)) {
                    JsonObject other = e.getAsJsonObject();
                    if (other != record && record.get("userId").equals(other.get("userId"))) {
                        other.add(f.getKey(), f.getValue());
                    }
                }
            }
        }
    }

    /**
     * Takes into a record fields of the record that a field of the request or of the record itself
     * ("by") names in another collection ("from"), by id or by the field "key" names, each from a
     * field path of it ("seller.name"; "" or "." for the whole record). A request without "by" takes
     * nothing; "by": "me" names the signed-in user.
     */
    private void copy(JsonObject record, JsonObject body, JsonObject copy, JsonObject user) {
        String by = copy.get("by").getAsString().equals("me") ? signedIn(user).get("id").getAsString() : field(body, record, copy.get("by").getAsString());
        if (by.isEmpty()) {
            return;
        }
        JsonObject from = copy.has("key") ? find(copy.get("from").getAsString(), copy.get("key").getAsString(), by)
                : one(copy.get("from").getAsString(), by);
        if (from == null) {
            throw new Failure("500", "记录不存在");
        }
        for (Map.Entry<String, JsonElement> f : copy.getAsJsonObject("fields").entrySet()) {
            JsonElement value = from;
            for (String part : f.getValue().getAsString().isEmpty() ? new String[0] : f.getValue().getAsString().split("\\.")) {
                value = value.getAsJsonObject().get(part);
            }
            record.add(f.getKey(), value);
        }
    }

    private static void merge(JsonObject record, JsonObject fields) {
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            record.add(f.getKey(), f.getValue());
        }
    }

    /**
     * The text of a field path ("seller.name") of the first of the objects that has it, or "".
     */
    private static String field(JsonObject first, JsonObject second, String path) {
        for (JsonObject source : new JsonObject[]{first, second}) {
            JsonElement value = source;
            for (String part : path.split("\\.")) {
                value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(part) : null;
            }
            if (value != null && value.isJsonPrimitive()) {
                return value.getAsString();
            }
        }
        return "";
    }

    /**
     * A route's value for a record: each {field} replaced by that field of the record or else of the
     * request, and "$path" the value of that field path.
     */
    private static String resolve(String expr, JsonObject record, JsonObject body) {
        Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(expr);
        StringBuffer text = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(text, Matcher.quoteReplacement(field(record, body, m.group(1))));
        }
        m.appendTail(text);
        return text.toString().startsWith("$") ? field(record, body, text.substring(1)) : text.toString();
    }

    private static JsonObject templated(JsonObject fields, JsonObject record, JsonObject body) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            boolean text = f.getValue().isJsonPrimitive() && f.getValue().getAsJsonPrimitive().isString();
            out.add(f.getKey(), text ? new JsonPrimitive(resolve(f.getValue().getAsString(), record, body)) : f.getValue().deepCopy());
        }
        return out;
    }

    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new Failure("500", text + "不是数字");
        }
    }

    private static JsonObject idOnly(JsonObject body) {
        JsonObject id = new JsonObject();
        id.addProperty("id", idOf(body));
        return id;
    }

    /** "now": fields that take the time of the write (ms), "field+ms" that much later. */
    private static void now(JsonObject record, JsonObject route) {
        for (JsonElement f : route.has("now") ? route.getAsJsonArray("now") : new JsonArray()) {
            String[] later = f.getAsString().split("\\+");
            record.addProperty(later[0], Long.toString(System.currentTimeMillis() + (later.length > 1 ? Long.parseLong(later[1]) : 0)));
        }
    }

    /**
     * "pay": money moved by a write, one movement or a list. Each takes "amount" (less nothing) off
     * the signed-in user's account in "currency" and adds it, less its fee, to the account "to"
     * names ("CURRENCY" or "CURRENCY.field", of the user "toUser" names, else the same user). The fee
     * is "fee" percent of the amount rounded up to cents where "feeType" is "1", else "fee" itself.
     * With "rate" ([out, in], the prices of the two currencies) what arrives is worth what left.
     * A movement with "when" ({field: value}) moves only where the record or request has that value,
     * and one whose amount is empty moves nothing. A debit past the balance is refused. Each
     * movement of an available amount is a bill ("note" its text).
     */
    private void pay(JsonObject route, JsonObject record, JsonObject body, JsonObject user) {
        JsonElement specs = route.has("pay") ? route.get("pay") : new JsonArray();
        for (JsonElement e : specs.isJsonArray() ? specs.getAsJsonArray() : Collections.singletonList(specs)) {
            JsonObject spec = e.getAsJsonObject();
            boolean applies = true;
            for (Map.Entry<String, JsonElement> w : spec.has("when") ? spec.getAsJsonObject("when").entrySet() : new JsonObject().entrySet()) {
                applies &= field(record, body, w.getKey()).equals(w.getValue().getAsString());
            }
            String amountText = resolve(spec.get("amount").getAsString(), record, body);
            if (!applies || amountText.isEmpty()) {
                continue;
            }
            BigDecimal amount = decimal(amountText);
            BigDecimal fee = BigDecimal.ZERO;
            String rate = spec.has("fee") ? resolve(spec.get("fee").getAsString(), record, body) : "";
            if (!rate.isEmpty()) {
                fee = spec.has("feeType") && resolve(spec.get("feeType").getAsString(), record, body).equals("1")
                        ? amount.multiply(decimal(rate)).divide(new BigDecimal(100), 2, BigDecimal.ROUND_UP) : decimal(rate);
            }
            String from = spec.has("currency") ? resolve(spec.get("currency").getAsString(), record, body) : "";
            String note = spec.has("note") ? spec.get("note").getAsString() : "";
            if (!from.isEmpty()) {
                move(signedIn(user).get("id").getAsString(), from, amount.negate(), note);
            }
            String to = spec.has("to") ? resolve(spec.get("to").getAsString(), record, body) : "";
            if (!to.isEmpty()) {
                String toUser = spec.has("toUser") ? resolve(spec.get("toUser").getAsString(), record, body) : signedIn(user).get("id").getAsString();
                if (find("user", "id", toUser) == null) {
                    throw new Failure("500", "用户不存在");
                }
                BigDecimal credit = amount.subtract(fee);
                if (spec.has("rate")) {
                    BigDecimal out = decimal(resolve(spec.getAsJsonArray("rate").get(0).getAsString(), record, body));
                    BigDecimal in = decimal(resolve(spec.getAsJsonArray("rate").get(1).getAsString(), record, body));
                    if (out.compareTo(in) != 0) {
                        credit = credit.multiply(out).divide(in, Math.max(credit.scale(), 2), BigDecimal.ROUND_DOWN);
                    }
                }
                move(toUser, to, credit, note);
            }
        }
    }

    /** Adds delta to a field of a user's account ("CURRENCY" for its available amount or "CURRENCY.field"). */
    private void move(String userId, String target, BigDecimal delta, String note) {
        String currency = target.split("\\.")[0];
        JsonObject account = account(userId, currency);
        String field = amountField(target);
        BigDecimal next = decimal(account.has(field) ? account.get(field).getAsString() : "0").add(delta);
        if (next.signum() < 0) {
            throw new Failure("500", "余额不足");
        }
        account.addProperty(field, next.toPlainString());
        if (field.equals("availableAmount")) {
            JsonObject bill = new JsonObject();
            bill.addProperty("userId", userId);
            bill.addProperty("currency", currency);
            bill.addProperty("bizNote", note);
            bill.addProperty("transAmount", delta.toPlainString());
            bill.addProperty("createDatetime", Long.toString(System.currentTimeMillis()));
            bill.addProperty("status", "1");
            bill.addProperty("remark", "");
            // 1: paid out of the account, 0: into it
            bill.addProperty("arriveAccountType", delta.signum() < 0 ? "1" : "0");
            addFirst(collections, "jour", bill);
        }
    }

    /** Puts item first in the list at a field of holder (a collection, or a list inside a record). */
    private static void addFirst(JsonObject holder, String field, JsonObject item) {
        JsonArray list = new JsonArray();
        list.add(item);
        list.addAll(holder.has(field) ? holder.getAsJsonArray(field) : new JsonArray());
        holder.add(field, list);
    }

    /** The field of an account that "CURRENCY" (its available amount) or "CURRENCY.field" names. */
    private static String amountField(String target) {
        return target.contains(".") ? target.substring(target.indexOf('.') + 1) : "availableAmount";
    }

    /** The one account of a user in a currency (an empty one at first). */
    private JsonObject account(String userId, String currency) {
        for (JsonElement e : records("account")) {
            JsonObject a = e.getAsJsonObject();
            if (userId.equals(field(a, a, "userId")) && currency.equals(field(a, a, "currency"))) {
                return a;
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("currency", currency);
        a.addProperty("availableAmount", "0");
        a.addProperty("withdrawalAmount", "0");
        records("account").add(a);
        return a;
    }

    /**
     * "update" (one or a list): writes into the record of another collection ("collection") that a
     * field of the request or record ("by") names by id or "key": "fields" ({field: value}) and
     * "add" (numbers added to a field).
     */
    private void update(JsonObject route, JsonObject record, JsonObject body) {
        JsonElement updates = route.has("update") ? route.get("update") : new JsonArray();
        for (JsonElement e : updates.isJsonArray() ? updates.getAsJsonArray() : Collections.singletonList(updates)) {
            updateOne(e.getAsJsonObject(), record, body);
        }
    }

    private void updateOne(JsonObject u, JsonObject record, JsonObject body) {
        JsonObject target = find(u.get("collection").getAsString(), u.has("key") ? u.get("key").getAsString() : "id",
                field(body, record, u.get("by").getAsString()));
        if (target == null) {
            throw new Failure("500", "记录不存在");
        }
        if (u.has("fields")) {
            merge(target, templated(u.getAsJsonObject("fields"), record, body));
        }
        for (Map.Entry<String, JsonElement> a : u.has("add") ? u.getAsJsonObject("add").entrySet() : new JsonObject().entrySet()) {
            target.addProperty(a.getKey(), decimal(target.has(a.getKey()) ? target.get(a.getKey()).getAsString() : "0")
                    .add(decimal(resolve(a.getValue().getAsString(), record, body))).toPlainString());
        }
    }

    /**
     * What a read shows as of now: "balance" ({field: "CURRENCY" or "CURRENCY.field"}) fields from
     * the accounts of the record's user, "until" ({field: time field}) the seconds left until a time,
     * "clock" (fields) the time of the read, "count" and "gather" (see belonging), "own" (one or a
     * list of {from, key, by, at, fields, else}) fields of the signed-in user's record in "from"
     * whose "key" holds the record's field "by" (its id by default), written into the object at the
     * field path "at" (the record itself by default), or else the "else" fields.
     */
    private void current(List<JsonObject> found, JsonObject route, JsonObject user) {
        JsonElement owns = route.has("own") ? route.get("own") : new JsonArray();
        for (JsonObject r : found) {
            for (JsonElement e : owns.isJsonArray() ? owns.getAsJsonArray() : Collections.singletonList(owns)) {
                JsonObject own = e.getAsJsonObject();
                String by = field(r, r, own.has("by") ? own.get("by").getAsString() : "id");
                JsonObject mine = null;
                for (JsonElement o : user != null ? records(own.get("from").getAsString()) : new JsonArray()) {
                    JsonObject m = o.getAsJsonObject();
                    if (field(m, m, "userId").equals(user.get("id").getAsString()) && field(m, m, own.get("key").getAsString()).equals(by)) {
                        mine = m;
                    }
                }
                JsonObject at = own.has("at") ? path(r, own.get("at").getAsString()) : r;
                for (Map.Entry<String, JsonElement> f : mine != null && at != null ? own.getAsJsonObject("fields").entrySet() : new JsonObject().entrySet()) {
                    at.add(f.getKey(), mine.get(f.getValue().getAsString()));
                }
                if (mine == null && at != null && own.has("else")) {
                    merge(at, own.getAsJsonObject("else"));
                }
            }
            for (JsonElement f : route.has("clock") ? route.getAsJsonArray("clock") : new JsonArray()) {
                r.addProperty(f.getAsString(), System.currentTimeMillis());
            }
            for (Map.Entry<String, JsonElement> c : route.has("count") ? route.getAsJsonObject("count").entrySet() : new JsonObject().entrySet()) {
                r.addProperty(c.getKey(), count(r, c.getValue().getAsJsonObject()));
            }
            for (Map.Entry<String, JsonElement> g : route.has("gather") ? route.getAsJsonObject("gather").entrySet() : new JsonObject().entrySet()) {
                JsonArray list = new JsonArray();
                for (JsonObject o : belonging(r, g.getValue().getAsJsonObject())) {
                    // as they are, but for their own such list
                    JsonObject item = new JsonObject();
                    o.entrySet().stream().filter(f -> !f.getKey().equals(g.getKey())).forEach(f -> item.add(f.getKey(), f.getValue()));
                    list.add(item);
                }
                r.add(g.getKey(), list);
            }
            for (Map.Entry<String, JsonElement> b : route.has("balance") ? route.getAsJsonObject("balance").entrySet() : new JsonObject().entrySet()) {
                String target = b.getValue().getAsString();
                JsonObject account = account(field(r, r, "userId"), target.split("\\.")[0]);
                r.add(b.getKey(), account.get(amountField(target)));
            }
            for (Map.Entry<String, JsonElement> u : route.has("until") ? route.getAsJsonObject("until").entrySet() : new JsonObject().entrySet()) {
                String time = field(r, r, u.getValue().getAsString());
                if (!time.isEmpty()) {
                    r.addProperty(u.getKey(), Math.max(0, (Long.parseLong(time) - System.currentTimeMillis()) / 1000));
                }
            }
        }
    }

    /**
     * A "visit" ({collection, key, set}): a user's record of a read or of a do=set, first in its
     * collection and once: "set" templated from the record read or written, in place of the user's
     * record with the same "key" fields (e.g. the history of goods looked at). The user is the
     * signed-in one unless "set" names another (userId).
     */
    private void visit(JsonObject r, JsonObject body, JsonObject user, JsonObject visit) {
        JsonObject seen = templated(visit.getAsJsonObject("set"), r, body);
        if (!seen.has("userId")) {
            seen.add("userId", user.get("id"));
        }
        JsonArray all = records(visit.get("collection").getAsString());
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            boolean same = field(o, o, "userId").equals(seen.get("userId").getAsString());
            for (JsonElement k : visit.getAsJsonArray("key")) {
                same &= field(o, o, k.getAsString()).equals(field(seen, seen, k.getAsString()));
            }
            if (same) {
                all.remove(i);
            }
        }
        addFirst(collections, visit.get("collection").getAsString(), seen);
    }

    /**
     * The records of "from" (a collection or a list of them) that belong to a record: each field of
     * "by" ({their field: the record's field}, by default {"userId": "userId"}) holds the record's
     * value, and they have the "where" values (a value, or a list of the values that count); with
     * "of" (such a spec) they are those that belong to any of the records that belong so to the
     * record (e.g. the referrals of its referrals). A "count" ({field: such a spec}) is how many
     * there are, or with "sum" the total of that field of theirs ("scale": that many decimals, as
     * money shows); a "gather" ({field: such a spec}) lists them.
     */
    private List<JsonObject> belonging(JsonObject r, JsonObject spec) {
        if (spec.has("of")) {
            JsonObject rest = spec.deepCopy();
            rest.remove("of");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : belonging(r, spec.getAsJsonObject("of"))) {
                found.addAll(belonging(o, rest));
            }
            return found;
        }
        JsonElement from = spec.get("from");
        JsonObject by = spec.has("by") ? spec.getAsJsonObject("by") : new JsonParser().parse("{\"userId\": \"userId\"}").getAsJsonObject();
        JsonObject where = spec.has("where") ? spec.getAsJsonObject("where") : new JsonObject();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement collection : from.isJsonArray() ? from.getAsJsonArray() : Collections.singletonList(from)) {
            for (JsonElement e : records(collection.getAsString())) {
                JsonObject o = e.getAsJsonObject();
                boolean belongs = true;
                for (Map.Entry<String, JsonElement> b : by.entrySet()) {
                    belongs &= field(o, o, b.getKey()).equals(field(r, r, b.getValue().getAsString()));
                }
                for (Map.Entry<String, JsonElement> w : where.entrySet()) {
                    JsonArray values = new JsonArray();
                    if (w.getValue().isJsonArray()) {
                        values.addAll(w.getValue().getAsJsonArray());
                    } else {
                        values.add(w.getValue());
                    }
                    belongs &= values.contains(new JsonPrimitive(field(o, o, w.getKey())));
                }
                if (belongs) {
                    found.add(o);
                }
            }
        }
        return found;
    }

    private String count(JsonObject r, JsonObject spec) {
        BigDecimal n = BigDecimal.ZERO;
        for (JsonObject o : belonging(r, spec)) {
            n = n.add(spec.has("sum") ? decimal(field(o, o, spec.get("sum").getAsString())) : BigDecimal.ONE);
        }
        return (spec.has("scale") ? n.setScale(spec.get("scale").getAsInt(), BigDecimal.ROUND_HALF_UP) : n).toPlainString();
    }

    /** The object at a field path of a record ("sellerRes"), or null. */
    private static JsonObject path(JsonObject record, String path) {
        JsonElement value = record;
        for (String part : path.split("\\.")) {
            value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(part) : null;
        }
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    /**
     * Shipping by the express company (expressId) and number (tracking) of the request: the record's
     * logistics start with the company taking the parcel now, bound for the record's address.
     */
    private void ship(JsonObject record, JsonObject body) {
        String company = one("express", text(body, "expressId")).get("name").getAsString();
        String tracking = text(body, "tracking");
        JsonObject trace = new JsonObject();
        trace.addProperty("acceptStation", company + "已揽收");
        trace.addProperty("acceptTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        trace.addProperty("action", "1");
        JsonObject logistics = new JsonObject();
        logistics.addProperty("state", "1");
        logistics.addProperty("shipperName", company);
        logistics.addProperty("logisticCode", tracking);
        logistics.addProperty("address", field(record, record, "address.province") + field(record, record, "address.city") + field(record, record, "address.county"));
        JsonArray traces = new JsonArray();
        traces.add(trace);
        logistics.add("traces", traces);
        record.add("logistics", logistics);
        record.addProperty("logisticsInf", company + " " + tracking);
    }

    private static void requireFilled(JsonObject body, JsonObject route) {
        for (Map.Entry<String, JsonElement> f : body.entrySet()) {
            if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().trim().isEmpty() && !ignored(route, f.getKey())) {
                throw new Failure("500", f.getKey() + "不能为空");
            }
        }
    }

    /**
     * A request carrying a trade password (pwd or tradePwd) must carry the one bound.
     */
    private static void checkTradePwd(String path, JsonObject body, JsonObject user) {
        if (path.endsWith("bind_tradePwd") || path.contains("/sms/")) {
            return;
        }
        for (String key : new String[]{"pwd", "tradePwd"}) {
            if (body.has(key) && !body.get(key).getAsString().isEmpty()) {
                if (user == null || !user.has("tradePwd")) {
                    throw new Failure("500", "请先设置交易密码");
                }
                if (!user.get("tradePwd").getAsString().equals(body.get(key).getAsString())) {
                    throw new Failure("500", "交易密码错误");
                }
            }
        }
    }

    // ---- accounts and payments ----

    private JsonElement account(String action, JsonObject body, JsonObject user, JsonObject route) {
        switch (action) {
            case "sms": {
                String mobile = text(body, "mobile");
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(mobile, code);
                log("SMS code for " + mobile + ": " + code);
                return new JsonObject();
            }
            case "register": {
                String mobile = text(body, "mobile");
                checkCode(mobile, body);
                if (find("user", "mobile", mobile) != null) {
                    throw new Failure("500", "该手机号已注册");
                }
                JsonObject record = new JsonObject();
                record.addProperty("id", Long.toString(ids.incrementAndGet()));
                record.addProperty("loginName", mobile);
                record.addProperty("mobile", mobile);
                record.addProperty("nickname", mobile);
                record.addProperty("loginPwd", text(body, "loginPwd"));
                record.addProperty("inviteCode", Long.toString(ids.incrementAndGet()));
                // the invite code typed makes the new user one of its owner's referrals
                JsonObject inviter = find("user", "inviteCode", field(body, body, "inviteCode"));
                if (inviter != null) {
                    record.add("refereeUserId", inviter.get("id"));
                }
                records("user").add(record);
                // the records of the user's own that the screens read, templated from the user
                for (Map.Entry<String, JsonElement> c : route.has("records") ? route.getAsJsonObject("records").entrySet() : new JsonObject().entrySet()) {
                    for (JsonElement fields : c.getValue().isJsonArray() ? c.getValue().getAsJsonArray() : Collections.singletonList(c.getValue())) {
                        records(c.getKey()).add(templated(fields.getAsJsonObject(), record, body));
                    }
                }
                return new JsonObject();
            }
            case "login": {
                JsonObject found = find("user", "loginName", text(body, "loginName"));
                if (found == null || !found.get("loginPwd").getAsString().equals(text(body, "loginPwd"))) {
                    throw new Failure("500", "用户名或密码错误");
                }
                return signIn(found);
            }
            case "jverify":
                text(body, "loginToken");
                return signIn(records("user").get(0).getAsJsonObject());
            case "switchUser":
                return signIn(signedIn(user));
            case "me": {
                JsonObject me = new Gson().fromJson(signedIn(user), JsonObject.class);
                me.addProperty("tradePwdFlag", me.has("tradePwd") ? "1" : "0");
                me.remove("loginPwd");
                me.remove("tradePwd");
                return me;
            }
            case "editMe":
                body.remove("id");
                merge(signedIn(user), body);
                return new JsonObject();
            case "tradePwd":
                checkCode(signedIn(user).get("mobile").getAsString(), body);
                user.addProperty("tradePwd", text(body, "tradePwd"));
                return new JsonObject();
            case "forget": {
                String mobile = text(body, "mobile");
                checkCode(mobile, body);
                JsonObject found = find("user", "mobile", mobile);
                if (found == null) {
                    throw new Failure("500", "该手机号未注册");
                }
                found.addProperty("loginPwd", text(body, "loginPwd"));
                return new JsonObject();
            }
            case "userSig":
                return new JsonPrimitive("sig-" + signedIn(user).get("id").getAsString());
            case "ossToken": {
                JsonObject token = new JsonObject();
                token.addProperty("accessKeyId", "standin");
                token.addProperty("accessKeySecret", "standin");
                token.addProperty("securityToken", "standin");
                token.addProperty("endpoint", ossEndpoint());
                token.addProperty("bucket", BUCKET);
                return token;
            }
            case "settle":
                return settle(body, signedIn(user), body.get("couponListId"));
            case "submitOrder":
                return submitOrder(body, signedIn(user));
            case "cartAdd":
                return cartAdd(body, signedIn(user));
            case "review":
                return review(body, signedIn(user));
            case "streak":
                return streak(first(match("sign", new JsonObject(), signedIn(user), route)), false);
            case "checkIn":
                return streak(first(match("sign", new JsonObject(), signedIn(user), route)), true);
            default:
                throw new Failure("500", "未知操作 " + action);
        }
    }

    /**
     * A payment of the orders of the route's collection that the request names ("find"), of a new
     * order kept there ("collection"), or of none. A balance payment (payment 9), or one with
     * nothing left to pay (payment empty), is paid at once; one through Alipay or WeChat once that
     * service notifies this server (pay/notify) that its trade was paid. Paid, each order takes the
     * "pay" movements, the "paid" fields and the "now" times, and joins the user to the group-buy
     * that the request or order field "seat" names (see seat). The answer holds Alipay's order
     * string and WeChat's pay request, flat and in their sections as the two answer beans read them.
     */
    private JsonElement payOrder(String collection, JsonObject body, JsonObject route, JsonObject user, String shape) {
        signedIn(user);
        List<JsonObject> orders = new ArrayList<>();
        if (route.has("find")) {
            orders.addAll(match(collection, body, user, route));
            if (orders.isEmpty()) {
                throw new Failure("500", "记录不存在");
            }
        } else if (route.has("collection")) {
            orders.add(create(collection, body, route, user));
        }
        String trade = Long.toString(ids.incrementAndGet());
        Runnable paid = () -> {
            for (JsonObject o : orders) {
                pay(route, o, body, user);
                if (route.has("paid")) {
                    merge(o, templated(route.getAsJsonObject("paid"), o, body));
                }
                if (route.has("seat")) {
                    seat(field(body, o, route.get("seat").getAsString()), user);
                }
                now(o, route);
            }
        };
        String payment = body.has("payment") ? body.get("payment").getAsString() : null;
        if ("9".equals(payment) || "".equals(payment)) {
            paid.run();
        } else {
            pending.put(trade, paid);
        }
        String orderId = orders.isEmpty() ? trade : orders.get(0).get("id").getAsString();
        if (shape.equals(STRING)) {
            return new JsonPrimitive(orderId);
        }
        JsonObject alipay = new JsonObject();
        try {
            alipay.addProperty("signOrder", "app_id=standin&biz_content=" + URLEncoder.encode("{\"out_trade_no\":\"" + trade + "\"}", "UTF-8")
                    + "&notify_url=" + URLEncoder.encode(url() + "pay/notify", "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        JsonObject wechat = new JsonObject();
        wechat.addProperty("appId", "wx_app_id");
        wechat.addProperty("merchantId", "wx_merchant");
        wechat.addProperty("prepayId", trade);
        wechat.addProperty("nonceStr", Long.toHexString(random.nextLong()));
        wechat.addProperty("timeStamp", Long.toString(System.currentTimeMillis() / 1000));
        wechat.addProperty("wechatPackage", "Sign=WXPay");
        wechat.addProperty("paySign", Long.toHexString(random.nextLong()));
        JsonObject order = new JsonObject();
        merge(order, alipay);
        merge(order, wechat);
        order.add("alipayPayOrderRes", alipay);
        order.add("wechatAppPayInfo", wechat);
        order.addProperty("buySuccessFlag", "9".equals(payment) ? "1" : "0");
        order.addProperty("orderId", orderId);
        return order;
    }

    /**
     * A paid group-buy join: the user takes the next seat of its room (share_detail), which the room,
     * the product (share_product) and everyone's joins (share_ing) count, and the group-buy becomes
     * one of the user's own (share_ing, with the seat's number).
     */
    private void seat(String shareId, JsonObject user) {
        JsonObject room = one("share_detail", shareId);
        JsonObject product = one("share_product", shareId);
        JsonArray seats = room.getAsJsonArray("shareRecordList");
        JsonObject seat = new JsonObject();
        seat.addProperty("number", seats.size() + 1);
        seat.addProperty("nickname", field(user, user, "nickname"));
        seat.addProperty("photo", field(user, user, "photo"));
        seat.addProperty("status", "1");
        seats.add(seat);
        JsonObject message = new JsonObject();
        message.addProperty("photo", field(user, user, "photo"));
        message.addProperty("msg", field(user, user, "nickname") + " 参与了拼单");
        room.getAsJsonArray("joinOrQuitMsgList").add(message);
        JsonObject join = new JsonObject();
        join.addProperty("id", shareId);
        join.addProperty("shareId", shareId);
        join.add("userId", user.get("id"));
        join.addProperty("status", "0");
        for (String f : new String[]{"thumb", "name", "totalPeopleCount", "prizePeopleCount", "allowance"}) {
            join.add(f, product.get(f));
        }
        join.add("realAmount", product.get("currentPrice"));
        join.addProperty("score", "0");
        join.addProperty("number", seats.size());
        join.addProperty("participateIn", true);
        records("share_ing").add(join);
        room.addProperty("currentPeopleCount", seats.size());
        product.addProperty("currentPeopleCount", Integer.toString(seats.size()));
        for (JsonElement e : records("share_ing")) {
            if (e.getAsJsonObject().get("shareId").getAsString().equals(shareId)) {
                e.getAsJsonObject().addProperty("currentPeopleCount", Integer.toString(seats.size()));
            }
        }
    }

    /**
     * The order the request's lines (orderToCartReqList: goodsNormsId, number) make, by store: the
     * goods at their price, the coupons (ids) taken off the store's (a store coupon) or the whole
     * amount (a platform one), and for deductionType 3 the user's points (SCORE) at 100 a yuan, as
     * many as the amount takes. The address is the user's default one.
     */
    private JsonObject settle(JsonObject body, JsonObject user, JsonElement ids) {
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (JsonElement e : body.has("orderToCartReqList") ? body.getAsJsonArray("orderToCartReqList") : new JsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject norms = one("goods_norms", text(line, "goodsNormsId"));
            JsonObject goods = one("goods", norms.get("goodsId").getAsString());
            JsonObject store = stores.computeIfAbsent(goods.get("sellerId").getAsString(), id -> {
                JsonObject s = new JsonObject();
                s.addProperty("sellerId", id);
                s.addProperty("sellerUserId", field(goods, goods, "seller.userId"));
                s.addProperty("sellerName", field(goods, goods, "seller.name"));
                s.addProperty("logisticsExpenses", 0.0);
                s.addProperty("sellerRealPrice", "0.00");
                s.addProperty("couponSeller", "0.00");
                s.add("cartList", new JsonArray());
                return s;
            });
            JsonObject item = new JsonObject();
            item.add("goodsNormsId", norms.get("id"));
            item.add("goodsId", goods.get("id"));
            item.add("tempLate", goods.get("tempLate"));
            item.add("img", norms.get("img"));
            item.add("name", norms.get("name"));
            item.add("normsName", norms.get("normsName"));
            item.add("price", norms.get("currentPrice"));
            item.addProperty("number", text(line, "number"));
            item.addProperty("leaveMessage", field(line, line, "leaveMessage"));
            store.getAsJsonArray("cartList").add(item);
            BigDecimal amount = decimal(norms.get("currentPrice").getAsString()).multiply(decimal(text(line, "number")));
            store.addProperty("sellerRealPrice", decimal(store.get("sellerRealPrice").getAsString()).add(amount).setScale(2).toPlainString());
            total = total.add(amount);
            count += Integer.parseInt(text(line, "number"));
        }
        BigDecimal platform = BigDecimal.ZERO;
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            JsonObject coupon = one("coupon_record", id.getAsString());
            String seller = field(coupon, coupon, "sellerId");
            JsonObject store = stores.get(seller);
            if (!field(coupon, coupon, "userId").equals(user.get("id").getAsString()) || !field(coupon, coupon, "status").equals("1")
                    || !seller.isEmpty() && store == null) {
                throw new Failure("500", "优惠券不可用");
            }
            BigDecimal base = store == null ? total : decimal(store.get("sellerRealPrice").getAsString());
            if (base.compareTo(decimal(field(coupon, coupon, "reductionThreshold"))) < 0) {
                throw new Failure("500", "未达到优惠券使用条件");
            }
            BigDecimal off = field(coupon, coupon, "discountType").equals("1")
                    ? base.multiply(BigDecimal.ONE.subtract(decimal(field(coupon, coupon, "discount")))).setScale(2, BigDecimal.ROUND_HALF_UP)
                    : decimal(field(coupon, coupon, "reductionAmount")).setScale(2);
            if (store == null) {
                platform = platform.add(off);
            } else {
                store.addProperty("couponSeller", decimal(store.get("couponSeller").getAsString()).add(off).toPlainString());
                store.addProperty("sellerRealPrice", decimal(store.get("sellerRealPrice").getAsString()).subtract(off).toPlainString());
            }
        }
        BigDecimal coupons = platform;
        BigDecimal real = platform.negate();
        JsonArray cartResList = new JsonArray();
        for (JsonObject store : stores.values()) {
            coupons = coupons.add(decimal(store.get("couponSeller").getAsString()));
            real = real.add(decimal(store.get("sellerRealPrice").getAsString()));
            cartResList.add(store);
        }
        BigDecimal points = decimal(account(user.get("id").getAsString(), "SCORE").get("availableAmount").getAsString())
                .min(real.multiply(POINTS_PER_YUAN)).setScale(0, BigDecimal.ROUND_DOWN).max(BigDecimal.ZERO);
        String type = field(body, body, "deductionType");
        if (type.equals("3")) {
            real = real.subtract(points.divide(POINTS_PER_YUAN, 2, BigDecimal.ROUND_DOWN));
        }
        JsonObject preview = new JsonObject();
        preview.addProperty("deductionType", type);
        JsonObject address = new JsonObject();
        for (JsonElement e : records("address")) {
            JsonObject a = e.getAsJsonObject();
            if (field(a, a, "userId").equals(user.get("id").getAsString()) && field(a, a, "isDefault").equals("1")) {
                address = a;
            }
        }
        preview.add("address", address);
        preview.add("cartResList", cartResList);
        preview.addProperty("accumulatePoints", points.toPlainString());
        preview.addProperty("coupon", coupons.setScale(2).toPlainString());
        preview.add("couponListId", ids != null && ids.isJsonArray() ? ids : new JsonArray());
        preview.addProperty("totalNumber", Integer.toString(count));
        preview.addProperty("totalPrice", total.setScale(2).toPlainString());
        preview.addProperty("realPrice", real.setScale(2).toPlainString());
        return preview;
    }

    /**
     * A submitted order: one unpaid order a store (big_orders) under one bigOrderId, answered; the
     * platform coupon and the points fall on the first. Its coupons are used, and its lines leave
     * the cart.
     */
    private JsonElement submitOrder(JsonObject body, JsonObject user) {
        JsonObject preview = settle(body, user, body.get("couponIdList"));
        stock(body.getAsJsonArray("orderToCartReqList"), "goodsNormsId", -1);
        JsonObject address = one("address", text(body, "addressId"));
        String bigOrderId = null;
        BigDecimal platform = decimal(preview.get("coupon").getAsString());
        for (JsonElement e : preview.getAsJsonArray("cartResList")) {
            platform = platform.subtract(decimal(e.getAsJsonObject().get("couponSeller").getAsString()));
        }
        String points = field(body, body, "deductionType").equals("3") ? preview.get("accumulatePoints").getAsString() : "";
        for (JsonElement e : preview.getAsJsonArray("cartResList")) {
            JsonObject store = e.getAsJsonObject();
            String id = Long.toString(ids.incrementAndGet());
            bigOrderId = bigOrderId == null ? id : bigOrderId;
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("smallOrdersId", id);
            order.addProperty("bigOrderId", bigOrderId);
            order.addProperty("serialNumber", "DD" + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + id);
            order.add("userId", user.get("id"));
            order.add("nickName", user.get("nickname"));
            order.add("sellerId", store.get("sellerId"));
            order.add("sellerUserId", store.get("sellerUserId"));
            order.add("sellerName", store.get("sellerName"));
            for (String status : new String[]{"status", "userOrderStatus", "paramStatus", "bigOrdersStatus"}) {
                order.addProperty(status, "1");
            }
            order.addProperty("isOrderComment", "0");
            order.addProperty("isMargeOrder", "0");
            BigDecimal goods = BigDecimal.ZERO;
            JsonArray lines = new JsonArray();
            for (JsonElement l : store.getAsJsonArray("cartList")) {
                JsonObject line = l.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("orderGoodsId", Long.toString(ids.incrementAndGet()));
                item.addProperty("refType", "1");
                item.add("refId", line.get("goodsId"));
                item.add("refGoodsNormsId", line.get("goodsNormsId"));
                item.add("tempLate", line.get("tempLate"));
                item.add("name", line.get("name"));
                item.add("img", line.get("img"));
                item.add("normsName", line.get("normsName"));
                item.add("currentPrice", line.get("price"));
                item.add("number", line.get("number"));
                BigDecimal amount = decimal(line.get("price").getAsString()).multiply(decimal(line.get("number").getAsString()));
                item.addProperty("totalAmount", amount.toPlainString());
                item.addProperty("orderGoodsAfterSalesStatus", "0");
                item.add("leaveMessage", line.get("leaveMessage"));
                lines.add(item);
                goods = goods.add(amount);
                order.add("leaveMessage", line.get("leaveMessage"));
            }
            BigDecimal real = decimal(store.get("sellerRealPrice").getAsString()).subtract(platform);
            BigDecimal byPoints = points.isEmpty() ? BigDecimal.ZERO : decimal(points).divide(POINTS_PER_YUAN, 2, BigDecimal.ROUND_DOWN);
            order.addProperty("totalPrice", goods.setScale(2).toPlainString());
            order.addProperty("realPrice", real.subtract(byPoints).setScale(2).toPlainString());
            order.addProperty("logisticsExpenses", "0.00");
            order.addProperty("couponAmount", decimal(store.get("couponSeller").getAsString()).add(platform).setScale(2).toPlainString());
            order.addProperty("accumulatePointsAmount", byPoints.setScale(2).toPlainString());
            order.addProperty("accumulatePoints", points);
            order.addProperty("addressId", address.get("id").getAsString());
            order.add("address", address);
            order.addProperty("orderTime", Long.toString(System.currentTimeMillis()));
            order.addProperty("overTime", System.currentTimeMillis() + 86400000L);
            order.add("orderGoodsResList", lines);
            records("big_orders").add(order);
            platform = BigDecimal.ZERO;
            points = "";
        }
        for (JsonElement id : body.has("couponIdList") ? body.getAsJsonArray("couponIdList") : new JsonArray()) {
            one("coupon_record", id.getAsString()).addProperty("status", "2");
        }
        JsonObject cart = find("cart", "userId", user.get("id").getAsString());
        JsonArray bought = new JsonArray();
        for (JsonElement l : body.getAsJsonArray("orderToCartReqList")) {
            bought.add(l.getAsJsonObject().get("goodsNormsId"));
        }
        for (JsonElement g : cart == null ? new JsonArray() : cart.getAsJsonArray("cartResList")) {
            JsonArray lines = g.getAsJsonObject().getAsJsonArray("cartList");
            for (int i = lines.size() - 1; i >= 0; i--) {
                if (bought.contains(lines.get(i).getAsJsonObject().get("goodsNormsId"))) {
                    lines.remove(i);
                }
            }
        }
        tidy(cart);
        return new JsonPrimitive(bigOrderId);
    }

    /**
     * Moves each line's number into the stock of the spec that its field normsField names (sign 1),
     * or out of it (-1); taking more than is left is refused.
     */
    private void stock(JsonArray lines, String normsField, int sign) {
        Map<JsonObject, Integer> left = new java.util.IdentityHashMap<>();
        for (JsonElement l : lines) {
            JsonObject line = l.getAsJsonObject();
            JsonObject norms = one("goods_norms", text(line, normsField));
            int before = left.containsKey(norms) ? left.get(norms) : norms.get("inventory").getAsInt();
            left.put(norms, before + sign * Integer.parseInt(text(line, "number")));
        }
        if (left.values().stream().anyMatch(n -> n < 0)) {
            throw new Failure("500", "库存不足");
        }
        left.forEach((norms, n) -> norms.addProperty("inventory", n));
    }

    /**
     * A review of an order (userCommentReqList: orderGoodsId, grade, content, images, one a line of
     * the user's order): each lists first among its goods' reviews (comment, and the goods' own
     * commentList) under the user's name and level, and the order counts as reviewed.
     */
    private JsonElement review(JsonObject body, JsonObject user) {
        JsonObject mine = find("user_mine", "userId", user.get("id").getAsString());
        for (JsonElement e : body.getAsJsonArray("userCommentReqList")) {
            JsonObject request = e.getAsJsonObject();
            JsonObject order = null;
            JsonObject line = null;
            for (JsonElement o : records("big_orders")) {
                for (JsonElement l : o.getAsJsonObject().has("orderGoodsResList") ? o.getAsJsonObject().getAsJsonArray("orderGoodsResList") : new JsonArray()) {
                    if (field(l.getAsJsonObject(), l.getAsJsonObject(), "orderGoodsId").equals(text(request, "orderGoodsId"))) {
                        order = o.getAsJsonObject();
                        line = l.getAsJsonObject();
                    }
                }
            }
            if (order == null || !field(order, order, "userId").equals(user.get("id").getAsString())) {
                throw new Failure("500", "记录不存在");
            }
            JsonObject goods = one("goods", field(line, line, "refId"));
            JsonObject comment = new JsonObject();
            comment.add("productId", goods.get("productId"));
            comment.addProperty("photo", field(user, user, "photo"));
            comment.addProperty("nickname", field(user, user, "nickname"));
            comment.addProperty("level", mine == null ? "" : field(mine, mine, "level"));
            comment.addProperty("postTime", Long.toString(System.currentTimeMillis()));
            comment.add("grade", request.get("grade"));
            comment.addProperty("content", text(request, "content"));
            comment.addProperty("images", field(request, request, "images"));
            comment.addProperty("managerComment", "");
            addFirst(collections, "comment", comment);
            addFirst(goods, "commentList", comment);
            order.addProperty("isOrderComment", "1");
        }
        return new JsonObject();
    }

    /**
     * A bid's standing among the bidders' auctions (auction_order, one a user and lot, under the
     * lot's id): the bidder's entry, new at the first bid, leads at the bid's price, and the other
     * bidders' entries of the lot are outbid.
     */
    private void standing(JsonObject bid, JsonObject user) {
        JsonObject lot = one("auction_product", text(bid, "auctionId"));
        JsonObject mine = null;
        for (JsonElement e : records("auction_order")) {
            JsonObject o = e.getAsJsonObject();
            if (field(o, o, "id").equals(lot.get("id").getAsString()) && field(o, o, "status").equals("2")) {
                o.add("currentPrice", bid.get("price"));
                o.addProperty("isLead", "0");
                mine = field(o, o, "userId").equals(user.get("id").getAsString()) ? o : mine;
            }
        }
        if (mine == null) {
            mine = new JsonObject();
            mine.add("id", lot.get("id"));
            mine.addProperty("orderId", "");
            mine.add("userId", user.get("id"));
            mine.addProperty("sellerName", field(lot, lot, "seller.name"));
            for (String f : new String[]{"thumb", "name", "priceAuction", "bond"}) {
                mine.add(f, lot.get(f));
            }
            mine.addProperty("status", "2");
            mine.add("currentPrice", bid.get("price"));
            mine.addProperty("overSecTime", 0);
            records("auction_order").add(mine);
        }
        mine.add("price", bid.get("price"));
        mine.addProperty("isLead", "1");
    }

    /**
     * A line added to the user's cart (goodsNormsId, number), under its store; the same goods add up.
     */
    private JsonElement cartAdd(JsonObject body, JsonObject user) {
        JsonObject norms = one("goods_norms", text(body, "goodsNormsId"));
        JsonObject goods = one("goods", norms.get("goodsId").getAsString());
        JsonObject cart = find("cart", "userId", user.get("id").getAsString());
        if (cart == null) {
            cart = new JsonObject();
            cart.add("userId", user.get("id"));
            cart.add("cartResList", new JsonArray());
            records("cart").add(cart);
        }
        JsonObject store = null;
        for (JsonElement g : cart.getAsJsonArray("cartResList")) {
            if (field(g.getAsJsonObject(), g.getAsJsonObject(), "sellerName").equals(field(goods, goods, "seller.name"))) {
                store = g.getAsJsonObject();
            }
        }
        if (store == null) {
            store = new JsonObject();
            store.addProperty("sellerName", field(goods, goods, "seller.name"));
            store.addProperty("isSelect", false);
            store.add("cartList", new JsonArray());
            cart.getAsJsonArray("cartResList").add(store);
        }
        int number = Integer.parseInt(text(body, "number"));
        for (JsonElement l : store.getAsJsonArray("cartList")) {
            JsonObject line = l.getAsJsonObject();
            if (line.get("goodsNormsId").equals(norms.get("id"))) {
                line.addProperty("number", line.get("number").getAsInt() + number);
                return line;
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("id", Long.toString(ids.incrementAndGet()));
        line.add("goodsNormsId", norms.get("id"));
        line.add("name", norms.get("name"));
        line.add("img", norms.get("img"));
        line.add("normsName", norms.get("normsName"));
        line.add("price", norms.get("currentPrice"));
        line.addProperty("number", number);
        line.add("inventory", norms.get("inventory"));
        line.add("tempLate", goods.get("tempLate"));
        line.addProperty("check", false);
        store.getAsJsonArray("cartList").add(line);
        tidy(cart);
        return line;
    }

    /** A cart without its empty stores, counting its lines. */
    private static void tidy(JsonObject cart) {
        if (cart == null) {
            return;
        }
        JsonArray stores = cart.getAsJsonArray("cartResList");
        int lines = 0;
        for (int i = stores.size() - 1; i >= 0; i--) {
            int n = stores.get(i).getAsJsonObject().getAsJsonArray("cartList").size();
            if (n == 0) {
                stores.remove(i);
            }
            lines += n;
        }
        cart.addProperty("goodsNum", lines);
    }

    /**
     * The user's daily sign-in as of today (days in local time): signed today or not, and the run
     * of days signed one after the other, which a missed day ends. Signing in adds today to the run
     * (a new run after a missed day); a second sign-in the same day is refused.
     */
    private JsonObject streak(JsonObject sign, boolean signIn) {
        JsonObject run = sign.getAsJsonObject("continuousSignLoginAssignment");
        long today = startOfDay(System.currentTimeMillis());
        String lastText = field(run, run, "lastLoginTime");
        long last = lastText.isEmpty() ? 0 : startOfDay(Long.parseLong(lastText));
        boolean going = last == today || last == startOfDay(today - 1);
        if (!going) {
            run.addProperty("continuousDayNum", 0);
        }
        if (signIn) {
            if (last == today) {
                throw new Failure("500", "今日已签到");
            }
            if (!going) {
                run.addProperty("startLoginTime", Long.toString(today));
            }
            run.addProperty("continuousDayNum", run.get("continuousDayNum").getAsInt() + 1);
            run.addProperty("lastLoginTime", Long.toString(System.currentTimeMillis()));
            last = today;
        }
        run.addProperty("isToday", last == today ? "1" : "0");
        run.addProperty("isContinuousLogin", going || signIn ? "1" : "0");
        return sign;
    }

    private static long startOfDay(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private JsonObject signIn(JsonObject user) {
        String token = "T" + Long.toHexString(random.nextLong());
        sessions.put(token, user.get("id").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", user.get("id").getAsString());
        answer.addProperty("token", token);
        return answer;
    }

    private static JsonObject signedIn(JsonObject user) {
        if (user == null) {
            throw new Failure("401", "请先登录");
        }
        return user;
    }

    private void checkCode(String mobile, JsonObject body) {
        String code = body.has("smsCode") ? body.get("smsCode").getAsString() : text(body, "smsCaptcha");
        if (!code.equals(smsCodes.get(mobile))) {
            throw new Failure("500", "验证码错误");
        }
    }

    private static String text(JsonObject body, String key) {
        if (!body.has(key) || body.get(key).getAsString().trim().isEmpty()) {
            throw new Failure("500", key + "不能为空");
        }
        return body.get(key).getAsString();
    }
}
