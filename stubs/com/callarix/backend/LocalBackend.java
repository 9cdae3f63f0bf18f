// Stand-in for the app's REST services (settings documents, holiday and flight bookings, resort visits,
// the signed-in customer's shortlist): a small HTTP server on 127.0.0.1 that answers the calls the app makes,
// from the JSON files of a data folder (stubs/com/callarix/backend/data). Point the app at it through the base-URL overrides Jet2Application reads
// from its preferences ("update holiday url", "UPDATED_HOLIDAY_BOOKING_BASE_PATH",
// "UPDATED_FLIGHT_BOOKING_BASE_PATH", "myJet2ShortlistHoliday"). Where the app writes, the files change.
// Start: java -cp target/classes:<gson jar> com.callarix.backend.LocalBackend [port] [data folder]
package com.callarix.backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class LocalBackend implements Closeable {

    /** The error code the app reads as "no such booking" (MainViewModel then removes it). */
    static final int BOOKING_NOT_FOUND = 1;
    private static final Pattern SETTINGS_NAME = Pattern.compile("[A-Za-z0-9_]+");

    private final HttpServer server;
    private final Path data;

    /** Port 0 takes a free port. */
    public LocalBackend(Path dataFolder, int port) throws IOException {
        data = dataFolder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public LocalBackend start() {
        server.start();
        return this;
    }

    /** The value to store under the app's base-URL preference keys. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        // The app joins base URLs and paths with no care for slashes ("…example/" + "/api/booking"), and URI
        // would read "//api/booking" as a host, so the target is split by hand.
        String[] target = ex.getRequestURI().toString().split("\\?", 2);
        String path = URLDecoder.decode(target[0], StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
        Map<String, String> query = query(target.length > 1 ? target[1] : null);
        String route = ex.getRequestMethod() + " " + path;
        try {
            switch (route) {
                case "GET /client/scapi/extensible/settings":
                    settings(ex, query.get("name"));
                    break;
                case "POST /holidays/booking":
                    holidayBooking(ex);
                    break;
                case "GET /api/booking":
                    flightBooking(ex, query);
                    break;
                case "GET /resort-visits":
                    resortVisits(ex, query);
                    break;
                case "GET /account/shortlists":
                    shortlist(ex, query);
                    break;
                case "GET /authorize":
                    authorize(ex, query);
                    break;
                case "POST /token":
                    token(ex);
                    break;
                case "POST /booking-access-requests":
                    bookingAccessRequest(ex);
                    break;
                default:
                    if (route.matches("DELETE /account/shortlists/\\d+/cards/\\d+")) {
                        removeShortlistCard(ex, path.split("/"));
                    } else {
                        send(ex, 404, error("no endpoint " + route));
                    }
            }
        } catch (RuntimeException e) {
            send(ex, 400, error("bad request: " + e.getMessage()));
        }
    }

    /** GET /client/scapi/extensible/settings?name=… : the stored document of that name. */
    private void settings(HttpExchange ex, String name) throws IOException {
        Path file = name == null || !SETTINGS_NAME.matcher(name).matches()
                ? null : data.resolve("settings").resolve(name + ".json");
        if (file == null || !Files.isRegularFile(file)) {
            send(ex, 404, error("unknown settings name: " + name));
            return;
        }
        send(ex, 200, read(file));
    }

    /**
     * POST /holidays/booking with {bookingReference, surname, dateOfbirth}: the holiday booking with that
     * reference that has a passenger of that surname, and, when a date is given, whose lead passenger was born
     * or whose outbound flight leaves on it. Otherwise success false with errorCode 1, as the app expects.
     */
    private void holidayBooking(HttpExchange ex) throws IOException {
        JsonObject request = JsonParser.parseReader(
                new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String reference = text(request, "bookingReference");
        String surname = text(request, "surname");
        String date = text(request, "dateOfbirth");
        for (JsonElement item : bookings("holidays.json")) {
            JsonObject booking = item.getAsJsonObject();
            if (!reference.equalsIgnoreCase(text(booking, "bookingReference"))) continue;
            boolean surnameMatches = false;
            String leadBirth = "";
            for (JsonElement summary : array(booking, "holidaySummaries")) {
                JsonObject passenger = summary.getAsJsonObject().getAsJsonObject("passenger");
                if (passenger == null) continue;
                surnameMatches |= surname.equalsIgnoreCase(text(passenger, "lastName"));
                if (passenger.has("isLeadPassenger") && passenger.get("isLeadPassenger").getAsBoolean()) {
                    leadBirth = text(passenger, "dateOfBirth");
                }
            }
            String departure = "";
            JsonObject flights = booking.getAsJsonObject("flightSummary");
            if (flights != null && flights.getAsJsonObject("outbound") != null) {
                departure = text(flights.getAsJsonObject("outbound"), "localDepartureDateTime");
            }
            if (surnameMatches && (date.isEmpty() || leadBirth.startsWith(date) || departure.startsWith(date))) {
                JsonObject body = new JsonObject();
                body.add("data", booking);
                body.addProperty("success", true);
                send(ex, 200, body.toString());
                return;
            }
        }
        JsonObject body = error("booking not found");
        body.addProperty("errorCode", BOOKING_NOT_FOUND);
        send(ex, 200, body.toString());
    }

    /**
     * GET /api/booking?Surname&BookingReference&DepartureDate : the flight-only booking with that reference,
     * a passenger of that surname and a flight leaving on that date (when given); 404 otherwise.
     */
    private void flightBooking(HttpExchange ex, Map<String, String> query) throws IOException {
        String reference = query.getOrDefault("BookingReference", "");
        String surname = query.getOrDefault("Surname", "");
        String date = query.getOrDefault("DepartureDate", "");
        for (JsonElement item : bookings("flights.json")) {
            JsonObject booking = item.getAsJsonObject();
            if (!reference.equalsIgnoreCase(text(booking, "bookingReference"))) continue;
            boolean surnameMatches = false;
            for (JsonElement passenger : array(booking, "passengers")) {
                surnameMatches |= surname.equalsIgnoreCase(text(passenger.getAsJsonObject(), "surname"));
            }
            boolean dateMatches = date.isEmpty();
            for (JsonElement flight : array(booking, "flights")) {
                dateMatches |= text(flight.getAsJsonObject(), "departureDateTimeLocal").startsWith(date);
            }
            if (surnameMatches && dateMatches) {
                send(ex, 200, booking.toString());
                return;
            }
        }
        send(ex, 404, error("booking not found").toString());
    }

    /**
     * GET /resort-visits?dateFrom&dateTo&hotelId (yyyy-MM-dd) with the visits-hash header the app computes
     * (MD5 of dateFrom + dateTo + hotelId + its salt): the hotel's weekly visits laid out on the days of that
     * range. A hash that does not match gives 401.
     */
    private void resortVisits(HttpExchange ex, Map<String, String> query) throws IOException {
        String from = query.get("dateFrom");
        String to = query.get("dateTo");
        String hotelId = query.get("hotelId");
        if (!md5(from + to + hotelId + "WISHLIST_SALT_PLACEHOLDER").equals(ex.getRequestHeaders().getFirst("visits-hash"))) {
            send(ex, 401, error("visits-hash does not match"));
            return;
        }
        JsonArray visits = new JsonArray();
        for (JsonElement item : JsonParser.parseString(read(data.resolve("resort-visits.json"))).getAsJsonArray()) {
            JsonObject hotel = item.getAsJsonObject();
            if (!text(hotel, "hotelId").equals(hotelId)) continue;
            for (LocalDate day = LocalDate.parse(from); !day.isAfter(LocalDate.parse(to)); day = day.plusDays(1)) {
                for (JsonElement slot : array(hotel, "weekly")) {
                    JsonObject weekly = slot.getAsJsonObject();
                    if (!day.getDayOfWeek().name().equals(text(weekly, "day"))) continue;
                    JsonObject visit = new JsonObject();
                    visit.addProperty("hotelName", text(hotel, "hotelName"));
                    visit.addProperty("employeeFirstName", text(weekly, "employeeFirstName"));
                    visit.addProperty("meetingPoint", text(weekly, "meetingPoint"));
                    visit.addProperty("startDate", day + "T" + text(weekly, "start") + ":00");
                    visit.addProperty("endDate", day + "T" + text(weekly, "end") + ":00");
                    visits.add(visit);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("date", from);
        body.addProperty("hotelId", Integer.parseInt(hotelId));
        body.add("visits", visits);
        send(ex, 200, body);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * GET /account/shortlists?PageNumber&PageSize (pages from 1) with a bearer token: that page of the stored
     * shortlist cards and their total count. No token gives 401, on which the app refreshes its token.
     */
    private void shortlist(HttpExchange ex, Map<String, String> query) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        int page = Integer.parseInt(query.getOrDefault("PageNumber", "1"));
        int size = Integer.parseInt(query.getOrDefault("PageSize", "5"));
        JsonArray cards = shortlistCards();
        JsonArray items = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(cards.size(), page * size); i++) {
            items.add(cards.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty("totalCount", cards.size());
        body.add("shortlistResponseItems", items);
        send(ex, 200, body);
    }

    /** DELETE /account/shortlists/{shortlistId}/cards/{cardId}: removes the card from the file; 204, or 404. */
    private synchronized void removeShortlistCard(HttpExchange ex, String[] path) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        JsonArray cards = shortlistCards();
        for (int i = 0; i < cards.size(); i++) {
            JsonObject card = cards.get(i).getAsJsonObject();
            if (text(card, "shortlistId").equals(path[3]) && text(card, "cardId").equals(path[5])) {
                cards.remove(i);
                Files.write(data.resolve("shortlists.json"),
                        new GsonBuilder().setPrettyPrinting().create().toJson(cards).getBytes(StandardCharsets.UTF_8));
                ex.sendResponseHeaders(204, -1);
                ex.close();
                return;
            }
        }
        send(ex, 404, error("no such shortlist card"));
    }

    private JsonArray shortlistCards() throws IOException {
        return JsonParser.parseString(read(data.resolve("shortlists.json"))).getAsJsonArray();
    }

    private static boolean signedIn(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") && !auth.substring(7).trim().isEmpty();
    }

    // MyJet2 sign-in (OAuth 2 code flow, as AppAuth drives it): codes and tokens live as long as the server.
    private final java.util.Set<String> codes = new java.util.HashSet<>();
    private final java.util.Set<String> refreshTokens = new java.util.HashSet<>();
    private final java.util.Set<String> accessRequests = new java.util.HashSet<>();

    /** GET /authorize?redirect_uri=…&state=… : signs the user straight in and sends the browser back with a code. */
    private void authorize(HttpExchange ex, Map<String, String> query) throws IOException {
        String code = java.util.UUID.randomUUID().toString();
        codes.add(code);
        String state = query.get("state");
        ex.getResponseHeaders().set("Location", query.get("redirect_uri") + "?code=" + code
                + (state == null ? "" : "&state=" + java.net.URLEncoder.encode(state, StandardCharsets.UTF_8)));
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    /** POST /token (form): an issued code or refresh token buys a new access and refresh token; else invalid_grant. */
    private void token(HttpExchange ex) throws IOException {
        Map<String, String> form = query(read(ex));
        boolean valid = "authorization_code".equals(form.get("grant_type")) ? codes.remove(form.get("code"))
                : "refresh_token".equals(form.get("grant_type")) && refreshTokens.remove(form.get("refresh_token"));
        JsonObject body = new JsonObject();
        if (!valid) {
            body.addProperty("error", "invalid_grant");
            send(ex, 400, body);
            return;
        }
        String refresh = java.util.UUID.randomUUID().toString();
        refreshTokens.add(refresh);
        body.addProperty("access_token", java.util.UUID.randomUUID().toString());
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", 3600);
        body.addProperty("refresh_token", refresh);
        send(ex, 200, body);
    }

    /** POST /booking-access-requests {reference}: 401 without a bearer token, 200 the first time, 409 after. */
    private void bookingAccessRequest(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || auth.trim().equals("Bearer")) {
            send(ex, 401, error("not signed in"));
            return;
        }
        String reference = text(JsonParser.parseString(read(ex)).getAsJsonObject(), "reference").toUpperCase();
        send(ex, accessRequests.add(reference) ? 200 : 409, "{}");
    }

    private static String read(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private JsonArray bookings(String file) throws IOException {
        return JsonParser.parseString(read(data.resolve("bookings").resolve(file))).getAsJsonArray();
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("error", message);
        return body;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, body.toString());
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/com/callarix/backend/data");
        LocalBackend backend = new LocalBackend(folder, port).start();
        System.out.println(backend.baseUrl());
    }
}
