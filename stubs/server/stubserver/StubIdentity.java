/*
 * Stub of the app's identity server (part of the stub server, see StubServer): a plain sign-in page
 * at /connect/authorize that redirects back with a code, POST /connect/token for the
 * client_credentials, authorization_code (PKCE S256) and refresh_token grants, and
 * /connect/endsession. Clients and users come from stub-data.json; id tokens are unsigned-looking
 * JWTs (header.payload.signature) carrying sub, preferred_username and email.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class StubIdentity {
    /** Issued access tokens: token -> user sub, or "" for an app (client_credentials) token. */
    final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, AtomicInteger> issued = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> codes = new ConcurrentHashMap<>();
    private final StubData data;

    StubIdentity(StubData data) {
        this.data = data;
    }

    JsonObject client(String id, String secret) {
        for (JsonObject c : data.list("clients")) {
            if (c.get("clientId").getAsString().equals(id) && (secret == null || c.get("secret").getAsString().equals(secret))) return c;
        }
        return null;
    }

    private static boolean allows(JsonObject client, String key, String value) {
        JsonArray values = client.getAsJsonArray(key);
        if (values == null) return false;
        for (JsonElement v : values) if (v.getAsString().equals(value)) return true;
        return false;
    }

    JsonObject user(String sub, String username) {
        for (JsonObject u : data.list("users")) {
            if (u.get("sub").getAsString().equals(sub) || u.get("username").getAsString().equals(username)) return u;
        }
        return null;
    }

    /** The sign-in page; its form posts the authorize parameters back with the user's name and password. */
    String page(Map<String, String> query) {
        StringBuilder form = new StringBuilder("<html><body><h1>Sign in</h1><form method=\"post\" action=\"/connect/authorize\">");
        for (String key : new String[]{"client_id", "redirect_uri", "code_challenge", "code_challenge_method", "state", "scope", "response_type"}) {
            String value = query.getOrDefault(key, "").replace("&", "&amp;").replace("\"", "&quot;");
            form.append("<input type=\"hidden\" name=\"").append(key).append("\" value=\"").append(value).append("\">");
        }
        return form.append("<input name=\"username\"><input name=\"password\" type=\"password\">")
                .append("<button type=\"submit\">Sign in</button></form></body></html>").toString();
    }

    /** Checks a sign-in; gives the redirect location with code and state, or null when refused. */
    String signIn(Map<String, String> form) {
        JsonObject client = client(form.get("client_id"), null);
        JsonObject user = user("", form.get("username"));
        String redirect = form.get("redirect_uri");
        if (client == null || !allows(client, "redirectUris", redirect) || !"S256".equals(form.get("code_challenge_method"))
                || form.get("code_challenge") == null || !"code".equals(form.get("response_type"))
                || user == null || !user.get("password").getAsString().equals(form.get("password"))) {
            return null;
        }
        String code = UUID.randomUUID().toString();
        JsonObject grant = new JsonObject();
        grant.addProperty("clientId", client.get("clientId").getAsString());
        grant.addProperty("redirectUri", redirect);
        grant.addProperty("challenge", form.get("code_challenge"));
        grant.addProperty("sub", user.get("sub").getAsString());
        codes.put(code, grant);
        return redirect + "?code=" + code + "&state=" + form.getOrDefault("state", "");
    }

    /** Answers a token request; a JSON object with "error" when refused. */
    JsonObject token(Map<String, String> form, String basicId, String basicSecret) {
        String clientId = form.getOrDefault("client_id", basicId);
        String secret = form.getOrDefault("client_secret", basicSecret);
        String grantType = form.getOrDefault("grant_type", "");
        JsonObject client = client(clientId, secret);
        if (client == null) return error("invalid_client");
        if (!allows(client, "grants", grantType)) return error("unauthorized_client");
        String sub;
        switch (grantType) {
            case "client_credentials" -> sub = "";
            case "authorization_code" -> {
                JsonObject grant = codes.remove(form.getOrDefault("code", ""));
                if (grant == null || !grant.get("clientId").getAsString().equals(clientId)
                        || !grant.get("redirectUri").getAsString().equals(form.get("redirect_uri"))
                        || !grant.get("challenge").getAsString().equals(challenge(form.getOrDefault("code_verifier", "")))) {
                    return error("invalid_grant");
                }
                sub = grant.get("sub").getAsString();
            }
            case "refresh_token" -> {
                sub = refreshTokens.get(form.getOrDefault("refresh_token", ""));
                if (sub == null) return error("invalid_grant");
            }
            default -> {
                return error("unsupported_grant_type");
            }
        }
        issued.computeIfAbsent(grantType, k -> new AtomicInteger()).incrementAndGet();
        JsonObject token = new JsonObject();
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, sub);
        token.addProperty("access_token", access);
        token.addProperty("token_type", "Bearer");
        // The answer says the token lasts an hour, but this stub never expires a token by time: an
        // access token stays valid until StubServer.expireTokens clears every one.
        token.addProperty("expires_in", 3600);
        if (!sub.isEmpty()) {
            String refresh = grantType.equals("refresh_token") ? form.get("refresh_token") : UUID.randomUUID().toString();
            refreshTokens.put(refresh, sub);
            token.addProperty("refresh_token", refresh);
            token.addProperty("id_token", idToken(user(sub, null)));
            token.addProperty("scope", "profile email openid roles offline_access euo_userapi");
        } else {
            token.addProperty("scope", "euo_api");
        }
        return token;
    }

    static String challenge(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String idToken(JsonObject user) {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", user.get("sub").getAsString());
        claims.addProperty("preferred_username", user.get("username").getAsString());
        claims.addProperty("email", user.get("email").getAsString());
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The header names HS256, yet the third part is only a fixed text encoded in base64url,
        // not an HMAC-SHA-256 over header and payload as a real HS256 token carries, so a client
        // that checks signatures refuses this token.
        return b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString("stub".getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject error(String code) {
        JsonObject error = new JsonObject();
        error.addProperty("error", code);
        return error;
    }
}
