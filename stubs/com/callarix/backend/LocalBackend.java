// Stand-in for the app's REST services (settings documents, holiday and flight bookings, resort visits, live flight
// updates, passenger locator status, bag drop kiosk overrides, passenger search and bag tags, boarding pass files and
// wallet tokens, the holiday search
// panel's sectors, resources, hotels,
// departure schedules and search links, the signed-in customer's shortlist, recent searches, bookings, personal
// details, travel documents and saved passengers, sign-in and sign-out, and the content service's pages): a small HTTP
// server on 127.0.0.1 that answers the calls the app makes, from the JSON files of a data folder
// (stubs/com/callarix/backend/data). Point the app at it through the base-URL overrides Jet2Application reads from its
// preferences ("update holiday url", "UPDATED_HOLIDAY_BOOKING_BASE_PATH", "UPDATED_FLIGHT_BOOKING_BASE_PATH",
// "myJet2ShortlistHoliday", "myJet2Booking", "myJet2PersonalDetail"; "updated aem base url" as <base URL>/graphql/execute.json).
// Where the app writes, the files change. Calls to the hosts the code names reach it through HostRelay, under the JVM
// properties clientProperties() gives (main prints them).
// Start: java -cp target/classes:<gson, okhttp-tls, okhttp, okio-jvm, kotlin-stdlib jars> com.callarix.backend.LocalBackend
//        [port] [data folder]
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
    private static final Pattern CONTENT_NAME = Pattern.compile("[A-Za-z0-9_-]+/[A-Za-z0-9_-]+");

    private final HttpServer server;
    private final Path data;
    private HostRelay relay;

    /** Port 0 takes a free port. */
    public LocalBackend(Path dataFolder, int port) throws IOException {
        data = dataFolder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public LocalBackend start() throws IOException {
        server.start();
        relay = new HostRelay(server.getAddress());
        return this;
    }

    /**
     * The JVM system properties that make a client's calls to the hosts the app names outright reach this stand-in:
     * the relay as HTTP and HTTPS proxy, and a trust store holding the certificate authority of its certificates.
     */
    public Map<String, String> clientProperties() {
        return relay.clientProperties();
    }

    /** The value to store under the app's base-URL preference keys. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
        if (relay != null) relay.close();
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
                case "POST /authorize":
                    if ("delete_account".equals(query.get("p"))) deleteAccountPage(ex);
                    else if (policyPages.contains(query.getOrDefault("p", ""))) policyPage(ex, query);
                    else authorize(ex, query);
                    break;
                case "POST /token":
                    token(ex);
                    break;
                case "GET /logout":
                    logout(ex, query);
                    break;
                case "POST /booking-access-requests":
                    bookingAccessRequest(ex);
                    break;
                case "GET /client/scapi/searchpanels/flightsectors/getsectors":
                case "GET /client/scapi/searchpanels/flightsectors/getbrandsectors":
                    sectors(ex, query.getOrDefault("brandId", ""));
                    break;
                case "GET /api/jet2/searchresources/get":
                case "GET /api/jet2/brandsearchresources/get":
                    searchResources(ex, query.getOrDefault("brandId", ""));
                    break;
                case "GET /holidays/schedule/getsectors":
                    sectors(ex, "FCP");
                    break;
                case "GET /holidays/schedule":
                    departureSchedule(ex, query.getOrDefault("departureAirports", ""), "FCP");
                    break;
                case "GET /api/jet2/flightschedule/getbydays":
                case "GET /api/jet2/flightschedule/getbrandbydays":
                    departureSchedule(ex, query.getOrDefault("departureAirports", ""), query.getOrDefault("brandId", ""));
                    break;
                case "GET /flight-status":
                    flightStatus(ex, query);
                    break;
                case "GET /client/scapi/searchpanels/propertysearch/search":
                    propertySearch(ex, query);
                    break;
                case "GET /client/scapi/searchresults/deeplink":
                    searchDeepLink(ex, query);
                    break;
                case "GET /account":
                    personalDetails(ex);
                    break;
                case "PATCH /account":
                    updatePersonalDetails(ex);
                    break;
                case "GET /account/phones":
                    phones(ex);
                    break;
                case "POST /account/phones":
                    addPhone(ex);
                    break;
                case "GET /countries":
                case "GET /nationalities":
                    send(ex, 200, JsonParser.parseString(read(data.resolve("addresses.json"))).getAsJsonObject()
                            .get(path.substring(1)).toString());
                    break;
                case "GET /account/bookings":
                    accountBookings(ex, query);
                    break;
                case "POST /account/bookings":
                    addAccountBooking(ex);
                    break;
                case "GET /account/holidays/history":
                    recentSearches(ex, "recent-searches.json");
                    break;
                case "POST /account/holidays/history":
                    addRecentSearch(ex);
                    break;
                case "GET /travel-document-types":
                    send(ex, 200, travelDocuments().get("types").toString());
                    break;
                case "GET /account/travel-documents":
                case "POST /account/travel-documents":
                    travelDocuments(ex, null);
                    break;
                case "GET /account/passengers":
                case "POST /account/passengers":
                    passengers(ex, null);
                    break;
                case "GET /kiosk-override/validate":
                    kioskValidate(ex, query);
                    break;
                case "POST /kiosk-override/submit":
                    kioskSubmit(ex);
                    break;
                case "GET /client/scapi/booking/passenger-locator":
                    passengerLocator(ex, query);
                    break;
                case "POST /api/dcs/passenger-search":
                    dcsPassengerSearch(ex, query);
                    break;
                case "GET /api/search/airportinformation/allairportinformation":
                    allAirportInformation(ex);
                    break;
                case "GET /client/api/search-panels/flight-schedules/outbound":
                case "GET /client/api/search-panels/flight-schedules/inbound":
                    flightCalendar(ex, query, path.endsWith("inbound"));
                    break;
                case "GET /account/flights/history":
                    recentSearches(ex, "flight-searches.json");
                    break;
                case "POST /overseasops.identityserver/connect/token":
                    transfersToken(ex);
                    break;
                case "GET /transfermanagement/customerapp/api/v1/CollectionTime":
                case "GET /transfermanagement/customerapp/api/v1/CollectionTime/businfo":
                    transfersCollection(ex, query, path.endsWith("businfo"));
                    break;
                case "GET /api/transfer/destination":
                    liveTrackingDestination(ex, query);
                    break;
                case "GET /api/transfer/booking":
                    liveTransfer(ex, query);
                    break;
                case "POST /account/offers":
                    accountOffers(ex);
                    break;
                case "GET /account/marketing-permission":
                case "POST /account/marketing-permission":
                    marketingPermission(ex);
                    break;
                case "GET /account/perks/access":
                    perksAccess(ex);
                    break;
                case "GET /assistance-request/questions":
                    assistanceQuestions(ex);
                    break;
                case "GET /account/assistance-request":
                case "POST /account/assistance-request":
                case "PUT /account/assistance-request":
                case "DELETE /account/assistance-request":
                    assistanceAnswers(ex, null);
                    break;
                case "GET /wallet/cmn/v2.0/device/available":
                    walletSupport(ex, query);
                    break;
                case "GET /api/boarding-passes/wallet/google":
                case "GET /api/boarding-passes/wallet/samsung":
                    walletPass(ex, query, path.split("/")[4]);
                    break;
                case "POST /api/boarding-passes/wallet/google/multiple":
                case "POST /api/boarding-passes/wallet/samsung/multiple":
                    walletPasses(ex, path.split("/")[4]);
                    break;
                case "POST /prod/chat":
                    startChat(ex);
                    break;
                case "POST /api/dcs/bag-tag-details":
                    dcsBagTag(ex, query);
                    break;
                default:
                    if (route.matches("DELETE /account/shortlists/\\d+/cards/\\d+")) {
                        removeShortlistCard(ex, path.split("/"));
                    } else if (route.startsWith("GET /graphql/execute.json/")) {
                        content(ex, path.substring("/graphql/execute.json/".length()));
                    } else if (route.startsWith("GET /account/status/")) {
                        accountStatus(ex, path.substring("/account/status/".length()));
                    } else if (route.startsWith("GET /postcodes/")) {
                        postcodeAddresses(ex, path.substring("/postcodes/".length()));
                    } else if (route.matches("DELETE /account/phones/\\d+")) {
                        removePhone(ex, Integer.parseInt(path.substring("/account/phones/".length())));
                    } else if (route.matches("(GET|POST|PUT|DELETE) /account/passengers/\\d+/assistance-request")) {
                        assistanceAnswers(ex, Integer.parseInt(path.split("/")[3]));
                    } else if (route.matches("(PUT|DELETE) /account/passengers/\\d+")) {
                        passengers(ex, Integer.parseInt(path.substring("/account/passengers/".length())));
                    } else if (route.matches("(PATCH|DELETE) /account/travel-documents/\\d+")) {
                        travelDocuments(ex, Integer.parseInt(path.substring("/account/travel-documents/".length())));
                    } else if (route.startsWith("DELETE /account/flights/history/")) {
                        removeRecentSearch(ex, "flight-searches.json", path.substring("/account/flights/history/".length()));
                    } else if (route.startsWith("DELETE /account/holidays/history/")) {
                        removeRecentSearch(ex, "recent-searches.json", path.substring("/account/holidays/history/".length()));
                    } else if (route.matches("GET /boarding-passes/[A-Za-z0-9]+/[A-Za-z0-9]+/\\d+\\.(png|pdf)")) {
                        boardingPassFile(ex, path.split("/"));
                    } else if (route.matches("GET /documents/[A-Za-z0-9_-]+\\.pdf")) {
                        document(ex, path.substring("/documents/".length()));
                    } else if (route.matches("(GET|HEAD) /p/rp/[A-Za-z0-9_-]+")) {
                        movableInkLink(ex, path.substring("/p/rp/".length()));
                    } else {
                        send(ex, 404, error("no endpoint " + route));
                    }
            }
        } catch (RuntimeException e) {
            send(ex, 400, error("bad request: " + e.getMessage()));
        }
    }

    /**
     * GET or HEAD /p/rp/{id} (a Movable Ink link, on the feature config's movable_ink_domain through the relay): a
     * redirect to the link's target in movable-ink.json; an unknown link is 404.
     */
    private void movableInkLink(HttpExchange ex, String id) throws IOException {
        JsonElement target = JsonParser.parseString(read(data.resolve("movable-ink.json"))).getAsJsonObject().get(id);
        if (target == null) {
            send(ex, 404, error("unknown link: " + id));
            return;
        }
        ex.getResponseHeaders().set("Location", target.getAsString());
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    /** GET /client/scapi/extensible/settings?name=… : the stored document of that name. */
    private void settings(HttpExchange ex, String name) throws IOException {
        Path file = name == null || !SETTINGS_NAME.matcher(name).matches()
                ? null : data.resolve("settings").resolve(name + ".json");
        if (file == null || !Files.isRegularFile(file)) {
            send(ex, 404, error("unknown settings name: " + name));
            return;
        }
        // URLs of the stand-in itself (the sign-in configuration's issuer) are written as {backend}.
        send(ex, 200, read(file).replace("{backend}", baseUrl()));
    }

    /**
     * GET /graphql/execute.json/{folder}/{query}[;variables] : the content service's stored page of that name
     * (content/{folder}/{query}.json), whatever the variables; an unknown name is 404.
     */
    private void content(HttpExchange ex, String query) throws IOException {
        String name = query.split(";", 2)[0];
        Path file = CONTENT_NAME.matcher(name).matches() ? data.resolve("content").resolve(name + ".json") : null;
        if (file == null || !Files.isRegularFile(file)) {
            send(ex, 404, error("unknown content: " + name));
            return;
        }
        send(ex, 200, read(file));
    }

    /** GET /documents/{name}.pdf : the stored document of that name (documents/{name}.pdf) that pages link; else 404. */
    private void document(HttpExchange ex, String name) throws IOException {
        Path file = data.resolve("documents").resolve(name);
        if (!Files.isRegularFile(file)) {
            send(ex, 404, error("unknown document: " + name));
            return;
        }
        send(ex, 200, Files.readAllBytes(file), "application/pdf");
    }

    /**
     * POST /holidays/booking with {bookingReference, surname, dateOfbirth}: the holiday booking with that
     * reference that has a passenger of that surname, and, when a date is given, whose lead passenger was born
     * or whose outbound flight leaves on it. Otherwise success false with errorCode 1, as the app expects.
     */
    private void holidayBooking(HttpExchange ex) throws IOException {
        JsonObject request = JsonParser.parseReader(
                new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject booking = findHoliday(text(request, "bookingReference"), text(request, "surname"), text(request, "dateOfbirth"));
        if (booking != null) {
            JsonObject body = new JsonObject();
            body.add("data", booking);
            body.addProperty("success", true);
            send(ex, 200, body.toString());
            return;
        }
        JsonObject body = error("booking not found");
        body.addProperty("errorCode", BOOKING_NOT_FOUND);
        send(ex, 200, body.toString());
    }

    /** The holiday booking of that reference with a passenger of that surname and, if a date is given, that lead passenger birth or departure date. */
    private JsonObject findHoliday(String reference, String surname, String date) throws IOException {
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
            if (surnameMatches && (date.isEmpty() || leadBirth.startsWith(date) || departure.startsWith(date))) return booking;
        }
        return null;
    }

    /**
     * GET /api/booking?Surname&BookingReference&DepartureDate : the flight-only booking with that reference,
     * a passenger of that surname and a flight leaving on that date (when given); 404 otherwise.
     */
    private void flightBooking(HttpExchange ex, Map<String, String> query) throws IOException {
        JsonObject booking = findFlight(query.getOrDefault("BookingReference", ""), query.getOrDefault("Surname", ""),
                query.getOrDefault("DepartureDate", ""));
        if (booking != null) {
            send(ex, 200, booking.toString());
            return;
        }
        send(ex, 404, error("booking not found").toString());
    }

    private JsonObject findFlight(String reference, String surname, String date) throws IOException {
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
            if (surnameMatches && dateMatches) return booking;
        }
        return null;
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
                    visit.addProperty("startDate", day + "T" + text(weekly, "start") + ":00Z");
                    visit.addProperty("endDate", day + "T" + text(weekly, "end") + ":00Z");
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

    /** A bearer token that sign-out has not ended. */
    private boolean signedIn(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") && !auth.substring(7).trim().isEmpty()
                && !endedTokens.contains(auth.substring(7).trim());
    }

    // MyJet2 sign-in (OAuth 2 code flow, as AppAuth drives it): codes and tokens live as long as the server.
    // A session is named by its ID token; a code keeps the nonce of its /authorize.
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, java.util.List<String>> sessionTokens = new HashMap<>();
    private final java.util.Set<String> endedTokens = new java.util.HashSet<>();
    private final java.util.Set<String> accessRequests = new java.util.HashSet<>();

    /** GET /authorize?redirect_uri=…&state=…&nonce=… : signs the user straight in and sends the browser back with a code. */
    private void authorize(HttpExchange ex, Map<String, String> query) throws IOException {
        String code = java.util.UUID.randomUUID().toString();
        codes.put(code, query.getOrDefault("nonce", ""));
        String state = query.get("state");
        ex.getResponseHeaders().set("Location", query.get("redirect_uri") + "?code=" + code
                + (state == null ? "" : "&state=" + java.net.URLEncoder.encode(state, StandardCharsets.UTF_8)));
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private static final java.util.List<String> policyPages = java.util.List.of("change_email", "reset_password");

    /**
     * GET /authorize?p=change_email|reset_password&… (the security page's requests): the account's change-email or
     * reset-password page, a plain form; posted back (POST, same query) with a new email address, which account.json
     * keeps, or a new password, it sends the browser back with a code as a sign-in does; posted empty, the form again.
     */
    private void policyPage(HttpExchange ex, Map<String, String> query) throws IOException {
        boolean email = "change_email".equals(query.get("p"));
        String field = email ? "email" : "password";
        if (ex.getRequestMethod().equals("POST")) {
            String value = query(read(ex)).getOrDefault(field, "").trim();
            if (!value.isEmpty()) {
                if (email) {
                    JsonObject account = account();
                    account.addProperty("email", value);
                    writeAccount(account);
                }
                authorize(ex, query);
                return;
            }
        }
        String title = email ? "Change your email address" : "Reset your password";
        String html = "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + (email ? "<p>Your email address is " + text(account(), "email") + "</p>" : "")
                + "<form method=\"post\"><label>" + (email ? "New email address" : "New password") + " <input name=\""
                + field + "\" type=\"" + field + "\"></label> <button type=\"submit\">"
                + (email ? "Save" : "Reset password") + "</button></form></body></html>";
        send(ex, 200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /**
     * GET /authorize?p=delete_account&… (the security page's delete account): a form that asks to confirm; posted back
     * (POST, same query) with confirm=yes, account.json keeps the account as deleted ("isDeleted") and the browser goes
     * back to the app's home panel (app://home_panel), where the delete-account policy returns; else the form again.
     */
    private void deleteAccountPage(HttpExchange ex) throws IOException {
        if (ex.getRequestMethod().equals("POST") && "yes".equals(query(read(ex)).get("confirm"))) {
            JsonObject account = account();
            account.addProperty("isDeleted", true);
            writeAccount(account);
            ex.getResponseHeaders().set("Location", "app://home_panel");
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return;
        }
        String html = "<!DOCTYPE html><html><head><title>Delete your account</title></head><body><h1>Delete your account</h1>"
                + "<p>The account " + text(account(), "email") + " and its details will be deleted.</p><form method=\"post\">"
                + "<input type=\"hidden\" name=\"confirm\" value=\"yes\"><button type=\"submit\">Delete account</button></form>"
                + "</body></html>";
        send(ex, 200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /**
     * POST /token (form): an issued code or refresh token buys a new access and refresh token (and, for a code, the
     * session's ID token, an unsigned JWT for the form's client_id with the code's nonce and account.json's email, id
     * and customerId); else invalid_grant.
     */
    private void token(HttpExchange ex) throws IOException {
        Map<String, String> form = query(read(ex));
        String session = null;
        if ("authorization_code".equals(form.get("grant_type")) && codes.containsKey(form.get("code"))) {
            session = idToken(form.getOrDefault("client_id", ""), codes.remove(form.get("code")));
            sessionTokens.put(session, new java.util.ArrayList<>());
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            session = refreshTokens.remove(form.get("refresh_token"));
        }
        JsonObject body = new JsonObject();
        if (session == null) {
            body.addProperty("error", "invalid_grant");
            send(ex, 400, body);
            return;
        }
        String access = java.util.UUID.randomUUID().toString();
        String refresh = java.util.UUID.randomUUID().toString();
        refreshTokens.put(refresh, session);
        sessionTokens.get(session).add(access);
        body.addProperty("access_token", access);
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", 3600);
        body.addProperty("refresh_token", refresh);
        if ("authorization_code".equals(form.get("grant_type"))) body.addProperty("id_token", session);
        send(ex, 200, body);
    }

    private String idToken(String clientId, String nonce) throws IOException {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", baseUrl());
        claims.addProperty("sub", java.util.UUID.randomUUID().toString());
        claims.addProperty("aud", clientId);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        if (!nonce.isEmpty()) claims.addProperty("nonce", nonce);
        JsonObject account = account();
        claims.addProperty("email", text(account, "email"));
        claims.addProperty("id", text(account, "id"));
        claims.addProperty("customerId", text(account, "customerId"));
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /**
     * GET /logout?id_token_hint=…&post_logout_redirect_uri=… : ends the session of that ID token (its access tokens
     * are refused from then on, its refresh token buys nothing) and sends the browser back; an unknown hint is 400.
     */
    private void logout(HttpExchange ex, Map<String, String> query) throws IOException {
        java.util.List<String> tokens = sessionTokens.remove(query.getOrDefault("id_token_hint", ""));
        if (tokens == null) {
            send(ex, 400, error("no session for that id_token_hint"));
            return;
        }
        endedTokens.addAll(tokens);
        refreshTokens.values().removeIf(query.get("id_token_hint")::equals);
        ex.getResponseHeaders().set("Location", query.getOrDefault("post_logout_redirect_uri", "/"));
        ex.sendResponseHeaders(302, -1);
        ex.close();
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

    /**
     * GET /flight-status?flightNumber&arrivalDateFrom&arrivalDateTo (yyyy-MM-dd, either may be empty): the stored
     * live updates (flight-status.json) of that flight whose scheduled UTC arrival falls on those days.
     */
    private void flightStatus(HttpExchange ex, Map<String, String> query) throws IOException {
        String number = query.getOrDefault("flightNumber", "");
        String from = query.getOrDefault("arrivalDateFrom", "");
        String to = query.getOrDefault("arrivalDateTo", "");
        JsonArray body = new JsonArray();
        for (JsonElement item : JsonParser.parseString(read(data.resolve("flight-status.json"))).getAsJsonArray()) {
            JsonObject update = item.getAsJsonObject();
            String arrival = text(update.getAsJsonObject("scheduled"), "arrivalDateTimeUtc").split("T")[0];
            if (number.equalsIgnoreCase(text(update, "flightNo"))
                    && (from.isEmpty() || arrival.compareTo(from) >= 0) && (to.isEmpty() || arrival.compareTo(to) <= 0)) {
                body.add(update);
            }
        }
        send(ex, 200, body.toString());
    }

    /** GET /postcodes/{postcode}: the stored addresses (addresses.json) of that postcode, spaces and case aside; or 404. */
    private void postcodeAddresses(HttpExchange ex, String postcode) throws IOException {
        String wanted = postcode.replace(" ", "").toUpperCase();
        JsonArray found = new JsonArray();
        for (JsonElement address : array(JsonParser.parseString(read(data.resolve("addresses.json"))).getAsJsonObject(), "addresses")) {
            if (text(address.getAsJsonObject(), "postcode").replace(" ", "").toUpperCase().equals(wanted)) found.add(address);
        }
        if (found.size() == 0) {
            send(ex, 404, error("no addresses for " + postcode));
            return;
        }
        send(ex, 200, found.toString());
    }

    // The signed-in customer's personal details and phone numbers (account.json).

    /** GET /account with a bearer token: the stored details with their phones. No token gives 401. */
    private void personalDetails(HttpExchange ex) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        send(ex, 200, read(data.resolve("account.json")));
    }

    /**
     * PATCH /account with the fields to change (name, address or date of birth; a titleId of 0 is no title):
     * they replace the stored ones (the date of birth as its day at 00:00:00, as the app reads it), and updatedDateTime
     * is set. A date of birth that is not a past yyyy-MM-dd date, or an empty forename or surname, is 400 and
     * changes nothing.
     */
    private synchronized void updatePersonalDetails(HttpExchange ex) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        JsonObject change = JsonParser.parseString(read(ex)).getAsJsonObject();
        JsonObject account = account();
        try {
            if (change.has("dateOfBirth") && !LocalDate.parse(text(change, "dateOfBirth").split("T")[0]).isBefore(LocalDate.now())) {
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            send(ex, 400, error("invalid date of birth"));
            return;
        }
        for (String name : new String[] {"forename", "surname"}) {
            if (change.has(name) && text(change, name).trim().isEmpty()) {
                send(ex, 400, error("empty " + name));
                return;
            }
        }
        for (Map.Entry<String, JsonElement> field : change.entrySet()) {
            if (field.getKey().equals("titleId") && field.getValue().getAsInt() == 0) continue;
            account.add(field.getKey(), field.getValue());
        }
        if (change.has("dateOfBirth")) account.addProperty("dateOfBirth", text(change, "dateOfBirth").split("T")[0] + "T00:00:00");
        account.addProperty("updatedDateTime", java.time.LocalDateTime.now().withNano(0).toString());
        writeAccount(account);
        send(ex, 200, account);
    }

    /** GET /account/phones: the stored phones. */
    private void phones(HttpExchange ex) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        send(ex, 200, array(account(), "phone").toString());
    }

    /** POST /account/phones {number, isPrimary}: adds it under a new id (a new primary one makes the others not); 201. */
    private synchronized void addPhone(HttpExchange ex) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        JsonObject phone = JsonParser.parseString(read(ex)).getAsJsonObject();
        if (!text(phone, "number").replaceAll("[ +()-]", "").matches("\\d{7,15}")) {
            send(ex, 400, error("invalid phone number"));
            return;
        }
        JsonObject account = account();
        JsonArray phones = array(account, "phone");
        int id = 0;
        for (JsonElement other : phones) {
            id = Math.max(id, other.getAsJsonObject().get("id").getAsInt());
            if (phone.get("isPrimary").getAsBoolean()) other.getAsJsonObject().addProperty("isPrimary", false);
        }
        phone.addProperty("id", id + 1);
        phones.add(phone);
        account.add("phone", phones);
        writeAccount(account);
        send(ex, 201, phone);
    }

    /** DELETE /account/phones/{id}: removes that phone; 204, or 404. */
    private synchronized void removePhone(HttpExchange ex, int id) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        JsonObject account = account();
        JsonArray phones = array(account, "phone");
        for (int i = 0; i < phones.size(); i++) {
            if (phones.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                phones.remove(i);
                writeAccount(account);
                ex.sendResponseHeaders(204, -1);
                ex.close();
                return;
            }
        }
        send(ex, 404, error("no such phone"));
    }

    private JsonObject account() throws IOException {
        return JsonParser.parseString(read(data.resolve("account.json"))).getAsJsonObject();
    }

    /**
     * GET /account/status/{account id} (the app's check after a refused token refresh; the id may be empty): 404 when
     * account.json keeps the account as deleted or holds another id, else 204.
     */
    private void accountStatus(HttpExchange ex, String id) throws IOException {
        JsonObject account = account();
        boolean gone = account.has("isDeleted") && account.get("isDeleted").getAsBoolean()
                || !id.isEmpty() && !id.equals(text(account, "id"));
        ex.sendResponseHeaders(gone ? 404 : 204, -1);
        ex.close();
    }

    private void writeAccount(JsonObject account) throws IOException {
        Files.write(data.resolve("account.json"),
                new GsonBuilder().setPrettyPrinting().create().toJson(account).getBytes(StandardCharsets.UTF_8));
    }

    // The signed-in customer's travel documents and saved passengers (travel-documents.json: the document types
    // and the documents, the customer's own with no passengerId; passengers.json).

    /**
     * GET /account/travel-documents: the stored documents. POST (a new one) and PATCH …/{id} (fields to change):
     * the type must be a stored one, the number letters and digits, the expiry a future yyyy-MM-dd date and the
     * passenger (when not 0 or null) a saved one; else 400 and nothing changes. DELETE …/{id}: 204. Unknown id: 404.
     */
    private synchronized void travelDocuments(HttpExchange ex, Integer id) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        JsonObject stored = travelDocuments();
        JsonArray documents = array(stored, "documents");
        if (ex.getRequestMethod().equals("GET")) {
            send(ex, 200, documents.toString());
            return;
        }
        JsonObject document = null;
        int next = 1;
        for (int i = 0; i < documents.size(); i++) {
            JsonObject other = documents.get(i).getAsJsonObject();
            next = Math.max(next, other.get("id").getAsInt() + 1);
            if (id != null && other.get("id").getAsInt() == id) document = other;
        }
        if (id != null && document == null) {
            send(ex, 404, error("no such document"));
            return;
        }
        if (ex.getRequestMethod().equals("DELETE")) {
            documents.remove(document);
        } else {
            if (document == null) {
                document = new JsonObject();
                document.addProperty("id", next);
                documents.add(document);
            }
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(read(ex)).getAsJsonObject().entrySet()) {
                if (!field.getKey().equals("id")) document.add(field.getKey(), field.getValue());
            }
            String problem = documentProblem(document, array(stored, "types"));
            if (problem != null) {
                send(ex, 400, error(problem));
                return;
            }
        }
        Files.write(data.resolve("travel-documents.json"),
                new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(stored).getBytes(StandardCharsets.UTF_8));
        if (document != null && !ex.getRequestMethod().equals("DELETE")) {
            send(ex, id == null ? 201 : 200, document);
        } else {
            ex.sendResponseHeaders(204, -1);
            ex.close();
        }
    }

    private String documentProblem(JsonObject document, JsonArray types) throws IOException {
        boolean knownType = false;
        for (JsonElement type : types) {
            knownType |= text(type.getAsJsonObject(), "id").equals(text(document, "documentTypeId"));
        }
        if (!knownType) return "unknown document type";
        if (!text(document, "documentNumber").matches("[A-Za-z0-9]{5,20}")) return "invalid document number";
        try {
            if (!LocalDate.parse(text(document, "expiryDate").split("T")[0]).isAfter(LocalDate.now())) return "document expired";
        } catch (RuntimeException e) {
            return "invalid expiry date";
        }
        String passenger = text(document, "passengerId");
        if (passenger.isEmpty() || passenger.equals("0")) return null;
        for (JsonElement saved : JsonParser.parseString(read(data.resolve("passengers.json"))).getAsJsonArray()) {
            if (text(saved.getAsJsonObject(), "id").equals(passenger)) return null;
        }
        return "unknown passenger";
    }

    private JsonObject travelDocuments() throws IOException {
        return JsonParser.parseString(read(data.resolve("travel-documents.json"))).getAsJsonObject();
    }

    /**
     * GET /account/passengers: the saved passengers, each with its age today from its date of birth. POST (a new one)
     * and PUT …/{id} (its titleId, forename, surname and dd/MM/yyyy dateOfBirth): 201 / 200 with the passenger.
     * DELETE …/{id}: 204. Unknown id: 404.
     */
    private synchronized void passengers(HttpExchange ex, Integer id) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        JsonArray passengers = JsonParser.parseString(read(data.resolve("passengers.json"))).getAsJsonArray();
        if (!ex.getRequestMethod().equals("GET")) {
            JsonObject passenger = null;
            int next = 1;
            for (JsonElement other : passengers) {
                next = Math.max(next, other.getAsJsonObject().get("id").getAsInt() + 1);
                if (id != null && other.getAsJsonObject().get("id").getAsInt() == id) passenger = other.getAsJsonObject();
            }
            if (id != null && passenger == null) {
                send(ex, 404, error("no such passenger"));
                return;
            }
            if (ex.getRequestMethod().equals("DELETE")) {
                passengers.remove(passenger);
            } else {
                JsonObject request = JsonParser.parseString(read(ex)).getAsJsonObject();
                if (passenger == null) {
                    passenger = new JsonObject();
                    passenger.addProperty("id", next);
                    passengers.add(passenger);
                }
                passenger.add("titleId", request.get("titleId"));
                passenger.addProperty("forename", text(request, "forename"));
                passenger.addProperty("surname", text(request, "surname"));
                passenger.addProperty("dateOfBirth", LocalDate.parse(text(request, "dateOfBirth"),
                        java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")).toString());
            }
            Files.write(data.resolve("passengers.json"),
                    new GsonBuilder().setPrettyPrinting().create().toJson(passengers).getBytes(StandardCharsets.UTF_8));
            if (ex.getRequestMethod().equals("DELETE")) {
                ex.sendResponseHeaders(204, -1);
                ex.close();
            } else {
                send(ex, id == null ? 201 : 200, passenger);
            }
            return;
        }
        for (JsonElement passenger : passengers) {
            LocalDate born = LocalDate.parse(text(passenger.getAsJsonObject(), "dateOfBirth"));
            passenger.getAsJsonObject().addProperty("age", java.time.Period.between(born, LocalDate.now()).getYears());
        }
        send(ex, 200, passengers.toString());
    }

    /**
     * GET /client/scapi/booking/passenger-locator?bookingReference&surname&(DateOfBirth|departureDate): for each
     * flight of the booking found as the booking calls find it, whether a passenger locator form is required
     * (plf.json: the arrival airports that ask for one), complete (plf.json: the flights done per booking), and
     * open (required, not complete, and departing within the next 3 days). Not found: 404.
     */
    private void passengerLocator(HttpExchange ex, Map<String, String> query) throws IOException {
        String reference = query.getOrDefault("bookingReference", "");
        String surname = query.getOrDefault("surname", "");
        JsonArray flights = new JsonArray();
        JsonArray people = new JsonArray();
        JsonObject holiday = query.containsKey("departureDate") ? null : findHoliday(reference, surname, query.getOrDefault("DateOfBirth", ""));
        if (holiday != null) {
            for (String leg : new String[] {"outbound", "inbound"}) {
                JsonObject flight = holiday.getAsJsonObject("flightSummary").getAsJsonObject(leg).deepCopy();
                flight.addProperty("flightNumber", text(flight, "number"));
                flight.addProperty("departureDateTimeLocal", text(flight, "localDepartureDateTime"));
                flights.add(flight);
            }
            for (JsonElement summary : array(holiday, "holidaySummaries")) {
                people.add(summary.getAsJsonObject().getAsJsonObject("passenger").get("id"));
            }
        } else {
            JsonObject booking = query.containsKey("departureDate") ? findFlight(reference, surname, query.get("departureDate")) : null;
            if (booking == null) {
                send(ex, 404, error("booking not found"));
                return;
            }
            flights = array(booking, "flights");
            for (JsonElement passenger : array(booking, "passengers")) people.add(passenger.getAsJsonObject().get("id"));
        }
        JsonObject plf = JsonParser.parseString(read(data.resolve("plf.json"))).getAsJsonObject();
        JsonArray done = plf.getAsJsonObject("completed").has(reference.toUpperCase(java.util.Locale.ROOT))
                ? plf.getAsJsonObject("completed").getAsJsonArray(reference.toUpperCase(java.util.Locale.ROOT)) : new JsonArray();
        JsonArray response = new JsonArray();
        for (JsonElement item : flights) {
            JsonObject flight = item.getAsJsonObject();
            String number = text(flight, "flightNumber");
            boolean required = plf.getAsJsonArray("requiredArrivals").contains(flight.getAsJsonObject("arrivalAirport").get("code"));
            boolean complete = done.contains(new com.google.gson.JsonPrimitive(number));
            LocalDate departs = LocalDate.parse(text(flight, "departureDateTimeLocal").split("T")[0]);
            JsonObject entry = new JsonObject();
            entry.addProperty("FlightNumber", number);
            entry.addProperty("Required", required);
            entry.addProperty("Complete", complete);
            entry.addProperty("Open", required && !complete
                    && !departs.isBefore(LocalDate.now()) && !departs.isAfter(LocalDate.now().plusDays(3)));
            JsonArray passengers = new JsonArray();
            for (JsonElement person : people) {
                JsonObject passenger = new JsonObject();
                passenger.add("PersonId", person);
                passenger.addProperty("Complete", complete);
                passengers.add(passenger);
            }
            entry.add("Passengers", passengers);
            response.add(entry);
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.add("response", response);
        JsonObject body = new JsonObject();
        body.add("Data", result);
        send(ex, 200, body);
    }

    // The bag drop kiosks' override codes per airport and the overrides made (kiosk.json).

    /**
     * GET /kiosk-override/validate?airport&guid with the dorvotia-hash header the app computes (MD5 of airport +
     * guid + its salt; else 401): {isValid} whether the code is one of that airport's; an airport with no kiosk 404.
     */
    private void kioskValidate(HttpExchange ex, Map<String, String> query) throws IOException {
        String airport = query.getOrDefault("airport", "");
        String guid = query.getOrDefault("guid", "");
        if (!md5(airport + guid + "WISHLIST_SALT_PLACEHOLDER").equals(ex.getRequestHeaders().getFirst("dorvotia-hash"))) {
            send(ex, 401, error("dorvotia-hash does not match"));
            return;
        }
        JsonObject codes = kiosk().getAsJsonObject("codes");
        if (!codes.has(airport)) {
            send(ex, 404, error("no kiosk at " + airport));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("isValid", codes.getAsJsonArray(airport).contains(new com.google.gson.JsonPrimitive(guid)));
        send(ex, 200, body);
    }

    /**
     * POST /kiosk-override/submit {airport, flightNumber, bookingReference, passengerId, actualBagKillograms,
     * overrideReason, overrideDateTime}: stored with a new id (201) when the airport has a kiosk and the reason is
     * one the served bag drop config offers (settings/dorvotia_config.json); else 400.
     */
    private synchronized void kioskSubmit(HttpExchange ex) throws IOException {
        JsonObject override = JsonParser.parseString(read(ex)).getAsJsonObject();
        JsonObject stored = kiosk();
        boolean knownReason = false;
        for (JsonElement cta : array(JsonParser.parseString(read(data.resolve("settings/dorvotia_config.json")))
                .getAsJsonObject().getAsJsonObject("override_reasons_screen"), "cta")) {
            knownReason |= text(cta.getAsJsonObject(), "reason").equals(text(override, "overrideReason"));
        }
        if (!stored.getAsJsonObject("codes").has(text(override, "airport")) || !knownReason) {
            send(ex, 400, error("unknown airport or reason"));
            return;
        }
        JsonArray overrides = stored.getAsJsonArray("overrides");
        override.addProperty("id", overrides.size() + 1);
        overrides.add(override);
        Files.write(data.resolve("kiosk.json"),
                new GsonBuilder().setPrettyPrinting().create().toJson(stored).getBytes(StandardCharsets.UTF_8));
        send(ex, 201, override);
    }

    private JsonObject kiosk() throws IOException {
        return JsonParser.parseString(read(data.resolve("kiosk.json"))).getAsJsonObject();
    }

    // The bag drop kiosk's departure control calls: both carry the passenger name reference (as bookingReference),
    // Surname and departureDate, and the booking-hash header the app computes (MD5 of the upper-case reference,
    // surname, date and its salt; else 401).

    /**
     * POST /api/dcs/passenger-search: the passenger of that reference and surname on a stored booking's flight that
     * departs on that date, with the flight, a passenger id (guid) and the free baggage allowance (the bags booked, at
     * least one, of 23 kg each); else 404.
     */
    private void dcsPassengerSearch(HttpExchange ex, Map<String, String> query) throws IOException {
        read(ex);
        JsonObject found = dcsPassenger(ex, query);
        if (found != null) send(ex, 200, found);
    }

    /**
     * POST /api/dcs/bag-tag-details with a BagTagRequest: for the passenger the search found (same guid) and a weight
     * up to the bag drop config's heavy bag limit (over it only with the "BaggageOverride" remark), a new bag tag
     * (kiosk.json keeps the tags issued); an unknown passenger 404, a refused weight 400.
     */
    private synchronized void dcsBagTag(HttpExchange ex, Map<String, String> query) throws IOException {
        JsonObject request = JsonParser.parseString(read(ex)).getAsJsonObject();
        JsonObject passenger = dcsPassenger(ex, query);
        if (passenger == null) return;
        if (!text(passenger, "guid").equals(text(request, "guid"))) {
            send(ex, 404, error("no such passenger id"));
            return;
        }
        double limit = JsonParser.parseString(read(data.resolve("settings/dorvotia_config.json"))).getAsJsonObject()
                .get("passenger_baggage_heavy_weight_limit").getAsDouble();
        double weight = Double.parseDouble(text(request, "weightKg"));
        if (weight <= 0 || (weight > limit && !"BaggageOverride".equals(text(request, "remarks")))) {
            send(ex, 400, error("bag weight refused: " + weight));
            return;
        }
        JsonObject stored = kiosk();
        if (!stored.has("bagTags")) stored.add("bagTags", new JsonArray());
        JsonArray tags = stored.getAsJsonArray("bagTags");
        JsonObject bag = new JsonObject();
        bag.addProperty("bagTagIssuer", "0225");
        bag.addProperty("bagTagNumber", String.format("0225%06d", tags.size() + 1));
        bag.addProperty("bagTagStatus", "Active");
        JsonObject issued = bag.deepCopy();
        issued.addProperty("guid", text(passenger, "guid"));
        issued.addProperty("weightKg", weight);
        tags.add(issued);
        Files.write(data.resolve("kiosk.json"),
                new GsonBuilder().setPrettyPrinting().create().toJson(stored).getBytes(StandardCharsets.UTF_8));
        send(ex, 200, bag);
    }

    /** The searched passenger as the search answers it, or null once a 401 or 404 has been sent. */
    private JsonObject dcsPassenger(HttpExchange ex, Map<String, String> query) throws IOException {
        String reference = query.getOrDefault("bookingReference", "");
        String surname = query.getOrDefault("Surname", "");
        String date = query.getOrDefault("departureDate", "");
        if (!md5(reference.toUpperCase(java.util.Locale.ROOT) + surname + date + "WISHLIST_SALT_PLACEHOLDER")
                .equals(ex.getRequestHeaders().getFirst("booking-hash"))) {
            send(ex, 401, error("booking-hash does not match"));
            return null;
        }
        for (JsonElement item : bookings("holidays.json")) {
            JsonObject booking = item.getAsJsonObject();
            for (String leg : new String[] {"outbound", "inbound"}) {
                JsonObject flight = booking.getAsJsonObject("flightSummary").getAsJsonObject(leg);
                if (!text(flight, "localDepartureDateTime").startsWith(date)) continue;
                for (JsonElement onBoard : array(flight, "passengers")) {
                    if (!reference.equalsIgnoreCase(text(onBoard.getAsJsonObject(), "passengerNameReference"))) continue;
                    for (JsonElement summary : array(booking, "holidaySummaries")) {
                        JsonObject person = summary.getAsJsonObject().getAsJsonObject("passenger");
                        if (person.get("id").equals(onBoard.getAsJsonObject().get("id")) && surname.equalsIgnoreCase(text(person, "lastName"))) {
                            int bags = 0;
                            for (JsonElement luggage : array(summary.getAsJsonObject(), "luggage")) {
                                bags += luggage.getAsJsonObject().get("quantity").getAsInt();
                            }
                            return dcsAnswer(booking, flight, text(flight, "number"), reference, bags);
                        }
                    }
                }
            }
        }
        for (JsonElement item : bookings("flights.json")) {
            JsonObject booking = item.getAsJsonObject();
            for (JsonElement leg : array(booking, "flights")) {
                JsonObject flight = leg.getAsJsonObject();
                if (!text(flight, "departureDateTimeLocal").startsWith(date)) continue;
                for (JsonElement onBoard : array(flight, "passengers")) {
                    if (!reference.equalsIgnoreCase(text(onBoard.getAsJsonObject(), "passengerNameReference"))) continue;
                    for (JsonElement person : array(booking, "passengers")) {
                        if (person.getAsJsonObject().get("id").equals(onBoard.getAsJsonObject().get("passengerId"))
                                && surname.equalsIgnoreCase(text(person.getAsJsonObject(), "surname"))) {
                            return dcsAnswer(booking, flight, text(flight, "flightNumber"), reference, 0);
                        }
                    }
                }
            }
        }
        send(ex, 404, error("passenger not found"));
        return null;
    }

    private static JsonObject dcsAnswer(JsonObject booking, JsonObject flight, String number, String reference, int bags) {
        String date = (text(flight, "localDepartureDateTime") + text(flight, "departureDateTimeLocal")).substring(0, 10);
        JsonObject answer = new JsonObject();
        answer.addProperty("guid", java.util.UUID.nameUUIDFromBytes((text(booking, "bookingReference") + reference + number + date)
                .getBytes(StandardCharsets.UTF_8)).toString());
        answer.addProperty("passengerNameReference", reference.toUpperCase(java.util.Locale.ROOT));
        answer.addProperty("departureAirport", text(flight.getAsJsonObject("departureAirport"), "code"));
        answer.addProperty("departureSourceIndicator", "L");
        answer.addProperty("flightNumber", number.replaceAll("\\D", ""));
        JsonObject allowance = new JsonObject();
        int pieces = Math.max(1, bags);
        allowance.addProperty("maxPieces", String.valueOf(pieces));
        allowance.addProperty("maxTotalWeight", String.valueOf(23 * pieces));
        allowance.addProperty("maxWeightOfBag", "23");
        answer.add("freeBaggageAllowance", allowance);
        answer.addProperty("operatingCarrier", number.replaceAll("\\d", ""));
        answer.addProperty("scheduledDepartureDate", date);
        answer.addProperty("sequenceNumber", "");
        return answer;
    }

    // The signed-in customer's bookings (account-bookings.json: the references linked to the account), each
    // summed up from the stored holiday or flight-only booking.

    /** GET /account/bookings?pageNumber&pageSize (pages from 1) with a bearer token: that page and the total. */
    private void accountBookings(HttpExchange ex, Map<String, String> query) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        int page = Integer.parseInt(query.getOrDefault("pageNumber", "1"));
        int size = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        JsonArray linked = linkedReferences();
        JsonArray items = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(linked.size(), page * size); i++) {
            items.add(bookingSummary(linked.get(i).getAsString()));
        }
        JsonObject body = new JsonObject();
        body.addProperty("totalAssociated", linked.size());
        body.add("bookings", items);
        send(ex, 200, body);
    }

    /**
     * POST /account/bookings {reference}: links a stored booking to the account (201, showLinked). A reference
     * that is not six letters or digits is 400 InvalidReference, one not stored 404 NoBookingFound, one
     * already linked 409 AlreadyAssociated: the reasons the app shows.
     */
    private synchronized void addAccountBooking(HttpExchange ex) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        String reference = text(JsonParser.parseString(read(ex)).getAsJsonObject(), "reference").toUpperCase();
        JsonObject body = new JsonObject();
        JsonArray linked = linkedReferences();
        int status;
        if (!reference.matches("[A-Z0-9]{6}")) {
            status = 400;
            body.addProperty("reason", "InvalidReference");
        } else if (findBooking(reference) == null) {
            status = 404;
            body.addProperty("reason", "NoBookingFound");
            body.addProperty("type", "PackageBooking");
        } else if (linked.contains(new com.google.gson.JsonPrimitive(reference))) {
            status = 409;
            body.addProperty("reason", "AlreadyAssociated");
        } else {
            linked.add(reference);
            Files.write(data.resolve("account-bookings.json"), linked.toString().getBytes(StandardCharsets.UTF_8));
            status = 201;
            body.addProperty("showLinked", true);
            body.addProperty("message", "Booking " + reference + " added");
        }
        send(ex, status, body);
    }

    private JsonArray linkedReferences() throws IOException {
        return JsonParser.parseString(read(data.resolve("account-bookings.json"))).getAsJsonArray();
    }

    /** The stored holiday or flight-only booking of that reference, or null. */
    private JsonObject findBooking(String reference) throws IOException {
        for (String file : new String[] {"holidays.json", "flights.json"}) {
            for (JsonElement item : bookings(file)) {
                if (reference.equalsIgnoreCase(text(item.getAsJsonObject(), "bookingReference"))) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The account's card of a booking: holidays from their flight summary and lead passenger, flights from theirs. */
    private JsonObject bookingSummary(String reference) throws IOException {
        JsonObject booking = findBooking(reference);
        JsonObject card = new JsonObject();
        card.addProperty("reference", reference);
        card.addProperty("imageUrl", "");
        card.addProperty("url", "");
        card.addProperty("isInboundOnly", false);
        if (booking == null) return card;
        if (booking.has("flightSummary")) {
            JsonObject outbound = booking.getAsJsonObject("flightSummary").getAsJsonObject("outbound");
            JsonObject inbound = booking.getAsJsonObject("flightSummary").getAsJsonObject("inbound");
            card.addProperty("type", "Jet2Holidays");
            card.addProperty("area", text(booking, "area"));
            card.addProperty("departureDate", text(booking, "departure"));
            card.addProperty("returnDate", text(inbound, "localDepartureDateTime").split("T")[0]);
            card.addProperty("duration", booking.get("holidayDuration").getAsInt());
            card.addProperty("hotelId", booking.getAsJsonObject("hotel").get("id").getAsInt());
            card.addProperty("destinationAirportCode", text(outbound.getAsJsonObject("arrivalAirport"), "code"));
            card.addProperty("destinationAirportName", text(outbound.getAsJsonObject("arrivalAirport"), "name"));
            for (JsonElement summary : array(booking, "holidaySummaries")) {
                JsonObject passenger = summary.getAsJsonObject().getAsJsonObject("passenger");
                if (passenger.has("isLeadPassenger") && passenger.get("isLeadPassenger").getAsBoolean()) {
                    card.addProperty("leadPassengerSurname", text(passenger, "lastName"));
                    card.addProperty("leadPassengerDateOfBirth", text(passenger, "dateOfBirth"));
                }
            }
        } else {
            JsonArray flights = array(booking, "flights");
            JsonObject outbound = flights.get(0).getAsJsonObject();
            LocalDate out = LocalDate.parse(text(outbound, "departureDateTimeLocal").split("T")[0]);
            LocalDate back = LocalDate.parse(text(flights.get(flights.size() - 1).getAsJsonObject(), "departureDateTimeLocal").split("T")[0]);
            card.addProperty("type", "Jet2");
            card.addProperty("area", "");
            card.addProperty("departureDate", text(outbound, "departureDateTimeLocal"));
            card.addProperty("returnDate", text(flights.get(flights.size() - 1).getAsJsonObject(), "departureDateTimeLocal"));
            card.addProperty("duration", (int) java.time.temporal.ChronoUnit.DAYS.between(out, back));
            card.addProperty("hotelId", 0);
            card.addProperty("destinationAirportCode", text(outbound.getAsJsonObject("arrivalAirport"), "code"));
            card.addProperty("destinationAirportName", text(outbound.getAsJsonObject("arrivalAirport"), "name"));
            for (JsonElement passenger : array(booking, "passengers")) {
                if (passenger.getAsJsonObject().has("leadPax") && passenger.getAsJsonObject().get("leadPax").getAsBoolean()) {
                    card.addProperty("leadPassengerSurname", text(passenger.getAsJsonObject(), "surname"));
                    card.addProperty("leadPassengerDateOfBirth", text(passenger.getAsJsonObject(), "dob"));
                }
            }
        }
        return card;
    }

    // Holiday search panel. search/sectors.json lists the routes, each with the brand ids that sell it ("" is the
    // main brand, as the app asks without a brandId; "FCP" the routes that /holidays/schedule… serves);
    // search/airports.json the airports by code; search/destinations.json the country > region > resort tree, a
    // region flown to from its airportCode.

    /**
     * GET …/getsectors and …/getbrandsectors?brandId : the departure airports of that brand with their arrivals
     * (lower case, as the app matches them).
     */
    private void sectors(HttpExchange ex, String brandId) throws IOException {
        JsonArray body = new JsonArray();
        for (JsonObject route : routes(brandId)) {
            JsonObject sector = new JsonObject();
            sector.addProperty("DepartureAirport", text(route, "departureAirport"));
            JsonArray arrivals = new JsonArray();
            for (JsonElement code : array(route, "arrivalAirports")) arrivals.add(code.getAsString().toLowerCase(java.util.Locale.ROOT));
            sector.add("ArrivalAirports", arrivals);
            body.add(sector);
        }
        send(ex, 200, body.toString());
    }

    /**
     * GET …/searchresources/get and …/brandsearchresources/get?brandId : the airports that the brand's routes use,
     * by code, and the destinations whose regions it flies to (countries and regions it does not fly to left out).
     */
    private void searchResources(HttpExchange ex, String brandId) throws IOException {
        java.util.Set<String> used = new java.util.HashSet<>();
        java.util.Set<String> arrivals = new java.util.HashSet<>();
        for (JsonObject route : routes(brandId)) {
            used.add(text(route, "departureAirport"));
            for (JsonElement code : array(route, "arrivalAirports")) {
                used.add(code.getAsString());
                arrivals.add(code.getAsString());
            }
        }
        JsonObject airports = new JsonObject();
        for (Map.Entry<String, JsonElement> airport
                : JsonParser.parseString(read(data.resolve("search/airports.json"))).getAsJsonObject().entrySet()) {
            if (used.contains(airport.getKey())) airports.add(airport.getKey(), airport.getValue());
        }
        JsonArray destinations = new JsonArray();
        for (JsonElement item : JsonParser.parseString(read(data.resolve("search/destinations.json"))).getAsJsonArray()) {
            JsonObject country = item.getAsJsonObject().deepCopy();
            JsonArray regions = new JsonArray();
            for (JsonElement region : array(country, "destinations")) {
                if (arrivals.contains(text(region.getAsJsonObject(), "airportCode"))) regions.add(region);
            }
            if (regions.size() == 0) continue;
            country.add("destinations", regions);
            destinations.add(country);
        }
        JsonObject body = new JsonObject();
        body.add("airports", airports);
        body.add("destinations", destinations);
        send(ex, 200, body);
    }

    /**
     * GET …/flightschedule/getbydays?departureAirports and …/getbrandbydays?departureAirports&brandId : for the
     * departure asked for, each arrival (lower case) with the dates (yyyyMMdd) of its weekly flights between the
     * route's first and last day, and the nights that can be booked from each (nightsBits). The FCP schedule
     * (/holidays/schedule) keys them by month (yyyyMM), as the FCP calendar reads it.
     */
    private void departureSchedule(HttpExchange ex, String departure, String brandId) throws IOException {
        JsonObject arrivals = new JsonObject();
        for (JsonObject route : routes(brandId)) {
            if (!departure.equalsIgnoreCase(text(route, "departureAirport"))) continue;
            JsonObject dates = new JsonObject();
            for (LocalDate day = LocalDate.parse(text(route, "firstDay"));
                 !day.isAfter(LocalDate.parse(text(route, "lastDay"))); day = day.plusDays(1)) {
                for (JsonElement weekday : array(route, "weekly")) {
                    if (day.getDayOfWeek().name().equals(weekday.getAsString())) {
                        String key = day.toString().replace("-", "");
                        dates.addProperty("FCP".equals(brandId) ? key.substring(0, 6) : key, nightsBits(array(route, "nights")));
                    }
                }
            }
            for (JsonElement code : array(route, "arrivalAirports")) {
                arrivals.add(code.getAsString().toLowerCase(java.util.Locale.ROOT), dates);
            }
        }
        JsonObject body = new JsonObject();
        body.add(departure, arrivals);
        send(ex, 200, body);
    }

    /** Nights as the app reads them: base-64 of a bit set whose bit n-1 (lowest bit of each byte first) is n nights. */
    private static String nightsBits(JsonArray nights) {
        java.util.BitSet bits = new java.util.BitSet();
        for (JsonElement n : nights) bits.set(n.getAsInt() - 1);
        return java.util.Base64.getEncoder().encodeToString(bits.toByteArray());
    }

    /**
     * GET …/propertysearch/search?term&departureIata&pageSize&page[&brandId] (pages from 1): the stored hotels
     * (search/hotels.json) whose name or resort holds the term and whose resort's airport the brand flies to from
     * that departure, that page of them, with the total, each with its resort, area id and airport.
     */
    private void propertySearch(HttpExchange ex, Map<String, String> query) throws IOException {
        String term = query.getOrDefault("term", "").toLowerCase(java.util.Locale.ROOT);
        java.util.Set<String> arrivals = new java.util.HashSet<>();
        for (JsonObject route : routes(query.getOrDefault("brandId", ""))) {
            if (!text(route, "departureAirport").equalsIgnoreCase(query.getOrDefault("departureIata", ""))) continue;
            for (JsonElement code : array(route, "arrivalAirports")) arrivals.add(code.getAsString());
        }
        Map<String, JsonObject> resorts = new HashMap<>();
        for (JsonElement country : JsonParser.parseString(read(data.resolve("search/destinations.json"))).getAsJsonArray()) {
            for (JsonElement area : array(country.getAsJsonObject(), "destinations")) {
                for (JsonElement resort : array(area.getAsJsonObject(), "destinations")) {
                    JsonObject found = resort.getAsJsonObject().deepCopy();
                    found.add("areaId", area.getAsJsonObject().get("id"));
                    resorts.put(text(found, "id"), found);
                }
            }
        }
        JsonArray matches = new JsonArray();
        for (JsonElement item : JsonParser.parseString(read(data.resolve("search/hotels.json"))).getAsJsonArray()) {
            JsonObject hotel = item.getAsJsonObject();
            JsonObject resort = resorts.get(text(hotel, "resortId"));
            if (resort == null || !arrivals.contains(text(resort, "airportCode"))) continue;
            if (!(text(hotel, "name") + " " + text(resort, "name")).toLowerCase(java.util.Locale.ROOT).contains(term)) continue;
            JsonObject result = new JsonObject();
            result.addProperty("name", text(hotel, "name"));
            result.addProperty("resortName", text(resort, "name"));
            result.addProperty("url", text(hotel, "url"));
            result.add("areaId", resort.get("areaId"));
            result.addProperty("airportCode", text(resort, "airportCode"));
            matches.add(result);
        }
        int size = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(matches.size(), page * size); i++) results.add(matches.get(i));
        JsonObject body = new JsonObject();
        body.addProperty("totalMatches", matches.size());
        body.add("results", results);
        send(ex, 200, body);
    }

    /**
     * GET …/searchresults/deeplink?departureAirportIds&destinationIds&duration&occupancy&departuredate[&flexi] :
     * {DeepLink} to the results page of that search. Airport ids (joined by "_") must be stored airports, destination
     * ids (by "_") stored countries, regions or resorts; else 400, which the app reports as a failed search.
     */
    private void searchDeepLink(HttpExchange ex, Map<String, String> query) throws IOException {
        java.util.Set<String> airportIds = new java.util.HashSet<>();
        for (JsonElement airport
                : JsonParser.parseString(read(data.resolve("search/airports.json"))).getAsJsonObject().asMap().values()) {
            airportIds.add(text(airport.getAsJsonObject(), "id"));
        }
        java.util.Set<String> destinationIds = new java.util.HashSet<>();
        collectIds(JsonParser.parseString(read(data.resolve("search/destinations.json"))).getAsJsonArray(), destinationIds);
        String departures = query.getOrDefault("departureAirportIds", "");
        String destinations = query.getOrDefault("destinationIds", "");
        if (departures.isEmpty() || !airportIds.containsAll(java.util.Arrays.asList(departures.split("_")))
                || !destinations.isEmpty() && !destinationIds.containsAll(java.util.Arrays.asList(destinations.split("_")))) {
            send(ex, 400, error("unknown airport or destination"));
            return;
        }
        StringBuilder link = new StringBuilder(baseUrl()).append("/search/results?");
        for (String key : new String[] {"departureAirportIds", "destinationIds", "departuredate", "duration", "occupancy", "flexi", "brandId"}) {
            String value = query.get(key);
            if (value != null && !value.isEmpty()) {
                link.append(link.charAt(link.length() - 1) == '?' ? "" : "&").append(key).append('=')
                        .append(java.net.URLEncoder.encode(value, StandardCharsets.UTF_8));
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("DeepLink", link.toString());
        send(ex, 200, body);
    }

    private static void collectIds(JsonArray tree, java.util.Set<String> ids) {
        for (JsonElement item : tree) {
            ids.add(text(item.getAsJsonObject(), "id"));
            collectIds(array(item.getAsJsonObject(), "destinations"), ids);
        }
    }

    // The signed-in customer's recent holiday searches (recent-searches.json), each under its dateTime.

    /** GET /account/holidays/history with a bearer token: the stored searches, newest first. No token gives 401. */
    private void recentSearches(HttpExchange ex, String file) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        java.util.List<JsonElement> searches = new java.util.ArrayList<>(recentSearchList(file).asList());
        searches.sort((a, b) -> text(b.getAsJsonObject(), "dateTime").compareTo(text(a.getAsJsonObject(), "dateTime")));
        JsonArray body = new JsonArray();
        searches.forEach(body::add);
        send(ex, 200, body.toString());
    }

    /** POST /account/holidays/history {dateTime, searchData}: stores the search (one per dateTime); 201. */
    private synchronized void addRecentSearch(HttpExchange ex) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        JsonObject search = JsonParser.parseString(read(ex)).getAsJsonObject();
        if (text(search, "dateTime").isEmpty()) {
            send(ex, 400, error("dateTime missing"));
            return;
        }
        JsonArray searches = recentSearchList("recent-searches.json");
        removeByDateTime(searches, text(search, "dateTime"));
        searches.add(search);
        writeRecentSearches("recent-searches.json", searches);
        send(ex, 201, "{}");
    }

    /** DELETE /account/holidays/history/{dateTime}: removes that search; 204, or 404. */
    private synchronized void removeRecentSearch(HttpExchange ex, String file, String dateTime) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        JsonArray searches = recentSearchList(file);
        if (!removeByDateTime(searches, dateTime)) {
            send(ex, 404, error("no such search"));
            return;
        }
        writeRecentSearches(file, searches);
        ex.sendResponseHeaders(204, -1);
        ex.close();
    }

    private static boolean removeByDateTime(JsonArray searches, String dateTime) {
        for (int i = 0; i < searches.size(); i++) {
            if (text(searches.get(i).getAsJsonObject(), "dateTime").equals(dateTime)) {
                searches.remove(i);
                return true;
            }
        }
        return false;
    }

    private JsonArray recentSearchList(String file) throws IOException {
        return JsonParser.parseString(read(data.resolve(file))).getAsJsonArray();
    }

    private void writeRecentSearches(String file, JsonArray searches) throws IOException {
        Files.write(data.resolve(file),
                new GsonBuilder().setPrettyPrinting().create().toJson(searches).getBytes(StandardCharsets.UTF_8));
    }

    private java.util.List<JsonObject> routes(String brandId) throws IOException {
        java.util.List<JsonObject> routes = new java.util.ArrayList<>();
        for (JsonElement item : JsonParser.parseString(read(data.resolve("search/sectors.json"))).getAsJsonArray()) {
            for (JsonElement brand : array(item.getAsJsonObject(), "brands")) {
                if (brand.getAsString().equals(brandId)) {
                    routes.add(item.getAsJsonObject());
                    break;
                }
            }
        }
        return routes;
    }

    // Calls to hosts the code names outright, reaching the stand-in through HostRelay.

    /**
     * GET /api/search/airportinformation/allairportinformation: every airport of search/airports.json as the flight
     * search reads it, each with the codes of the airports its routes link it with, a destination with its country.
     */
    private void allAirportInformation(HttpExchange ex) throws IOException {
        Map<String, java.util.Set<String>> linked = new java.util.TreeMap<>();
        java.util.Set<String> departures = new java.util.HashSet<>(), arrivals = new java.util.HashSet<>();
        for (JsonObject route : routes("")) {
            String departure = text(route, "departureAirport");
            for (JsonElement code : array(route, "arrivalAirports")) {
                departures.add(departure);
                linked.computeIfAbsent(departure, k -> new java.util.TreeSet<>()).add(code.getAsString());
                linked.computeIfAbsent(code.getAsString(), k -> new java.util.TreeSet<>()).add(departure);
                arrivals.add(code.getAsString());
            }
        }
        Map<String, String> countries = new HashMap<>();
        for (JsonElement country : JsonParser.parseString(read(data.resolve("search/destinations.json"))).getAsJsonArray()) {
            for (JsonElement region : array(country.getAsJsonObject(), "destinations")) {
                countries.put(text(region.getAsJsonObject(), "airportCode"), text(country.getAsJsonObject(), "name"));
            }
        }
        JsonArray body = new JsonArray();
        for (Map.Entry<String, JsonElement> entry
                : JsonParser.parseString(read(data.resolve("search/airports.json"))).getAsJsonObject().entrySet()) {
            JsonObject airport = entry.getValue().getAsJsonObject();
            String code = entry.getKey();
            JsonObject info = new JsonObject();
            info.addProperty("airportId", airport.get("id").getAsInt());
            info.addProperty("country", countries.getOrDefault(code, "United Kingdom"));
            // The flight search marks UK airports by countryId 1.
            info.addProperty("countryId", countries.containsKey(code) ? 0 : 1);
            info.addProperty("label", text(airport, "name"));
            info.addProperty("code", code);
            info.addProperty("currency", "GBP");
            info.addProperty("isDepartureAirport", departures.contains(code));
            // Routes fly back, so a departure airport is a destination too.
            info.addProperty("isDestinationAirport", arrivals.contains(code) || departures.contains(code));
            // The airports it flies to and from, "|"-separated as the flight search splits them.
            info.addProperty("destinationIataCodes", String.join("|", linked.getOrDefault(code, java.util.Set.of())));
            JsonArray terms = new JsonArray();
            terms.add(text(airport, "name"));
            terms.add(code);
            info.add("searchTerms", terms);
            info.addProperty("isEnabledForBooking", true);
            info.addProperty("airportUrlKey", text(airport, "name").toLowerCase(java.util.Locale.ROOT).replace(' ', '-'));
            // The holiday areas a flight there can be sold with (its recent-search card's "Find holidays").
            info.add("holidaysAreaRegionIds", airport.has("holidaysAreaRegionIds") ? airport.get("holidaysAreaRegionIds") : new JsonArray());
            info.add("geolocation", airport.get("geolocation"));
            body.add(info);
        }
        send(ex, 200, body.toString());
    }

    /**
     * GET /client/api/search-panels/flight-schedules/outbound?departures&arrivals : the days the route flies from its
     * first day on ({year: {month: {"days": {day: {"pof": true}}}}}), pof true on the days it sells with a holiday only
     * (from the first to the last day of its packageOnly). inbound also takes fromdate: the days that route flies back
     * from fromdate on, flagged the same way. A pair that no route flies: 404.
     */
    private void flightCalendar(HttpExchange ex, Map<String, String> query, boolean inbound) throws IOException {
        String from = query.getOrDefault("departures", "");
        String to = query.getOrDefault("arrivals", "");
        JsonObject years = new JsonObject();
        boolean found = false;
        for (JsonObject route : routes("")) {
            if (!text(route, "departureAirport").equalsIgnoreCase(from) || !contains(array(route, "arrivalAirports"), to)) continue;
            found = true;
            LocalDate first = LocalDate.parse(text(route, "firstDay"));
            LocalDate start = inbound ? LocalDate.parse(query.getOrDefault("fromdate", first.toString()).substring(0, 10)) : first;
            JsonArray packageOnly = array(route, "packageOnly");
            for (LocalDate day = start.isBefore(first) ? first : start; !day.isAfter(LocalDate.parse(text(route, "lastDay")));
                 day = day.plusDays(1)) {
                if (!contains(array(route, "weekly"), day.getDayOfWeek().name())) continue;
                JsonObject month = years.has(String.valueOf(day.getYear())) ? years.getAsJsonObject(String.valueOf(day.getYear())) : new JsonObject();
                years.add(String.valueOf(day.getYear()), month);
                JsonObject days = month.has(String.valueOf(day.getMonthValue()))
                        ? month.getAsJsonObject(String.valueOf(day.getMonthValue())).getAsJsonObject("days") : new JsonObject();
                JsonObject holder = new JsonObject();
                holder.add("days", days);
                month.add(String.valueOf(day.getMonthValue()), holder);
                JsonObject flag = new JsonObject();
                flag.addProperty("pof", packageOnly.size() == 2 && !day.isBefore(LocalDate.parse(packageOnly.get(0).getAsString()))
                        && !day.isAfter(LocalDate.parse(packageOnly.get(1).getAsString())));
                days.add(String.valueOf(day.getDayOfMonth()), flag);
            }
        }
        if (!found) {
            send(ex, 404, error("no route " + from + "-" + to));
            return;
        }
        send(ex, 200, years);
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement item : values) if (item.getAsString().equalsIgnoreCase(value)) return true;
        return false;
    }

    /** GET /assistance-request/questions: the assistance questions and their options (assistance.json). */
    private void assistanceQuestions(HttpExchange ex) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        send(ex, 200, assistance().get("questions").toString());
    }

    /**
     * The customer's (…/account/assistance-request) or a saved passenger's (…/account/passengers/{id}/assistance-request)
     * assistance answers, kept in assistance.json under "account" or the passenger's id. GET: {answers: [{optionId}],
     * auditDateTime}, or 404 when none are kept; POST (new) and PUT (change) {answers: [{questionId, optionId}]}: each
     * option must be one of its question's, else 400; 201 / 200. DELETE: 204, or 404. An unknown passenger: 404.
     */
    private synchronized void assistanceAnswers(HttpExchange ex, Integer passengerId) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        if (passengerId != null) {
            boolean saved = false;
            for (JsonElement passenger : JsonParser.parseString(read(data.resolve("passengers.json"))).getAsJsonArray()) {
                saved |= passenger.getAsJsonObject().get("id").getAsInt() == passengerId;
            }
            if (!saved) {
                send(ex, 404, error("no such passenger"));
                return;
            }
        }
        String key = passengerId == null ? "account" : String.valueOf(passengerId);
        JsonObject store = assistance();
        JsonObject answers = store.getAsJsonObject("answers");
        String method = ex.getRequestMethod();
        if (method.equals("GET") || method.equals("DELETE")) {
            if (!answers.has(key)) {
                send(ex, 404, error("no assistance request"));
                return;
            }
            if (method.equals("GET")) {
                send(ex, 200, answers.getAsJsonObject(key));
                return;
            }
            answers.remove(key);
        } else {
            JsonArray chosen = new JsonArray();
            for (JsonElement answer : array(JsonParser.parseString(read(ex)).getAsJsonObject(), "answers")) {
                int question = answer.getAsJsonObject().get("questionId").getAsInt();
                int option = answer.getAsJsonObject().get("optionId").getAsInt();
                boolean offered = false;
                for (JsonElement item : store.getAsJsonArray("questions")) {
                    if (item.getAsJsonObject().get("questionId").getAsInt() != question) continue;
                    for (JsonElement choice : array(item.getAsJsonObject(), "options")) {
                        offered |= choice.getAsJsonObject().get("optionId").getAsInt() == option;
                    }
                }
                if (!offered) {
                    send(ex, 400, error("option " + option + " is not one of question " + question + "'s"));
                    return;
                }
                JsonObject selected = new JsonObject();
                selected.addProperty("optionId", option);
                chosen.add(selected);
            }
            JsonObject kept = new JsonObject();
            kept.add("answers", chosen);
            kept.addProperty("auditDateTime", java.time.LocalDateTime.now().withNano(0).toString());
            answers.add(key, kept);
        }
        Files.write(data.resolve("assistance.json"),
                new GsonBuilder().setPrettyPrinting().create().toJson(store).getBytes(StandardCharsets.UTF_8));
        if (method.equals("DELETE")) {
            ex.sendResponseHeaders(204, -1);
            ex.close();
        } else {
            send(ex, method.equals("POST") ? 201 : 200, "{}");
        }
    }

    private JsonObject assistance() throws IOException {
        return JsonParser.parseString(read(data.resolve("assistance.json"))).getAsJsonObject();
    }

    /**
     * GET /wallet/cmn/v2.0/device/available?serviceType&modelName&countryCode (the wallet-support check): the wallet
     * is available on the maker's own models (names starting "SM-") in the countries it serves; a service other than
     * WALLET: 400.
     */
    private void walletSupport(HttpExchange ex, Map<String, String> query) throws IOException {
        JsonObject body = new JsonObject();
        if (!"WALLET".equals(query.get("serviceType"))) {
            body.addProperty("resultCode", "CMN4000");
            body.addProperty("resultMessage", "unknown service type");
            send(ex, 400, body);
            return;
        }
        body.addProperty("resultCode", "0");
        body.addProperty("resultMessage", "SUCCESS");
        body.addProperty("available", query.getOrDefault("modelName", "").startsWith("SM-")
                && java.util.Set.of("GB", "IE", "KR").contains(query.getOrDefault("countryCode", "")));
        body.addProperty("supportKR", "KR".equals(query.get("countryCode")));
        send(ex, 200, body);
    }

    // Boarding passes (boarding-passes.json: each booking's passes as the manage-booking page hands them to the app,
    // {backend} standing for this stand-in's URL), their files and their wallet tokens.

    /** The stored pass of that booking reference, surname and passenger (its id, the productPersonId), else null. */
    private JsonObject boardingPass(String reference, String surname, String flightId, String id) throws IOException {
        for (JsonElement item : JsonParser.parseString(read(data.resolve("boarding-passes.json"))).getAsJsonArray()) {
            JsonObject booking = item.getAsJsonObject();
            if (!text(booking, "bookingId").equalsIgnoreCase(reference)
                    || (surname != null && !text(booking, "bookingSurname").equalsIgnoreCase(surname))) continue;
            for (JsonElement flight : array(booking, "flights")) {
                if (flightId != null && !text(flight.getAsJsonObject(), "flightId").equals(flightId)) continue;
                for (JsonElement passenger : array(flight.getAsJsonObject(), "passengers")) {
                    if (text(passenger.getAsJsonObject(), "id").equals(id)) return passenger.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** GET /boarding-passes/{reference}/{flightId}/{passenger id}.(png|pdf): the pass image or PDF of a stored pass; else 404. */
    private void boardingPassFile(HttpExchange ex, String[] path) throws IOException {
        String[] file = path[4].split("\\.");
        if (boardingPass(path[2], null, path[3], file[0]) == null) {
            send(ex, 404, error("no such boarding pass"));
            return;
        }
        send(ex, 200, Files.readAllBytes(data.resolve("documents").resolve("boarding-pass." + file[1])),
                "png".equals(file[1]) ? "image/png" : "application/pdf");
    }

    /**
     * GET /api/boarding-passes/wallet/{google|samsung}?productPersonId&pnr&surname with the booking-hash header the app
     * computes (MD5 of the upper-case reference, surname and productPersonId with its salt): that passenger's wallet
     * token; 401 for another hash, 404 for no stored pass.
     */
    private void walletPass(HttpExchange ex, Map<String, String> query, String wallet) throws IOException {
        String pnr = query.getOrDefault("pnr", "");
        String surname = query.getOrDefault("surname", "");
        String id = query.getOrDefault("productPersonId", "");
        if (!md5(pnr.toUpperCase(java.util.Locale.ROOT) + surname + id + "WISHLIST_SALT_PLACEHOLDER")
                .equals(ex.getRequestHeaders().getFirst("booking-hash"))) {
            send(ex, 401, error("booking-hash does not match"));
            return;
        }
        JsonArray passes = new JsonArray();
        passes.add(walletEntry(pnr, surname, id));
        walletToken(ex, wallet, passes);
    }

    /**
     * POST /api/boarding-passes/wallet/{google|samsung}/multiple with a list of {pnr, surname, productPersonId} and the
     * booking-hash header the app computes (MD5 of the entries sorted by pnr, surname and id, each written
     * "(idsurnamepnr)", with its salt): one wallet token for all those passes; 401 for another hash, 404 for a pass
     * not stored.
     */
    private void walletPasses(HttpExchange ex, String wallet) throws IOException {
        java.util.List<JsonObject> entries = new java.util.ArrayList<>();
        JsonParser.parseString(read(ex)).getAsJsonArray().forEach(e -> entries.add(e.getAsJsonObject()));
        entries.sort(java.util.Comparator.<JsonObject, String>comparing(e -> text(e, "pnr"))
                .thenComparing(e -> text(e, "surname")).thenComparingInt(e -> e.get("productPersonId").getAsInt()));
        StringBuilder key = new StringBuilder();
        JsonArray passes = new JsonArray();
        for (JsonObject e : entries) {
            key.append('(').append(text(e, "productPersonId")).append(text(e, "surname")).append(text(e, "pnr")).append(')');
            passes.add(walletEntry(text(e, "pnr"), text(e, "surname"), text(e, "productPersonId")));
        }
        if (!md5(key + "WISHLIST_SALT_PLACEHOLDER").equals(ex.getRequestHeaders().getFirst("booking-hash"))) {
            send(ex, 401, error("booking-hash does not match"));
            return;
        }
        walletToken(ex, wallet, passes);
    }

    /** A pass as the wallet token lists it; JsonNull when no such pass is stored. */
    private JsonElement walletEntry(String pnr, String surname, String id) throws IOException {
        JsonObject pass = boardingPass(pnr, surname, null, id);
        if (pass == null) return com.google.gson.JsonNull.INSTANCE;
        JsonObject entry = new JsonObject();
        entry.addProperty("reference", pnr.toUpperCase(java.util.Locale.ROOT));
        entry.addProperty("productPersonId", id);
        entry.addProperty("name", text(pass, "firstName") + " " + text(pass, "lastName"));
        return entry;
    }

    /** {cardId, jwt}: an unsigned JWT whose claims list the passes, for the wallet named; 404 if one isn't stored. */
    private void walletToken(HttpExchange ex, String wallet, JsonArray passes) throws IOException {
        if (passes.size() == 0 || passes.contains(com.google.gson.JsonNull.INSTANCE)) {
            send(ex, 404, error("no such boarding pass"));
            return;
        }
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", wallet);
        claims.add("passes", passes);
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
        JsonObject body = new JsonObject();
        body.addProperty("cardId", wallet + "-" + md5(passes.toString()).substring(0, 12));
        body.addProperty("jwt", base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".");
        send(ex, 200, body);
    }

    /** Access tokens the transfers' token endpoint has issued. */
    private final java.util.Set<String> transferTokens = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** POST /overseasops.identityserver/connect/token with grant_type client_credentials: a bearer token; else 400. */
    private void transfersToken(HttpExchange ex) throws IOException {
        Map<String, String> form = query(read(ex));
        if (!"client_credentials".equals(form.get("grant_type")) || form.getOrDefault("client_id", "").isEmpty()) {
            send(ex, 400, "{\"error\":\"unsupported_grant_type\"}");
            return;
        }
        String token = "transfers-" + java.util.UUID.randomUUID();
        transferTokens.add(token);
        JsonObject body = new JsonObject();
        body.addProperty("access_token", token);
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", 3600);
        send(ex, 200, body);
    }

    /**
     * GET …/CollectionTime?bookingReference (a token from transfersToken, else 401): the holiday booking's included
     * coach transfers, each collected at the hotel from 3 h 30 to 3 h before the inbound flight's departure; unknown
     * booking: 404. …/CollectionTime/businfo: the coach's number and parking bay where its transfer has them.
     */
    private void transfersCollection(HttpExchange ex, Map<String, String> query, boolean busInfo) throws IOException {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        if (!auth.startsWith("Bearer ") || !transferTokens.contains(auth.substring(7))) {
            send(ex, 401, error("no transfers token"));
            return;
        }
        String reference = query.getOrDefault("bookingReference", "");
        JsonObject booking = null;
        for (JsonElement item : bookings("holidays.json")) {
            if (text(item.getAsJsonObject(), "bookingReference").equalsIgnoreCase(reference)) booking = item.getAsJsonObject();
        }
        if (booking == null) {
            send(ex, 404, error("no such booking"));
            return;
        }
        JsonArray times = new JsonArray();
        JsonObject bus = null;
        for (JsonElement item : array(booking, "transferSummary")) {
            JsonObject transfer = item.getAsJsonObject();
            if (!transfer.has("isIncluded") || !transfer.get("isIncluded").getAsBoolean()) continue;
            java.time.LocalDateTime flight = java.time.LocalDateTime.parse(text(
                    booking.getAsJsonObject("flightSummary").getAsJsonObject("inbound"), "localDepartureDateTime"));
            JsonObject time = new JsonObject();
            time.addProperty("collectionTimeFrom", flight.minusMinutes(210).toString());
            time.addProperty("collectionTimeTo", flight.minusMinutes(180).toString());
            time.addProperty("meetingPoint", text(booking.getAsJsonObject("hotel"), "name"));
            time.addProperty("transferType", text(transfer, "transferTypeNameCoder"));
            time.addProperty("customerId", text(booking, "bookingReference"));
            times.add(time);
            if (transfer.has("busNumber")) {
                bus = new JsonObject();
                bus.addProperty("busNumber", text(transfer, "busNumber"));
                bus.addProperty("parkingBay", text(transfer, "parkingBay"));
            }
        }
        JsonObject body = new JsonObject();
        if (busInfo) {
            body.addProperty("busInformationAvailable", bus != null);
            if (bus != null) body.add("busInformationDetails", bus);
        } else {
            body.addProperty("bookingReference", text(booking, "bookingReference"));
            body.add("collectionTimes", times);
            body.add("errors", new JsonArray());
        }
        send(ex, 200, body);
    }

    /** A holiday booking's included transfer with a coach assigned (busNumber): the transfers that are tracked live. */
    private static JsonObject trackedTransfer(JsonObject booking) {
        for (JsonElement item : array(booking, "transferSummary")) {
            JsonObject transfer = item.getAsJsonObject();
            if (transfer.has("isIncluded") && transfer.get("isIncluded").getAsBoolean() && transfer.has("busNumber")) return transfer;
        }
        return null;
    }

    private static String flightField(JsonObject booking, String leg, String airport, String key) {
        JsonObject flight = booking.getAsJsonObject("flightSummary").getAsJsonObject(leg);
        return airport == null ? text(flight, key) : text(flight.getAsJsonObject(airport), key);
    }

    /** The hotel pick-up of a tracked transfer: 3 h 30 before the inbound flight's departure, as its collection time. */
    private static java.time.LocalDateTime pickupTime(JsonObject booking) {
        return java.time.LocalDateTime.parse(flightField(booking, "inbound", null, "localDepartureDateTime")).minusMinutes(210);
    }

    /**
     * GET /api/transfer/destination?destinationCode: liveTrackingEnabled when a holiday booking flying there has a
     * tracked transfer; no code: 400.
     */
    private void liveTrackingDestination(HttpExchange ex, Map<String, String> query) throws IOException {
        String code = query.getOrDefault("destinationCode", "");
        if (code.isEmpty()) {
            send(ex, 400, error("no destinationCode"));
            return;
        }
        boolean enabled = false;
        for (JsonElement item : bookings("holidays.json")) {
            JsonObject booking = item.getAsJsonObject();
            enabled |= code.equalsIgnoreCase(flightField(booking, "outbound", "arrivalAirport", "code")) && trackedTransfer(booking) != null;
        }
        JsonObject body = new JsonObject();
        body.addProperty("liveTrackingEnabled", enabled);
        send(ex, 200, body);
    }

    /**
     * GET /api/transfer/booking?destinationCode&bookingReference&departureDate (the inbound flight's day) with the
     * booking-hash header the app computes (MD5 of the upper-case reference, destination and date with its salt; else
     * 403): the booking's tracked transfer to the airport; no such booking or transfer: 404. The coach picks up at
     * each hotel whose booking shares it that day; stops whose pick-up time has passed are serviced.
     */
    private void liveTransfer(HttpExchange ex, Map<String, String> query) throws IOException {
        String reference = query.getOrDefault("bookingReference", "");
        String code = query.getOrDefault("destinationCode", "");
        String date = query.getOrDefault("departureDate", "");
        if (!md5(reference.toUpperCase(java.util.Locale.ROOT) + code + date + "WISHLIST_SALT_PLACEHOLDER")
                .equals(ex.getRequestHeaders().getFirst("booking-hash"))) {
            send(ex, 403, error("booking hash does not match"));
            return;
        }
        JsonArray all = bookings("holidays.json");
        JsonObject booking = null;
        for (JsonElement item : all) {
            JsonObject candidate = item.getAsJsonObject();
            if (text(candidate, "bookingReference").equalsIgnoreCase(reference) && trackedTransfer(candidate) != null
                    && code.equalsIgnoreCase(flightField(candidate, "outbound", "arrivalAirport", "code"))
                    && flightField(candidate, "inbound", null, "localDepartureDateTime").startsWith(date + "T")) booking = candidate;
        }
        if (booking == null) {
            send(ex, 404, error("no tracked transfer"));
            return;
        }
        JsonObject transfer = trackedTransfer(booking);
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        java.time.LocalDateTime pickup = pickupTime(booking);
        JsonObject hotel = booking.getAsJsonObject("hotel");

        JsonArray stops = new JsonArray();
        Integer next = null;
        for (JsonElement item : all) {
            JsonObject other = item.getAsJsonObject();
            JsonObject shared = trackedTransfer(other);
            if (shared == null || !text(shared, "busNumber").equals(text(transfer, "busNumber"))
                    || !flightField(other, "inbound", null, "localDepartureDateTime").startsWith(date + "T")) continue;
            boolean serviced = !now.isBefore(pickupTime(other));
            int id = other.getAsJsonObject("hotel").get("id").getAsInt();
            JsonObject stop = new JsonObject();
            stop.addProperty("id", id);
            stop.addProperty("serviced", serviced ? "True" : "False");
            if (serviced) stop.addProperty("actualArrivalTime", pickupTime(other).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            else if (next == null) next = id;
            stops.add(stop);
        }
        JsonObject service = new JsonObject();
        service.addProperty("inService", !now.isBefore(pickup));
        if (next != null) service.addProperty("nextTransferStopId", next);
        service.add("transferStops", stops);

        JsonObject meetingPoint = new JsonObject();
        meetingPoint.addProperty("name", text(hotel, "name"));
        if (hotel.has("location")) meetingPoint.add("location", hotel.get("location"));
        JsonObject pickupBody = new JsonObject();
        pickupBody.addProperty("id", hotel.get("id").getAsInt());
        pickupBody.addProperty("hotelName", text(hotel, "name"));
        pickupBody.addProperty("description", "Coach " + text(transfer, "busNumber"));
        pickupBody.addProperty("expectedPickupTime", pickup.toString());
        if (hotel.has("location")) pickupBody.add("location", hotel.get("location"));
        pickupBody.add("meetingPoint", meetingPoint);
        pickupBody.addProperty("serviced", !now.isBefore(pickup) ? "True" : "False");

        java.time.LocalDateTime dropOffTime = pickup.plusMinutes(transfer.has("journeyMinutes") ? transfer.get("journeyMinutes").getAsInt() : 0);
        JsonObject dropOff = new JsonObject();
        dropOff.addProperty("name", flightField(booking, "inbound", "departureAirport", "name"));
        dropOff.addProperty("description", flightField(booking, "inbound", "departureAirport", "displayName"));
        dropOff.addProperty("expectedDropOffTime", dropOffTime.format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        dropOff.addProperty("serviced", !now.isBefore(dropOffTime) ? "True" : "False");

        JsonObject body = new JsonObject();
        body.add("pickup", pickupBody);
        body.add("dropOff", dropOff);
        body.add("transferService", service);
        if (transfer.has("vehicle")) body.add("vehicle", transfer.get("vehicle"));
        send(ex, 200, body);
    }

    /**
     * The signed-in customer's offers (offers.json; POST /account/offers): those not redeemed whose eligibility
     * includes today, or 401.
     */
    private void accountOffers(HttpExchange ex) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        JsonArray body = new JsonArray();
        String today = LocalDate.now().toString();
        for (JsonElement item : JsonParser.parseString(read(data.resolve("offers.json"))).getAsJsonArray()) {
            JsonObject offer = item.getAsJsonObject();
            if (offer.get("redeemed").getAsBoolean()
                    || text(offer, "eligibilityFromDate").substring(0, 10).compareTo(today) > 0
                    || text(offer, "eligibilityToDate").substring(0, 10).compareTo(today) < 0) continue;
            body.add(offer);
        }
        send(ex, 200, body.toString());
    }

    /**
     * GET /account/marketing-permission: the customer's opt-in as a bare boolean (account.json's marketingOptIn);
     * POST {optIn}: stores it, 200 with the stored value. Not signed in: 401.
     */
    private synchronized void marketingPermission(HttpExchange ex) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        JsonObject account = JsonParser.parseString(read(data.resolve("account.json"))).getAsJsonObject();
        if (ex.getRequestMethod().equals("GET")) {
            send(ex, 200, String.valueOf(account.has("marketingOptIn") && account.get("marketingOptIn").getAsBoolean()));
            return;
        }
        JsonObject request = JsonParser.parseString(read(ex)).getAsJsonObject();
        if (!request.has("optIn") || request.get("optIn").isJsonNull()) {
            send(ex, 400, error("optIn missing"));
            return;
        }
        account.addProperty("marketingOptIn", request.get("optIn").getAsBoolean());
        Files.write(data.resolve("account.json"),
                new GsonBuilder().setPrettyPrinting().create().toJson(account).getBytes(StandardCharsets.UTF_8));
        send(ex, 200, String.valueOf(request.get("optIn").getAsBoolean()));
    }

    /** GET /account/perks/access: the perks site's address for the signed-in customer, or 401. */
    private void perksAccess(HttpExchange ex) throws IOException {
        if (!signedIn(ex)) {
            send(ex, 401, error("not signed in"));
            return;
        }
        JsonObject account = JsonParser.parseString(read(data.resolve("account.json"))).getAsJsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("accessUrl", "https://perks.airline.example/access?customer=" + text(account, "customerId"));
        send(ex, 200, body);
    }

    /**
     * POST /prod/chat (chat start) {firstName, bookingReference, firebaseId}: a new chat contact for the device's
     * Firebase id, with its participant and token; no Firebase id: 400.
     */
    private void startChat(HttpExchange ex) throws IOException {
        JsonObject request = JsonParser.parseString(read(ex)).getAsJsonObject();
        String device = text(request, "firebaseId");
        if (device.isEmpty()) {
            send(ex, 400, error("firebaseId missing"));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("contactId", "contact-" + md5(device + System.nanoTime()).substring(0, 12));
        body.addProperty("participantId", "participant-" + md5(device).substring(0, 12));
        body.addProperty("participantToken", java.util.UUID.randomUUID().toString());
        send(ex, 200, body);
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
        send(ex, status, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String contentType) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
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
        backend.clientProperties().forEach((key, value) -> System.out.println("-D" + key + "=" + value));
    }
}
