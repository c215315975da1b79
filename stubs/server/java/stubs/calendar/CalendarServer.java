// Stand-in for Google's Calendar server (https://www.googleapis.com/calendar/v3/): keeps calendars and
// their events per OAuth token (Authorization: Bearer) and answers calendars get/insert/delete and events
// list/insert/delete in the Calendar v3 JSON, failures in Google's JSON error shape. It answers https for
// www.googleapis.com through a stubs.TlsRelay: useAsProxy() points the JVM's https proxy and trust store at it.
// Tests: start(), useAsProxy(), calendars(token), events(token, calendarId), stop().
package stubs.calendar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import stubs.TlsRelay;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Serves Calendar v3 requests through the relay built in the constructor, keeping each token's
 * calendars in insertion order; handle, which is synchronized together with the test accessors,
 * picks its route from the HTTP method and from which path groups matched.
 */
public class CalendarServer {
    private static final Pattern PATH = Pattern.compile("/calendar/v3/calendars(?:/([^/]+)(/events(?:/([^/]+))?)?)?");

    private final Map<String, Map<String, Cal>> store = new HashMap<>();
    private final TlsRelay tls;

    private static class Cal {
        final JsonObject json;
        final Map<String, JsonObject> events = new LinkedHashMap<>();

        Cal(JsonObject json) {
            this.json = json;
        }
    }

    public static CalendarServer start() {
        try {
            return new CalendarServer();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    CalendarServer() {
        tls = new TlsRelay("/calendar/v3/", this::handle, "www.googleapis.com");
    }

    /** Sends the JVM's https connections through the relay and trusts the stand-in's certificate. */
    public void useAsProxy() {
        tls.useAsProxy();
    }

    /** The calendars of a token by id (copies). */
    public synchronized Map<String, JsonObject> calendars(String token) {
        Map<String, JsonObject> all = new LinkedHashMap<>();
        store.getOrDefault(token, new HashMap<>()).forEach((id, cal) -> all.put(id, copy(cal.json)));
        return all;
    }

    /** The events of a token's calendar (copies; none for an unknown calendar). */
    public synchronized List<JsonObject> events(String token, String calendarId) {
        List<JsonObject> all = new ArrayList<>();
        Cal cal = store.getOrDefault(token, new HashMap<>()).get(calendarId);
        if (cal != null) cal.events.values().forEach(e -> all.add(copy(e)));
        return all;
    }

    private static JsonObject copy(JsonObject json) {
        return new JsonParser().parse(json.toString()).getAsJsonObject();
    }

    public void stop() {
        tls.stop();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Matcher m = PATH.matcher(ex.getRequestURI().getPath());
        if (auth == null || !auth.startsWith("Bearer ")) {
            error(ex, 401, "required", "Login Required");
            return;
        }
        // Any bearer token is accepted and gets its own empty store on first use, unlike Google,
        // which answers 401 for a token it does not accept.
        Map<String, Cal> cals = store.computeIfAbsent(auth.substring(7), t -> new LinkedHashMap<>());
        // The alias primary never matches here, because stored ids are only generated ones, so it
        // gives 404, unlike Google, where it names the user's main calendar.
        Cal cal = m.matches() && m.group(1) != null ? cals.get(m.group(1)) : null;
        if (!m.matches() || m.group(1) != null && cal == null) {
            error(ex, 404, "notFound", "Not Found");
            return;
        }
        String route = ex.getRequestMethod() + (m.group(1) == null ? " calendars" : m.group(2) == null ? " calendar"
                : m.group(3) == null ? " events" : " event");
        switch (route) {
            case "POST calendars": {
                JsonObject c = body(ex);
                if (!c.has("summary")) {
                    error(ex, 400, "required", "Missing title.");
                    return;
                }
                c.addProperty("kind", "calendar#calendar");
                c.addProperty("id", UUID.randomUUID().toString().replace("-", "") + "@group.calendar.google.com");
                cals.put(c.get("id").getAsString(), new Cal(c));
                send(ex, c);
                return;
            }
            case "GET calendar":
                send(ex, cal.json);
                return;
            case "DELETE calendar":
                cals.remove(m.group(1));
                ex.sendResponseHeaders(204, -1);
                return;
            // Query parameters such as timeMin, maxResults and pageToken are ignored and every
            // event comes back in one page, unlike Google, which filters and pages the list.
            case "GET events": {
                JsonObject list = new JsonObject();
                list.addProperty("kind", "calendar#events");
                list.add("summary", cal.json.get("summary"));
                list.add("timeZone", cal.json.get("timeZone"));
                JsonArray items = new JsonArray();
                cal.events.values().forEach(items::add);
                list.add("items", items);
                send(ex, list);
                return;
            }
            case "POST events": {
                JsonObject e = body(ex);
                if (!e.has("start") || !e.has("end")) {
                    error(ex, 400, "required", "Missing end time.");
                    return;
                }
                if (e.has("recurrence") && !e.getAsJsonObject("start").has("timeZone")) {
                    error(ex, 400, "invalid", "Missing time zone definition for start time.");
                    return;
                }
                String id = UUID.randomUUID().toString().replace("-", ""), now = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
                e.addProperty("kind", "calendar#event");
                e.addProperty("id", id);
                e.addProperty("status", "confirmed");
                e.addProperty("created", now);
                e.addProperty("updated", now);
                e.addProperty("iCalUID", id + "@google.com");
                cal.events.put(id, e);
                send(ex, e);
                return;
            }
            case "DELETE event":
                if (cal.events.remove(m.group(3)) == null) error(ex, 404, "notFound", "Not Found");
                else ex.sendResponseHeaders(204, -1);
                return;
            default:
                error(ex, 404, "notFound", "Not Found");
        }
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void error(HttpExchange ex, int code, String reason, String message) throws IOException {
        JsonObject item = new JsonObject(), error = new JsonObject(), body = new JsonObject();
        item.addProperty("domain", "global");
        item.addProperty("reason", reason);
        item.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(item);
        error.add("errors", errors);
        error.addProperty("code", code);
        error.addProperty("message", message);
        body.add("error", error);
        send(ex, code, body);
    }

    private static void send(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, json);
    }

    private static void send(HttpExchange ex, int code, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
