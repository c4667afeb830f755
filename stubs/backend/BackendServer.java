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
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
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
 * payment actions below; find answers a yes/no path with whether a record matches), "mine"
 * (records of the signed-in user), "set" (fields written by do=set, setEach or create; for
 * setEach, with "setBy", the fields under each value of that request field), "ids" (the request
 * field listing the ids of the records that setEach changes), "keep" (request fields that do=set
 * writes too), "value" (the record field that do=set answers instead of the record), "key" (the
 * record field a path variable names), "ignore" (request fields that filter nothing), "where"
 * (fields the records found must have), "as" (the record field a request field is compared with,
 * ending in ~ for a part of it, as a search does, >= or <= for a number bound), "any" (a request
 * value that stands for every value of its field, e.g. {"status": "4"} for all states), "join"
 * (object fields answered as the record of a collection with their id, e.g. {"sellerRes":
 * "seller"}, so that writes to that record show there), "newestFirst" (find lists the records last
 * added first), for create and set "copy" (fields taken from the record that a request field
 * names, see copy; a list of such for several), and for create "idAlso" (a second field holding
 * the new id) and "idFrom" (the request field whose value becomes the new record's id); create and
 * modify take "sole" (see sole). do=modify changes the record with the request's id, or else the
 * object with it inside a record, and writes each request field that "mirror" names into the field
 * it names as well (a number and the text shown for it); do=set writes besides "set" the fields
 * that "cases" gives for the value a request field has (e.g. {"agreeOrNot": {"0": {...}}});
 * do=pull takes out of the records, at any depth, the objects whose id is in a list the request
 * sends. A payment (do=payOrder) whose route names a collection keeps its order there and answers
 * its id as orderId. A profile edit (do=editMe) writes the fields into the user's records of the
 * collections that "also" names, as the answers built from them show the edit.
 */
public class BackendServer {

    public static final String BUCKET = "mall";
    private static final String[] APIS = {"com.evlator.merchant.api.MyApiServer",
            "com.evlator.merchant.api.AgentApiServer", "com.evlator.baselibrary.api.BaseApiServer"};
    private static final String PAGE = "page", LIST = "list", OBJECT = "object", STRING = "string", BOOL = "bool";

    private final HttpServer http;
    private final JsonObject collections;
    private final JsonObject routes;
    private final List<Endpoint> endpoints = new ArrayList<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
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
        boolean mine = route.has("mine") && route.get("mine").getAsBoolean();
        if (mine && user == null) {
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
                sole(collection, created, route);
                return shaped(endpoint.shape, created);
            case "modify":
                JsonObject modified = withId(collection, idOf(body));
                merge(modified, body);
                sole(collection, modified, route);
                for (Map.Entry<String, JsonElement> m : route.has("mirror") ? route.getAsJsonObject("mirror").entrySet() : new JsonObject().entrySet()) {
                    if (body.has(m.getKey())) {
                        modified.add(m.getValue().getAsString(), body.get(m.getKey()));
                    }
                }
                return shaped(endpoint.shape, null);
            case "remove":
                records(collection).remove(one(collection, idOf(body)));
                return shaped(endpoint.shape, null);
            case "set":
                JsonObject record = first(match(collection, body, mine ? user : null, route));
                if (route.has("set")) {
                    merge(record, route.getAsJsonObject("set"));
                }
                for (Map.Entry<String, JsonElement> c : route.has("cases") ? route.getAsJsonObject("cases").entrySet() : new JsonObject().entrySet()) {
                    JsonObject fields = body.has(c.getKey()) ? c.getValue().getAsJsonObject().getAsJsonObject(body.get(c.getKey()).getAsString()) : null;
                    if (fields != null) {
                        merge(record, fields);
                    }
                }
                if (route.has("copy")) {
                    copy(record, body, route.getAsJsonObject("copy"));
                }
                if (route.has("keep")) {
                    for (JsonElement key : route.getAsJsonArray("keep")) {
                        record.add(key.getAsString(), body.get(key.getAsString()));
                    }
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
                if (route.has("newestFirst") && route.get("newestFirst").getAsBoolean()) {
                    java.util.Collections.reverse(found);
                }
                if (endpoint.shape.equals(BOOL)) {
                    return new JsonPrimitive(!found.isEmpty());
                }
                return endpoint.shape.equals(OBJECT) ? first(found) : list(found, body, endpoint.shape);
            default:
                JsonElement result = account(action, body, user);
                if (route.has("also")) {
                    for (JsonElement also : route.getAsJsonArray("also")) {
                        for (JsonObject r : match(also.getAsString(), new JsonObject(), user, route)) {
                            merge(r, body);
                        }
                    }
                }
                if (action.equals("payOrder") && route.has("collection")) {
                    result.getAsJsonObject().addProperty("orderId", create(collection, body, route, user).get("id").getAsString());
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
     * mine, only the signed-in user's.
     */
    private List<JsonObject> match(String collection, JsonObject body, JsonObject user, JsonObject route) {
        JsonArray all = records(collection);
        JsonObject as = route.has("as") ? route.getAsJsonObject("as") : new JsonObject();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject r = e.getAsJsonObject();
            if (user != null && !(r.has("userId") && r.get("userId").getAsString().equals(user.get("id").getAsString()))) {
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
        if (route.has("copy")) {
            JsonElement copies = route.get("copy");
            for (JsonElement copy : copies.isJsonArray() ? copies.getAsJsonArray() : java.util.Collections.singletonList(copies)) {
                copy(record, body, copy.getAsJsonObject());
            }
        }
        if (route.has("idAlso")) {
            record.add(route.get("idAlso").getAsString(), record.get("id"));
        }
        if (route.has("set")) {
            merge(record, route.getAsJsonObject("set"));
        }
        records(collection).add(record);
        return record;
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
     * Takes into a new record fields of the record that a request field ("by") names by id in
     * another collection ("from"), each from a field path of it ("seller.name"; "" or "." for the whole
     * record).
     */
    private void copy(JsonObject record, JsonObject body, JsonObject copy) {
        JsonObject from = one(copy.get("from").getAsString(), text(body, copy.get("by").getAsString()));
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

    private JsonElement account(String action, JsonObject body, JsonObject user) {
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
                records("user").add(record);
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
            case "payOrder": {
                // Alipay's order string and WeChat's pay request, flat and in their sections as
                // the two answer beans read them; a balance payment (payment 9) is done at once
                signedIn(user);
                JsonObject alipay = new JsonObject();
                alipay.addProperty("signOrder", "alipay_order_" + ids.incrementAndGet());
                JsonObject wechat = new JsonObject();
                wechat.addProperty("appId", "wx_app_id");
                wechat.addProperty("merchantId", "wx_merchant");
                wechat.addProperty("prepayId", "prepay_" + ids.incrementAndGet());
                wechat.addProperty("nonceStr", Long.toHexString(random.nextLong()));
                wechat.addProperty("timeStamp", Long.toString(System.currentTimeMillis() / 1000));
                wechat.addProperty("wechatPackage", "Sign=WXPay");
                wechat.addProperty("paySign", Long.toHexString(random.nextLong()));
                JsonObject order = new JsonObject();
                merge(order, alipay);
                merge(order, wechat);
                order.add("alipayPayOrderRes", alipay);
                order.add("wechatAppPayInfo", wechat);
                order.addProperty("buySuccessFlag", body.has("payment") && body.get("payment").getAsString().equals("9") ? "1" : "0");
                return order;
            }
            default:
                throw new Failure("500", "未知操作 " + action);
        }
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
