/*
 * Stands in for the collector servers of the analytics SDK under src/main/java/ir/dorravo, which
 * can't be had here: the hosts analytics., api., tracker. and sdk-sentry. under sdk-host.example.
 * One port serves the paths of all four (they don't overlap):
 *   POST /v3/engagement_event                      a parcel of events with its metaData stamps;
 *                                                  answers the user's id and the server time
 *   GET  /apps/{appId}/sdk-config-v3               the server time, and the app's SDK config if
 *                                                  one was put here (otherwise the SDK keeps its own)
 *   GET  /analyze/attribution/{appId}/app-user-attribution-info?user-id=   the tracker token the
 *                                                  user's parcels carried
 *   POST /api/6/store/                             a crash report in Sentry's event format
 *   GET  /{tracker}                                redirects to the location put for that tracker
 * Everything received is kept in memory and answers are computed from it.
 *
 * The SDK reaches it when the system properties dorravo.analytics.url, dorravo.api.url,
 * dorravo.tracker.url and dorravo.sentry.url are all set to baseUrl().
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AnalyticsCollector {

    private static final Pattern CONFIG = Pattern.compile("/apps/([^/]+)/sdk-config-v3");
    private static final Pattern ATTRIBUTION = Pattern.compile("/analyze/attribution/([^/]+)/app-user-attribution-info");
    private static final Pattern TRACKER = Pattern.compile("/([^/]+)");

    private final HttpServer server;
    private final List<JsonObject> parcels = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> crashReports = new ArrayList<>();
    private final Map<String, JsonObject> sdkConfigs = new HashMap<>();
    private final Map<String, String> trackers = new HashMap<>();
    /** The tracker token each user's latest parcel carried (its systemAttributes stamp). */
    private final Map<String, String> userTrackers = new HashMap<>();

    private AnalyticsCollector(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static AnalyticsCollector start(int port) {
        try {
            return new AnalyticsCollector(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    /** Every event received, in the order received, as the SDK sent it (type, id, time, ...). */
    public synchronized List<JsonObject> events() { return new ArrayList<>(events); }

    /** The events received of one type, e.g. "SESSION_START" or "SESSION_STOP". */
    public synchronized List<JsonObject> events(String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : events)
            if (e.has("type") && type.equals(e.get("type").getAsString())) found.add(e);
        return found;
    }

    /** The parcels received, each with its id, events and metaData. */
    public synchronized List<JsonObject> parcels() { return new ArrayList<>(parcels); }

    public synchronized List<JsonObject> crashReports() { return new ArrayList<>(crashReports); }

    /** The SDK config answered to an app from now on, e.g. {"sessionEndThreshold": 1000}. */
    public synchronized void putSdkConfig(String appId, JsonObject config) { sdkConfigs.put(appId, config.deepCopy()); }

    /** Where a click on the tracker link /{token} is sent. */
    public synchronized void putTracker(String token, String location) { trackers.put(token, location); }

    public static void main(String[] args) {
        AnalyticsCollector c = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("analytics collector listening on " + c.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            int code = 200;
            JsonObject body;
            String location = null;
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Matcher m;
            synchronized (this) {
                if (method.equals("POST") && path.equals("/v3/engagement_event")) {
                    body = receiveParcel(JsonParser.parseString(read(ex)).getAsJsonObject());
                } else if (method.equals("POST") && path.equals("/api/6/store/")) {
                    JsonObject report = JsonParser.parseString(read(ex)).getAsJsonObject();
                    crashReports.add(report);
                    System.out.println("analytics collector: crash report: " + report.get("message"));
                    body = new JsonObject();
                    body.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
                } else if (method.equals("GET") && (m = CONFIG.matcher(path)).matches()) {
                    body = new JsonObject();
                    body.addProperty("timestamp", System.currentTimeMillis());
                    JsonObject config = sdkConfigs.get(m.group(1));
                    if (config != null) body.add("config", config.deepCopy());
                } else if (method.equals("GET") && ATTRIBUTION.matcher(path).matches()) {
                    String tracker = userTrackers.get(query(ex, "user-id"));
                    body = new JsonObject();
                    body.addProperty("attributed", tracker != null);
                    body.addProperty("trackerToken", tracker);
                } else if (method.equals("GET") && (m = TRACKER.matcher(path)).matches() && trackers.containsKey(m.group(1))) {
                    location = trackers.get(m.group(1));
                    body = null;
                } else {
                    code = 404;
                    body = new JsonObject();
                    body.addProperty("message", "Not found: " + method + " " + path);
                }
            }
            if (location != null) {
                ex.getResponseHeaders().set("Location", location);
                ex.sendResponseHeaders(302, -1);
                return;
            }
            byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, out.length);
            ex.getResponseBody().write(out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(400, -1);
        } finally {
            ex.close();
        }
    }

    /**
     * Keeps the parcel and its events. A parcel whose userInfo stamp has no userId gets a new id,
     * which the SDK then sends with its later parcels.
     */
    private JsonObject receiveParcel(JsonObject parcel) {
        parcels.add(parcel);
        for (JsonElement e : parcel.getAsJsonArray("events")) {
            events.add(e.getAsJsonObject());
            System.out.println("analytics collector: event " + e);
        }
        JsonObject meta = parcel.has("metaData") ? parcel.getAsJsonObject("metaData") : new JsonObject();
        String userId = string(meta, "userInfo", "userId");
        if (userId == null) userId = UUID.randomUUID().toString();
        String tracker = string(meta, "systemAttributes", "trackerToken");
        if (tracker != null) userTrackers.put(userId, tracker);
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", userId);
        answer.addProperty("timestamp", System.currentTimeMillis());
        return answer;
    }

    private static String string(JsonObject meta, String stamp, String field) {
        if (!meta.has(stamp) || !meta.get(stamp).isJsonObject()) return null;
        JsonElement value = meta.getAsJsonObject(stamp).get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String read(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name))
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }
}
