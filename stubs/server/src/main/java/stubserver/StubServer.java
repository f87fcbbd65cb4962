/*
 * Stand-in for the app's backend servers, which cannot be had here: the central server that checks
 * a phone number and invite code and names the user's domain (RetrofitSourceCentral), and the
 * domain API behind ApiService. One server plays both, on 127.0.0.1 only, working on the seed data
 * in seed.json beside this class; its state lives in memory and starts afresh with each start.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    /** The port setting; its default is the port of the app's central-server setting. */
    public static final String PORT_PROPERTY = "ds.stub.port";
    public static final int DEFAULT_PORT = 8765;

    static final String[] LEAD_STATUSES = {"reserved", "in_progress", "onboarded", "rejected", "lost"};
    static final String[] FILTER_KEYS = {"turn_over_slab", "GST_status"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final String baseUrl;
    private final JsonObject seed;
    private final Map<String, JsonObject> tokens = new HashMap<>();      // token -> {userId, iat}
    private final Map<String, JsonObject> leads = new HashMap<>();       // "userId:poiId" -> lead details
    private final List<JsonObject> reminders = new ArrayList<>();        // each with its userId
    private final List<JsonObject> notes = new ArrayList<>();
    private final List<JsonObject> promptLogs = new ArrayList<>();
    private final List<JsonObject> kpis = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> events = new ArrayList<>();           // timeline, oldest first
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Object[]> replies = new ConcurrentHashMap<>(); // route -> {status, raw body}
    private int nextId = 1;

    /** An error reply: a 4xx status with {"message": ...}. */
    static class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private StubServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(reader, JsonObject.class);
        }
        // The app reads a merchant's contact from its internal details.
        for (JsonElement poi : seed.getAsJsonArray("pois")) {
            JsonObject p = poi.getAsJsonObject();
            p.getAsJsonObject("internalDetails").add("contact", p.get("contact"));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts a fresh server on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer stubServer = new StubServer(port);
        stubServer.server.start();
        return stubServer;
    }

    public void stop() {
        server.stop(0);
    }

    /** http://127.0.0.1:PORT/ - the domain this server names at login. */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** The live record of a seed user, for a test to set the server's state (say, a cleared profile). */
    public JsonObject user(int id) {
        for (JsonElement e : seed.getAsJsonArray("users"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** The KPI events received so far, each with its userId. */
    public List<JsonObject> kpis() {
        return new ArrayList<>(kpis);
    }

    /**
     * From now on answers a route ("POST /auth/decode") with this status and raw body, for a test
     * to serve what a failing backend or gateway would (say, an HTML error page).
     */
    public void reply(String route, int status, String body) {
        replies.put(route, new Object[]{status, body});
    }

    /** The live seed data, for a test to serve other values (say, a newer versionCode in config). */
    public JsonObject seed() {
        return seed;
    }

    public static void main(String[] args) throws IOException {
        StubServer stubServer = start(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
        System.out.println("Stub server on " + stubServer.getBaseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String reply;
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        Object[] set = replies.get(route);
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (set != null) {
                code = (Integer) set[0];
                reply = (String) set[1];
            } else {
                JsonObject body = raw.length == 0 ? new JsonObject() : GSON.fromJson(new String(raw, StandardCharsets.UTF_8), JsonObject.class);
                reply = GSON.toJson(route(route, body, ex.getRequestHeaders().getFirst("Authorization")));
            }
        } catch (Failure f) {
            code = f.code;
            reply = GSON.toJson(message(f.getMessage()));
        } catch (RuntimeException e) {
            code = 400;
            reply = GSON.toJson(message("Bad request: " + e.getMessage()));
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String route, JsonObject body, String token) {
        switch (route) {
            case "POST /central/validate": return validate(body);
            case "POST /auth/signin": return signIn(body);
        }
        JsonObject user = userOf(token);
        int userId = user.get("id").getAsInt();
        switch (route) {
            case "POST /auth/decode": return decode(token, user);
            case "GET /config": return seed.get("config");
            case "POST /poi/types": return seed.get("poiTypes");
            case "POST /poi/filters": return poiFilters(body);
            case "POST /merchants/search": return searchMerchants(body, userId);
            case "POST /leads": return leads(body, userId);
            case "POST /leads/status": return updateStatus(body, userId);
            case "GET /leads/count": return count(userId);
            case "POST /reminders/fetch": return fetchReminders(body, userId);
            case "POST /reminders/add": return addReminder(body, userId);
            case "POST /reminders/update": return updateReminder(body, userId);
            case "POST /reminders/done": return closeReminder(body, userId, false);
            case "POST /reminders/delete": return closeReminder(body, userId, true);
            case "POST /notes/add": return addNote(body, userId);
            case "POST /prompt-logs/add": return addPromptLog(body, userId);
            case "POST /kpi": return logKpi(body, userId);
            case "POST /timeline": return timeline(body, userId);
            default: throw new Failure(404, "Unknown path: " + route);
        }
    }

    // ---- sign-in ----

    /** The user with this phone and code, or the error LoginActivity expects. */
    private JsonObject checkCredentials(JsonObject body) {
        String phone = str(body, "phoneNumber"), code = str(body, "code");
        JsonObject byPhone = null;
        boolean codeKnown = false;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "phoneNumber").equals(phone)) byPhone = u;
            if (str(u, "code").equals(code)) codeKnown = true;
        }
        if (byPhone != null && str(byPhone, "code").equals(code)) return byPhone;
        if (byPhone != null) throw new Failure(401, "Incorrect invite code");
        if (codeKnown) throw new Failure(401, "Incorrect phone number");
        throw new Failure(401, "Invalid credentials");
    }

    private JsonObject validate(JsonObject body) {
        checkCredentials(body);
        JsonObject tenant = seed.getAsJsonObject("tenant");
        JsonObject reply = new JsonObject();
        reply.addProperty("domain", baseUrl);
        reply.add("ssoProvider", tenant.get("ssoProvider"));
        reply.add("logo", tenant.get("logo"));
        return reply;
    }

    private JsonObject signIn(JsonObject body) {
        JsonObject user = checkCredentials(body);
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        JsonObject session = new JsonObject();
        session.add("userId", user.get("id"));
        session.addProperty("iat", Instant.now().getEpochSecond());
        tokens.put(token.toString(), session);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token.toString());
        return reply;
    }

    private JsonObject userOf(String token) {
        JsonObject session = token == null ? null : tokens.get(token);
        if (session == null) throw new Failure(401, "Invalid or missing token");
        for (JsonElement e : seed.getAsJsonArray("users"))
            if (e.getAsJsonObject().get("id").equals(session.get("userId"))) return e.getAsJsonObject();
        throw new Failure(401, "Invalid or missing token");
    }

    private JsonObject decode(String token, JsonObject user) {
        long iat = tokens.get(token).get("iat").getAsLong();
        JsonObject claims = new JsonObject();
        claims.addProperty("id", String.valueOf(user.get("id").getAsInt()));
        for (String k : new String[]{"firstName", "lastName", "email", "phoneNumber", "type", "roles"})
            claims.add(k, user.get(k));
        claims.addProperty("iat", iat);
        claims.addProperty("exp", iat + 30L * 24 * 3600);
        return claims;
    }

    // ---- POIs ----

    private JsonArray poiFilters(JsonObject body) {
        Set<String> types = strings(body.get("types"));
        JsonArray reply = new JsonArray();
        for (String key : FILTER_KEYS) {
            TreeSet<String> values = new TreeSet<>();
            for (JsonObject poi : merchants()) {
                JsonElement v = poi.getAsJsonObject("internalDetails").get(key);
                if (types.contains(str(poi, "type")) && v != null && !v.isJsonNull()) values.add(v.getAsString());
            }
            JsonObject filter = new JsonObject();
            filter.addProperty("key", key);
            filter.add("values", GSON.toJsonTree(values));
            reply.add(filter);
        }
        return reply;
    }

    /**
     * Merchants of the asked types in the area (within a radius of a point, or the address field
     * a level names), passing the internal-details filters, leaving out barred types and this
     * user's leads; nearest to center first, at most count.
     */
    private JsonObject searchMerchants(JsonObject body, int userId) {
        Set<String> types = strings(body.get("types"));
        Set<String> barred = strings(seed.getAsJsonObject("config").get("barredPOIs"));
        String category = str(body, "category");
        JsonObject within = obj(body, "within"), location = obj(body, "location"), center = obj(body, "center");
        int total = 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("pois")) {
            JsonObject poi = e.getAsJsonObject();
            if (category != null && !category.equals(str(poi, "category"))) continue;
            if (!inArea(poi, within, location)) continue;
            total++;
            String type = str(poi, "type");
            if (types.contains(type) && !barred.contains(type) && !leads.containsKey(userId + ":" + id(poi))
                    && passesFilters(poi, body.get("poiDetails")))
                found.add(poi);
        }
        if (center != null)
            found.sort(Comparator.comparingDouble(p -> distanceKm(p, center.get("lat").getAsDouble(), center.get("lng").getAsDouble())));
        JsonObject reply = new JsonObject();
        reply.addProperty("totalCount", total);
        reply.addProperty("filteredCount", found.size());
        reply.addProperty("opportunities_in_location", found.size());
        int limit = body.has("count") && !body.get("count").isJsonNull() ? body.get("count").getAsInt() : found.size();
        JsonArray data = new JsonArray();
        for (JsonObject poi : found.subList(0, Math.min(limit, found.size()))) data.add(view(poi, userId, null));
        reply.add("data", data);
        return reply;
    }

    private boolean inArea(JsonObject poi, JsonObject within, JsonObject location) {
        if (within != null && within.has("points") && within.getAsJsonArray("points").size() > 0) {
            JsonObject point = within.getAsJsonArray("points").get(0).getAsJsonObject();
            return distanceKm(poi, point.get("lat").getAsDouble(), point.get("lng").getAsDouble()) <= within.get("radius").getAsDouble();
        }
        if (location != null) {
            for (Map.Entry<String, JsonElement> level : location.entrySet()) {
                String field = str(poi, level.getKey().toLowerCase());
                if (field == null || level.getValue().isJsonNull() || !field.equalsIgnoreCase(level.getValue().getAsString()))
                    return false;
            }
        }
        return true;
    }

    /** Each filter limits its key to its values; a merchant without that detail passes it. */
    private boolean passesFilters(JsonObject poi, JsonElement poiDetails) {
        if (poiDetails == null || !poiDetails.isJsonArray()) return true;
        JsonObject details = poi.getAsJsonObject("internalDetails");
        for (JsonElement f : poiDetails.getAsJsonArray()) {
            JsonElement v = details.get(str(f.getAsJsonObject(), "key"));
            if (v != null && !v.isJsonNull() && !strings(f.getAsJsonObject().get("values")).contains(v.getAsString()))
                return false;
        }
        return true;
    }

    static double distanceKm(JsonObject poi, double lat, double lng) {
        JsonArray c = poi.getAsJsonObject("geometry").getAsJsonArray("coordinates");
        double lat2 = Double.parseDouble(c.get(1).getAsString()), lng2 = Double.parseDouble(c.get(0).getAsString());
        double dLat = Math.toRadians(lat2 - lat), dLng = Math.toRadians(lng2 - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A copy of the POI with this user's lead and its active reminder (or the one given). */
    private JsonObject view(JsonObject poi, int userId, JsonObject reminder) {
        JsonObject v = poi.deepCopy();
        JsonObject lead = leads.get(userId + ":" + id(poi));
        if (lead != null) v.add("leadDetails", lead.deepCopy());
        if (reminder == null) reminder = activeReminder(userId, id(poi));
        if (reminder != null) {
            JsonObject details = open(reminder);
            details.addProperty("lastContacted", lastContacted(userId, id(poi)));
            v.add("reminderDetails", details);
        }
        return v;
    }

    // ---- leads ----

    private JsonObject leads(JsonObject body, int userId) {
        Set<String> statuses = strings(body.get("status"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject poi : merchants()) {
            JsonObject lead = leads.get(userId + ":" + id(poi));
            if (lead != null && statuses.contains(str(lead, "status"))) found.add(poi);
        }
        found.sort(Comparator.comparing((JsonObject p) -> str(leads.get(userId + ":" + id(p)), "updatedAt")).reversed());
        return data(found, userId);
    }

    private JsonObject updateStatus(JsonObject body, int userId) {
        JsonObject poi = poi(str(body, "poiId"));
        String status = str(body, "status");
        if (!"unreserved".equals(status) && !Arrays.asList(LEAD_STATUSES).contains(status))
            throw new Failure(400, "Unknown status: " + status);
        String key = userId + ":" + id(poi), now = now();
        JsonObject details = new JsonObject();
        if ("unreserved".equals(status)) {
            leads.remove(key);
            details.addProperty("title", "Merchant released");
        } else {
            JsonObject lead = leads.computeIfAbsent(key, k -> new JsonObject());
            if (!lead.has("createdAt")) lead.addProperty("createdAt", now);
            lead.addProperty("status", status);
            lead.add("comment", body.get("comment"));
            lead.add("remarks", body.get("remarks"));
            lead.add("tags", body.has("tags") ? body.get("tags") : new JsonArray());
            lead.addProperty("updatedAt", now);
            details.addProperty("title", "Status changed to " + status.replace('_', ' '));
        }
        details.addProperty("status", status);
        details.add("message", body.get("remarks"));
        details.add("comment", body.get("comment"));
        details.add("tags", body.get("tags"));
        event(userId, id(poi), "status_update", details);
        JsonObject reply = new JsonObject();
        reply.addProperty("response", "Status of " + id(poi) + " set to " + status);
        return reply;
    }

    private JsonObject count(int userId) {
        JsonObject reply = new JsonObject();
        for (String status : LEAD_STATUSES) {
            int n = 0;
            for (Map.Entry<String, JsonObject> lead : leads.entrySet())
                if (lead.getKey().startsWith(userId + ":") && status.equals(str(lead.getValue(), "status"))) n++;
            reply.addProperty(status + "_count", n);
        }
        return reply;
    }

    // ---- reminders ----

    private JsonObject fetchReminders(JsonObject body, int userId) {
        Set<String> poiIds = body.has("poiId") && !body.get("poiId").isJsonNull() ? strings(body.get("poiId")) : null;
        List<JsonObject> active = new ArrayList<>();
        for (JsonObject r : reminders)
            if (r.get("userId").getAsInt() == userId && r.get("isActive").getAsBoolean()
                    && (poiIds == null || poiIds.contains(r.get("poiId").getAsString())))
                active.add(r);
        active.sort(Comparator.comparing(r -> str(r, "remindAt")));
        JsonArray data = new JsonArray();
        for (JsonObject r : active) data.add(view(poi(r.get("poiId").getAsString()), userId, r));
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    private JsonObject addReminder(JsonObject body, int userId) {
        JsonObject poi = poi(str(body, "poiId"));
        String remindAt = day(str(body, "date"));
        if (activeReminder(userId, id(poi)) != null)
            throw new Failure(409, "This merchant already has a reminder");
        String now = now();
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId++);
        r.addProperty("userId", userId);
        r.addProperty("poiId", id(poi));
        r.add("message", body.get("description"));
        r.addProperty("remindAt", remindAt);
        r.addProperty("isActive", true);
        r.addProperty("isDeleted", false);
        r.addProperty("createdAt", now);
        r.addProperty("updatedAt", now);
        reminders.add(r);
        event(userId, id(poi), "reminder_added", reminderEvent("Reminder added", r));
        return open(r);
    }

    /** Changes only the fields named in updatedFields: "date" (remindAt) and "message". */
    private JsonObject updateReminder(JsonObject body, int userId) {
        JsonObject r = reminder(body, userId);
        Set<String> fields = strings(body.get("updatedFields"));
        String old = str(r, "remindAt");
        if (fields.contains("date")) r.addProperty("remindAt", day(str(body, "remindAt")));
        if (fields.contains("message")) r.add("message", body.get("message"));
        r.addProperty("updatedAt", now());
        JsonObject details = reminderEvent("Reminder changed", r);
        if (fields.contains("date")) details.addProperty("oldRemindAt", old);
        details.add("updatedFields", GSON.toJsonTree(fields));
        event(userId, r.get("poiId").getAsInt(), "reminder_updated", details);
        return open(r);
    }

    private JsonObject closeReminder(JsonObject body, int userId, boolean delete) {
        JsonObject r = reminder(body, userId);
        r.addProperty("isActive", false);
        if (delete) r.addProperty("isDeleted", true);
        r.addProperty("updatedAt", now());
        event(userId, r.get("poiId").getAsInt(), delete ? "reminder_deleted" : "reminder_done",
                reminderEvent(delete ? "Reminder deleted" : "Reminder done", r));
        return open(r);
    }

    private JsonObject reminder(JsonObject body, int userId) {
        for (JsonObject r : reminders)
            if (r.get("id").getAsInt() == body.get("id").getAsInt() && r.get("userId").getAsInt() == userId && r.get("isActive").getAsBoolean())
                return r;
        throw new Failure(404, "Unknown reminder: " + body.get("id"));
    }

    private JsonObject activeReminder(int userId, int poiId) {
        for (JsonObject r : reminders)
            if (r.get("userId").getAsInt() == userId && r.get("poiId").getAsInt() == poiId && r.get("isActive").getAsBoolean())
                return r;
        return null;
    }

    private JsonObject reminderEvent(String title, JsonObject r) {
        JsonObject details = new JsonObject();
        details.addProperty("title", title);
        details.add("reminderId", r.get("id"));
        details.add("message", r.get("message"));
        details.add("remindAt", r.get("remindAt"));
        return details;
    }

    /** Time of this user's last call to the merchant, or null. */
    private String lastContacted(int userId, int poiId) {
        String last = null;
        for (JsonObject k : kpis)
            if (k.get("userId").getAsInt() == userId && "Merchant Call".equals(str(k, "action"))
                    && k.get("poiId").isJsonPrimitive() && k.get("poiId").getAsInt() == poiId)
                last = str(k, "createdAt");
        return last;
    }

    // ---- notes, prompt logs, KPIs, timeline ----

    private JsonObject addNote(JsonObject body, int userId) {
        JsonObject poi = poi(str(body, "poiId"));
        JsonObject note = stored(notes, userId, body);
        note.addProperty("poiId", id(poi));
        JsonObject details = new JsonObject();
        details.addProperty("title", "Note added");
        details.add("message", body.get("message"));
        event(userId, id(poi), "note", details);
        return open(note);
    }

    private JsonObject addPromptLog(JsonObject body, int userId) {
        return open(stored(promptLogs, userId, body));
    }

    private JsonObject logKpi(JsonObject body, int userId) {
        JsonObject kpi = stored(kpis, userId, body);
        if (!kpi.has("poiId")) kpi.add("poiId", null);
        String action = str(body, "action");
        if (kpi.get("poiId").isJsonPrimitive() && ("Merchant Call".equals(action) || "Merchant Navigate".equals(action))) {
            boolean call = "Merchant Call".equals(action);
            JsonObject details = new JsonObject();
            details.addProperty("title", call ? "Called the merchant" : "Navigated to the merchant");
            details.addProperty("action", action);
            event(userId, kpi.get("poiId").getAsInt(), call ? "call" : "navigate", details);
        }
        return open(kpi);
    }

    /** The merchant with this user's timeline of it, newest first. */
    private JsonObject timeline(JsonObject body, int userId) {
        JsonObject poi = poi(str(body, "poiId"));
        JsonArray timeline = new JsonArray();
        for (int i = events.size() - 1; i >= 0; i--) {
            JsonObject e = events.get(i);
            if (e.get("userId").getAsInt() == userId && e.get("poiId").getAsInt() == id(poi)) {
                JsonObject t = open(e);
                t.remove("poiId");
                timeline.add(t);
            }
        }
        JsonObject merchant = view(poi, userId, null);
        merchant.add("timelineDetails", timeline);
        JsonObject reply = new JsonObject();
        JsonArray data = new JsonArray();
        data.add(merchant);
        reply.add("data", data);
        return reply;
    }

    private void event(int userId, int poiId, String type, JsonObject details) {
        JsonObject e = new JsonObject();
        e.addProperty("userId", userId);
        e.addProperty("poiId", poiId);
        e.addProperty("eventType", type);
        e.addProperty("timestamp", now());
        details.addProperty("id", nextId++);
        e.add("eventDetails", details);
        events.add(e);
    }

    // ---- helpers ----

    /** Stores a copy of the request with an id, its owner and its time. */
    private JsonObject stored(List<JsonObject> list, int userId, JsonObject body) {
        JsonObject o = body.deepCopy();
        o.addProperty("id", nextId++);
        o.addProperty("userId", userId);
        o.addProperty("createdAt", now());
        list.add(o);
        return o;
    }

    /** A copy without the owner, as replies carry it. */
    private static JsonObject open(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.remove("userId");
        return copy;
    }

    private List<JsonObject> merchants() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("pois"))
            if ("merchant".equals(str(e.getAsJsonObject(), "category"))) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject poi(String poiId) {
        for (JsonElement e : seed.getAsJsonArray("pois"))
            if (String.valueOf(id(e.getAsJsonObject())).equals(poiId)) return e.getAsJsonObject();
        throw new Failure(404, "Unknown merchant: " + poiId);
    }

    private JsonObject data(List<JsonObject> pois, int userId) {
        JsonArray data = new JsonArray();
        for (JsonObject poi : pois) data.add(view(poi, userId, null));
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    private static int id(JsonObject poi) {
        return poi.get("id").getAsInt();
    }

    /** A yyyy-MM-dd date as the start of that day, UTC. */
    private static String day(String date) {
        try {
            return TIME.format(LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC));
        } catch (RuntimeException e) {
            throw new Failure(400, "Date must be yyyy-MM-dd: " + date);
        }
    }

    private static String now() {
        return TIME.format(Instant.now());
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static Set<String> strings(JsonElement array) {
        Set<String> set = new HashSet<>();
        if (array != null && array.isJsonArray())
            for (JsonElement e : array.getAsJsonArray()) set.add(e.getAsString());
        return set;
    }
}
