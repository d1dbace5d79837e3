/*
 * Stub server: a small working replacement of the app's outside servers, on the JDK's HTTP server at
 * 127.0.0.1, serving stub-data.json (beside this file) with Gson:
 *   /v1/...            the REST API (ApiService with the app token, /v1/users/... with a user token)
 *   /connect/...       the identity server (sign-in page, tokens, end of session), see StubIdentity
 *   POST /1/events     Algolia Insights click events (recorded)
 *
 * Usage in a test:
 *   StubServer stub = StubServer.start();   // port 0 = any free port (or setting torrevio.stub.port)
 *   stub.useForApp();                       // sets torrevio.api.url, torrevio.id.url, torrevio.insights.url
 *                                           // and the Crypto settings (client ids/secrets, analytics ids) to this stub
 *   ... build the app's clients (ModuleProvider reads the settings when it builds them) ...
 *   stub.requests()       every request seen (method, path, query, Authorization header, body)
 *   stub.wishList("ayse") group ids on a user's wish list;  stub.pushSubscriptions("ayse")
 *   stub.events()         Insights events received;  stub.tokensIssued("client_credentials")
 *   stub.signIn("ayse", redirectUri, codeChallenge, state)  the sign-in page's redirect (with the code)
 *   stub.userToken("ayse") stores nothing: gives a fresh user token set (access, refresh, id token)
 *   stub.expireTokens()   forgets every access token (refresh tokens stay), so the next call gets 401
 *   stub.fail("/v1/games/top", 500)  that path answers the status with an empty envelope (0 clears it)
 *   stub.stop()
 * Standalone: java -cp <test classpath> stubserver.StubServer [port]
 * Settings: torrevio.stub.port (default 0), torrevio.stub.data (default stubs/server/stubserver/stub-data.json).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {
    /** One request as the stub saw it. */
    public record Request(String method, String path, Map<String, String> query, String authorization, String body) {
    }

    private static final int PAGE_SIZE = 20;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final StubData data;
    private final StubIdentity identity;
    private final HttpServer server;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();
    private final Map<String, List<Integer>> wishLists = new ConcurrentHashMap<>();
    private final Map<String, List<String>> subscriptions = new ConcurrentHashMap<>();
    private final AtomicInteger queries = new AtomicInteger();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();

    private StubServer(int port, Path dataFile) throws IOException {
        data = new StubData(dataFile);
        identity = new StubIdentity(data);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start() throws IOException {
        return start(Integer.getInteger("torrevio.stub.port", 0));
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Path.of(System.getProperty("torrevio.stub.data", "stubs/server/stubserver/stub-data.json")));
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("torrevio.stub.port", 8090));
        System.out.println("Stub server at " + stub.baseUrl() + " (API " + stub.apiUrl() + ")");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public String apiUrl() {
        return baseUrl() + "/v1/";
    }

    /** Points the app's settings at this stub and sets the Crypto settings to the stub's registered clients. */
    public void useForApp() {
        System.setProperty("torrevio.api.url", apiUrl());
        System.setProperty("torrevio.id.url", baseUrl());
        System.setProperty("torrevio.insights.url", baseUrl());
        JsonObject app = data.list("clients").get(0);
        JsonObject user = data.list("clients").get(1);
        System.setProperty("clientIdFromJNI", app.get("clientId").getAsString());
        System.setProperty("clientSecretProdFromJNI", app.get("secret").getAsString());
        System.setProperty("authorizationClientIdFromJNI", user.get("clientId").getAsString());
        System.setProperty("authorizationSecretProdFromJNI", user.get("secret").getAsString());
        // The Insights client refuses empty keys; this stub records click events whatever they are.
        System.setProperty("algoliaAppId", "TORREVIOSTUB");
        System.setProperty("algoliaApiKey", "stub-insights-key");
        // Analytics and push start with test ids (their SDKs send nothing the tests wait for).
        System.setProperty("mixPanelTokenProd", "stub-mixpanel-token");
        System.setProperty("adjustAppToken", "stubadjust12");
        System.setProperty("oneSignalAppId", "00000000-0000-4000-8000-000000000000");
    }

    public void stop() {
        server.stop(0);
    }

    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    public List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    public List<Integer> wishList(String username) {
        return new ArrayList<>(wishLists.getOrDefault(sub(username), List.of()));
    }

    public List<String> pushSubscriptions(String username) {
        return new ArrayList<>(subscriptions.getOrDefault(sub(username), List.of()));
    }

    public int tokensIssued(String grantType) {
        AtomicInteger count = identity.issued.get(grantType);
        return count == null ? 0 : count.get();
    }

    public void fail(String path, int status) {
        if (status == 0) failures.remove(path);
        else failures.put(path, status);
    }

    public void expireTokens() {
        identity.accessTokens.clear();
    }

    /** Signs a user in through the sign-in page's form; gives the redirect location, or null when refused. */
    public String signIn(String username, String redirectUri, String codeChallenge, String state) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("client_id", data.list("clients").get(1).get("clientId").getAsString());
        form.put("redirect_uri", redirectUri);
        form.put("code_challenge", codeChallenge);
        form.put("code_challenge_method", "S256");
        form.put("response_type", "code");
        form.put("state", state);
        form.put("username", username);
        JsonObject user = identity.user("", username);
        form.put("password", user == null ? "" : user.get("password").getAsString());
        return identity.signIn(form);
    }

    /** A fresh token answer for a user (as after a sign-in): access_token, refresh_token, id_token. */
    public JsonObject userToken(String username) {
        String verifier = "verifier-" + username;
        String location = signIn(username, "redirect://profilecallback", StubIdentity.challenge(verifier), "s");
        Map<String, String> form = new LinkedHashMap<>(query(location.substring(location.indexOf('?') + 1)));
        JsonObject user = data.list("clients").get(1);
        form.put("grant_type", "authorization_code");
        form.put("redirect_uri", "redirect://profilecallback");
        form.put("code_verifier", verifier);
        form.put("client_id", user.get("clientId").getAsString());
        form.put("client_secret", user.get("secret").getAsString());
        return identity.token(form, null, null);
    }

    private String sub(String username) {
        JsonObject user = identity.user("", username);
        return user == null ? "" : user.get("sub").getAsString();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            requests.add(new Request(method, path, query, authorization, body));
            if (failures.containsKey(path)) {
                send(exchange, failures.get(path), envelope(null, false, null));
            } else if (path.startsWith("/connect/")) {
                identity(exchange, method, path, query, body, authorization);
            } else if (path.equals("/1/events") && method.equals("POST")) {
                for (JsonElement e : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("events")) events.add(e.getAsJsonObject());
                send(exchange, 200, "{\"status\":200,\"message\":\"OK\"}");
            } else if (path.startsWith("/v1/")) {
                api(exchange, method, path.substring(4), query, body, authorization);
            } else {
                send(exchange, 404, envelope(null, false, "Not found"));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, envelope(null, false, String.valueOf(e)));
        }
    }

    private void identity(HttpExchange exchange, String method, String path, Map<String, String> query, String body, String authorization) throws IOException {
        switch (method + " " + path) {
            case "GET /connect/authorize" -> {
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                sendRaw(exchange, 200, identity.page(query));
            }
            case "POST /connect/authorize" -> {
                String location = identity.signIn(query(body));
                if (location == null) {
                    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                    sendRaw(exchange, 401, "<html><body>Sign-in refused</body></html>");
                } else {
                    exchange.getResponseHeaders().set("Location", location);
                    sendRaw(exchange, 302, "");
                }
            }
            case "POST /connect/token" -> {
                String basicId = null;
                String basicSecret = null;
                if (authorization != null && authorization.startsWith("Basic ")) {
                    String pair = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8);
                    basicId = pair.substring(0, pair.indexOf(':'));
                    basicSecret = pair.substring(pair.indexOf(':') + 1);
                }
                JsonObject token = identity.token(query(body), basicId, basicSecret);
                send(exchange, token.has("error") ? ("invalid_client".equals(token.get("error").getAsString()) ? 401 : 400) : 200, token.toString());
            }
            case "GET /connect/endsession" -> {
                // The stub redirects to any post_logout_redirect_uri it is given, or to "/" when
                // there is none. It checks neither the id token hint nor the client's registered
                // logout URIs, as an OpenID Connect provider does.
                exchange.getResponseHeaders().set("Location", query.getOrDefault("post_logout_redirect_uri", "/"));
                sendRaw(exchange, 302, "");
            }
            default -> send(exchange, 404, "{\"error\":\"not_found\"}");
        }
    }

    private void api(HttpExchange exchange, String method, String path, Map<String, String> q, String body, String authorization) throws IOException {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        String sub = identity.accessTokens.get(token);
        boolean userCall = path.startsWith("users/");
        // App calls carry the app token, user calls a signed-in user's token.
        if (sub == null || userCall == sub.isEmpty()) {
            send(exchange, 401, envelope(null, false, "Unauthorized"));
            return;
        }
        String[] parts = path.split("/");
        Object result;
        switch (method + " " + parts[0] + (parts.length > 1 ? "/" + (isNumber(parts[1]) ? "{id}" : parts[1]) : "")) {
            case "GET merchants/icons" -> {
                List<JsonObject> icons = new ArrayList<>();
                for (JsonObject m : data.list("merchants")) icons.add(pick(m, "id", "name", "iconUrl"));
                result = icons;
            }
            case "GET collections" -> result = where(data.list("categories"), "[typeId,3]");
            case "GET categories/all" -> {
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject c : data.list("categories")) all.add(pick(c, "id", "name", "slugs", "typeId", "includeInSitemap"));
                result = all;
            }
            case "GET categories" -> {
                List<JsonObject> categories = where(data.list("categories"), q.get("filter"));
                StubData.sort(categories, "[displayOrder,asc]");
                result = StubData.page(categories, 0, integer(q.get("limit")));
            }
            case "GET twitch/streams" -> {
                List<JsonObject> streams = new ArrayList<>();
                for (JsonObject s : data.list("twitchStreams")) {
                    boolean byGame = q.get("gameName") != null && q.get("gameName").equals(text(s.get("gameName")));
                    boolean byChannel = q.get("channel") != null && q.get("channel").equals(text(s.get("displayName")));
                    if (byGame || byChannel || (q.get("gameName") == null && q.get("channel") == null)) {
                        s.remove("gameName");
                        streams.add(s);
                    }
                }
                result = streams;
            }
            case "GET contents" -> {
                String gameId = q.get("gameId");
                List<JsonObject> contents = where(data.list("contents"), gameId == null ? null : "[games," + gameId + "]");
                result = StubData.page(contents, 0, integer(q.get("limit")));
            }
            case "GET contents/featured" -> result = where(data.list("contents"), "[featured,true]");
            case "GET games/top" -> {
                List<JsonObject> stats = new ArrayList<>();
                for (JsonObject g : data.list("games")) {
                    JsonObject stat = new JsonObject();
                    stat.add("id", g.get("id"));
                    stat.add("groupId", g.get("id"));
                    stat.add("peakToday", g.getAsJsonArray("stats").get(0).getAsJsonObject().get("peakToday"));
                    stat.add("currentPlayers", g.get("currentPlayers"));
                    stat.add("game", pick(g, "name", "slugs", "medias"));
                    stats.add(stat);
                }
                StubData.sort(stats, "[currentPlayers,desc]");
                result = StubData.page(stats, 0, 10);
            }
            case "GET games" -> {
                List<JsonObject> games = where(data.games(), q.get("filter"));
                if (q.get("categoryId") != null) games = where(games, "[categories," + q.get("categoryId") + "]");
                if (q.get("maxPrice") != null) {
                    double max = Double.parseDouble(q.get("maxPrice"));
                    games.removeIf(g -> StubData.cheapest(g) == null || StubData.cheapest(g).get("price").getAsDouble() > max);
                }
                StubData.sort(games, q.get("orderBy"));
                result = StubData.page(games, integer(q.get("offset")), integer(q.get("limit")));
            }
            case "GET hero" -> result = data.root.get("hero");
            case "POST app/force-update" -> {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                JsonElement minimum = data.root.getAsJsonObject("forceUpdate").get(text(request.get("device")));
                JsonObject answer = new JsonObject();
                answer.addProperty("force", minimum != null && compareVersions(text(request.get("version")), minimum.getAsString()) < 0);
                result = answer;
            }
            case "GET search" -> result = search(q.getOrDefault("q", ""), integer(q.get("offset")));
            case "GET topics" -> result = where(data.list("topics"), q.get("filter"));
            case "GET users/wishlist" -> result = wishList(sub, q);
            case "POST users/wishlist" -> {
                int groupId = JsonParser.parseString(body).getAsJsonObject().get("groupId").getAsInt();
                if (data.game(groupId) == null) {
                    send(exchange, 404, envelope(null, false, "Game " + groupId + " not found"));
                    return;
                }
                List<Integer> list = wishLists.computeIfAbsent(sub, k -> new CopyOnWriteArrayList<>());
                if (!list.contains(groupId)) list.add(groupId);
                result = null;
            }
            case "POST users/push-subscriptions" -> {
                String id = text(JsonParser.parseString(body).getAsJsonObject().get("subscriptionId"));
                List<String> list = subscriptions.computeIfAbsent(sub, k -> new CopyOnWriteArrayList<>());
                if (!list.contains(id)) list.add(id);
                result = null;
            }
            case "DELETE users/push-subscriptions" -> {
                if (parts.length < 3 || !subscriptions.getOrDefault(sub, List.of()).remove(parts[2])) {
                    send(exchange, 404, envelope(null, false, "Subscription not found"));
                    return;
                }
                result = null;
            }
            case "DELETE users/wishlist" -> {
                if (parts.length < 3 || !wishLists.getOrDefault(sub, List.of()).remove(Integer.valueOf(parts[2]))) {
                    send(exchange, 404, envelope(null, false, "Not on the wish list"));
                    return;
                }
                result = null;
            }
            default -> {
                result = byId(parts, q);
                if (result == null) {
                    send(exchange, 404, envelope(null, false, "Not found: " + path));
                    return;
                }
            }
        }
        send(exchange, 200, envelope(result, true, null));
    }

    /** games/{id}[/stats|/reviews] and merchant-products/{id}/price-history|cheaper; null when unknown. */
    private Object byId(String[] parts, Map<String, String> q) {
        if (parts.length < 2 || !isNumber(parts[1])) return null;
        int id = Integer.parseInt(parts[1]);
        String what = parts[0] + (parts.length > 2 ? "/" + parts[2] : "");
        if (parts[0].equals("games")) {
            JsonObject stored = null;
            for (JsonObject g : data.list("games")) if (g.get("id").getAsInt() == id) stored = g;
            switch (what) {
                case "games" -> {
                    return data.game(id);
                }
                case "games/stats" -> {
                    return stored == null ? null : stored.get("stats");
                }
                case "games/reviews" -> {
                    if (stored == null) return null;
                    List<JsonObject> reviews = new ArrayList<>();
                    for (JsonElement r : stored.getAsJsonArray("reviews")) reviews.add(r.getAsJsonObject());
                    StubData.sort(reviews, "[weighted_vote_score,desc]");
                    return StubData.page(reviews, 0, integer(q.get("limit")));
                }
                default -> {
                    return null;
                }
            }
        }
        JsonObject product = parts[0].equals("merchant-products") ? data.product(id) : null;
        if (product == null) return null;
        switch (what) {
            case "merchant-products/price-history" -> {
                long from = Long.parseLong(q.getOrDefault("from", "0"));
                long to = Long.parseLong(q.getOrDefault("to", String.valueOf(Long.MAX_VALUE / 1000)));
                List<JsonObject> records = data.history(product);
                records.removeIf(r -> {
                    long at = java.time.Instant.parse(r.get("createdOnUtc").getAsString()).getEpochSecond();
                    return at < from || at > to;
                });
                for (JsonObject r : records) r.add("merchant", data.merchant(product.get("merchantId").getAsInt()));
                return records;
            }
            case "merchant-products/cheaper" -> {
                JsonObject game = data.game(product.get("groupId").getAsInt());
                return game == null ? null : StubData.cheapest(game);
            }
            default -> {
                return null;
            }
        }
    }

    private JsonObject search(String text, Integer offset) {
        List<JsonObject> found = new ArrayList<>();
        for (String list : new String[]{"games", "brands"}) {
            for (JsonObject record : data.list(list)) {
                if (!StubData.nameContains(record, text)) continue;
                JsonObject game = data.game(record.get("id").getAsInt());
                JsonObject hit = pick(game, "id", "name", "merchantProducts", "publisher", "medias", "slugs", "operatingSystems", "streamContent");
                hit.addProperty("typeId", list.equals("games") ? 1 : 2);
                hit.addProperty("objectId", list.substring(0, 1) + record.get("id").getAsString());
                found.add(hit);
            }
        }
        for (int i = 0; i < found.size(); i++) found.get(i).addProperty("position", i + 1);
        JsonObject answer = new JsonObject();
        answer.addProperty("smartSearch", true);
        answer.addProperty("queryId", "q" + queries.incrementAndGet());
        answer.add("hits", gson.toJsonTree(StubData.page(found, offset, PAGE_SIZE)));
        return answer;
    }

    private List<JsonObject> wishList(String sub, Map<String, String> q) {
        List<JsonObject> entries = new ArrayList<>();
        List<Integer> ids = wishLists.getOrDefault(sub, List.of());
        for (int i = 0; i < ids.size(); i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", i + 1);
            entry.addProperty("userId", sub);
            entry.addProperty("groupId", ids.get(i));
            entry.add("game", data.game(ids.get(i)));
            entries.add(entry);
        }
        entries = where(entries, q.get("filter"));
        return StubData.page(entries, integer(q.get("offset")), integer(q.get("limit")));
    }

    private static List<JsonObject> where(List<JsonObject> records, String filter) {
        List<JsonObject> kept = new ArrayList<>(records);
        kept.removeIf(StubData.filter(filter).negate());
        return kept;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject picked = new JsonObject();
        for (String key : keys) if (from.has(key)) picked.add(key, from.get(key));
        return picked;
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isNumber(String s) {
        return !s.isEmpty() && s.chars().allMatch(Character::isDigit);
    }

    private static Integer integer(String s) {
        return s == null || s.isEmpty() ? null : Integer.valueOf(s);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) return diff;
        }
        return 0;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return Collections.unmodifiableMap(values);
    }

    private String envelope(Object result, boolean success, String message) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", gson.toJsonTree(result));
        envelope.addProperty("success", success);
        envelope.addProperty("message", message);
        return gson.toJson(envelope);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        sendRaw(exchange, status, json);
    }

    private static void sendRaw(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
