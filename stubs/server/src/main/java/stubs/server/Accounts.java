// Stand-in for the app's backend, which cannot be had here: the sign-in side (OAuth token
// endpoints for password, refresh and client-credentials grants) and the account ("profilage") API.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Res;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import static stubs.server.StubServer.blank;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.text;

/**
 * Users and the opaque, expiring tokens issued to them or to registered clients; the Radar
 * endpoints identify their caller through [userFor].
 */
final class Accounts {
    /** `/{tenant}.onmicrosoft.com/{policy}/oauth2/v2.0/token` (user grants) or without the policy (client grant). */
    static final Pattern TOKEN = Pattern.compile("/[^/]+\\.onmicrosoft\\.com/(?:[^/]+/)?oauth2/v2\\.0/token");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    static final class User {
        final String rcId = UUID.randomUUID().toString();
        String email, password, firstName, lastName, picture;
        boolean verified;
    }

    private record Token(String kind, String subject, long expiresAt) {
    }

    private final Map<String, User> byEmail = new HashMap<>();
    private final Map<String, User> byId = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, String> clients = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final long accessSeconds;
    private final long refreshSeconds;
    /** E-mail domains the identity service refuses (code 15) and passwords it finds in its dictionary (code 9). */
    private final Set<String> refusedDomains = new HashSet<>();
    private final Set<String> dictionary = new HashSet<>();

    /**
     * Token lifetimes come from the seed unless the system properties stub.accessTokenSeconds / stub.refreshTokenSeconds are set;
     * a user's access token lifetime is read again at each issue, so a test can shorten it while the server runs.
     */
    Accounts(JsonObject seed) {
        accessSeconds = Long.getLong("stub.accessTokenSeconds", seed.get("accessTokenSeconds").getAsLong());
        refreshSeconds = Long.getLong("stub.refreshTokenSeconds", seed.get("refreshTokenSeconds").getAsLong());
        for (JsonElement e : seed.getAsJsonArray("clients")) {
            clients.put(text(e.getAsJsonObject(), "clientId"), text(e.getAsJsonObject(), "clientSecret"));
        }
        seed.getAsJsonArray("refusedEmailDomains").forEach(e -> refusedDomains.add(e.getAsString()));
        seed.getAsJsonArray("dictionaryPasswords").forEach(e -> dictionary.add(e.getAsString()));
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            add(text(u, "email"), text(u, "password"), text(u, "firstName"), text(u, "lastName")).verified = "true".equals(text(u, "verified"));
        }
    }

    User byEmail(String email) {
        return email == null ? null : byEmail.get(email.trim().toLowerCase(Locale.ROOT));
    }

    private User add(String email, String password, String firstName, String lastName) {
        User user = new User();
        user.email = email.trim();
        user.password = password;
        user.firstName = firstName;
        user.lastName = lastName;
        byEmail.put(user.email.toLowerCase(Locale.ROOT), user);
        byId.put(user.rcId, user);
        return user;
    }

    /** The user of a valid, unexpired access token in an `Authorization: Bearer …` header; 401 otherwise. */
    User userFor(Req r) {
        Token token = bearer(r, "access");
        User user = token == null ? null : byId.get(token.subject());
        if (user == null) throw new Fail(Res.status(401));
        return user;
    }

    private Token bearer(Req r, String kind) {
        for (String header : r.headers("Authorization")) {
            Token token = header.regionMatches(true, 0, "Bearer ", 0, 7) ? valid(header.substring(7).trim(), kind) : null;
            if (token != null) return token;
        }
        return null;
    }

    private Token valid(String value, String kind) {
        Token token = value == null ? null : tokens.get(value);
        if (token != null && token.expiresAt() < System.currentTimeMillis()) tokens.remove(value);
        return token == null || !token.kind().equals(kind) || token.expiresAt() < System.currentTimeMillis() ? null : token;
    }

    private String issue(String kind, String subject, long seconds) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String value = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(value, new Token(kind, subject, System.currentTimeMillis() + seconds * 1000));
        return value;
    }

    private boolean clientOk(Map<String, String> form) {
        String secret = clients.get(form.get("client_id"));
        return secret != null && secret.equals(form.get("client_secret"));
    }

    private static Res oauthError(int status, String error) {
        return Res.json(status, map("error", error));
    }

    /** POST form-encoded, by grant_type: password, refresh_token or client_credentials. */
    Res token(Req r) {
        r.need("POST");
        Map<String, String> f = r.form();
        switch (f.getOrDefault("grant_type", "")) {
            case "password": {
                if (!clientOk(f)) return oauthError(401, "invalid_client");
                if (blank(f.get("username")) || blank(f.get("password"))) return oauthError(400, "invalid_request");
                User user = byEmail(f.get("username"));
                // A wrong user name or password answers 401 here, whereas an OAuth 2.0 token
                // endpoint reports invalid_grant with status 400.
                if (user == null || !user.password.equals(f.get("password"))) return oauthError(401, "invalid_grant");
                return userTokens(user);
            }
            case "refresh_token": {
                Token token = valid(f.get("refresh_token"), "refresh");
                // An unknown, expired or non-refresh token likewise answers 401 in this stub,
                // while an OAuth 2.0 token endpoint reports invalid_grant with status 400.
                if (token == null) return oauthError(401, "invalid_grant");
                tokens.remove(f.get("refresh_token"));
                return userTokens(byId.get(token.subject()));
            }
            case "client_credentials":
                if (!clientOk(f)) return oauthError(401, "invalid_client");
                return Res.json(200, map("access_token", issue("client", f.get("client_id"), accessSeconds),
                        "token_type", "Bearer", "expires_in", accessSeconds, "scope", f.getOrDefault("scope", "")));
            default:
                return oauthError(400, "unsupported_grant_type");
        }
    }

    private Res userTokens(User user) {
        long seconds = Long.getLong("stub.accessTokenSeconds", accessSeconds);
        return Res.json(200, map("access_token", issue("access", user.rcId, seconds), "token_type", "Bearer",
                "expires_in", seconds, "refresh_token", issue("refresh", user.rcId, refreshSeconds)));
    }

    /** id/v3/accounts (POST), id/v3/accounts/me (GET, PATCH), id/v3/accounts/reset-password (POST). */
    Res profile(Req r) {
        switch (r.path) {
            case "/id/v3/accounts":
                r.need("POST");
                return create(r);
            case "/id/v3/accounts/me":
                if (r.method.equals("PATCH")) return update(r, userFor(r));
                r.need("GET");
                return Res.json(200, profileOf(userFor(r)));
            case "/id/v3/accounts/reset-password":
                r.need("POST");
                return reset(r);
            default:
                return Res.status(404);
        }
    }

    private static Map<String, Object> profileOf(User user) {
        return map("rcId", user.rcId, "email", user.email, "isEmailVerified", user.verified,
                "firstName", user.firstName, "lastName", user.lastName, "picture", user.picture);
    }

    /** Client bearer; form email, password, firstName, lastName. */
    private Res create(Req r) {
        if (bearer(r, "client") == null) return Res.status(401);
        Map<String, String> f = r.form();
        List<Object> errors = new ArrayList<>();
        checkEmail(f.get("email"), errors);
        checkPassword(f.get("password"), "password", errors);
        if (blank(f.get("firstName"))) errors.add(error(3, "firstName", "First name is required"));
        if (blank(f.get("lastName"))) errors.add(error(3, "lastName", "Last name is required"));
        if (!errors.isEmpty()) return invalid(errors);
        if (byEmail(f.get("email")) != null) return Res.json(409, map("message", "E-mail already in use"));
        add(f.get("email"), f.get("password"), f.get("firstName").trim(), f.get("lastName").trim());
        return Res.status(201);
    }

    /** User bearer; JSON UserProfile: the current password in oldPassword (or password), optional newPassword, email, names. */
    private Res update(Req r, User user) {
        JsonObject b = r.json();
        String current = text(b, "oldPassword") != null ? text(b, "oldPassword") : text(b, "password");
        if (blank(current)) return invalid(List.of(error(3, "oldPassword", "Current password is required")));
        if (!current.equals(user.password)) return Res.json(401, map("message", "Wrong current password"));
        String email = text(b, "email");
        String newPassword = text(b, "newPassword");
        List<Object> errors = new ArrayList<>();
        if (email != null) checkEmail(email, errors);
        if (newPassword != null) checkPassword(newPassword, "newPassword", errors);
        if (!errors.isEmpty()) return invalid(errors);
        User other = byEmail(email);
        if (other != null && other != user) return Res.json(409, map("message", "E-mail already in use"));
        if (email != null) {
            byEmail.remove(user.email.toLowerCase(Locale.ROOT));
            user.email = email.trim();
            byEmail.put(user.email.toLowerCase(Locale.ROOT), user);
        }
        if (text(b, "firstName") != null) user.firstName = text(b, "firstName");
        if (text(b, "lastName") != null) user.lastName = text(b, "lastName");
        if (newPassword != null) user.password = newPassword;
        return Res.json(200, profileOf(user));
    }

    /** Client bearer; form email. Issues a reset token (printed) for a known e-mail. */
    private Res reset(Req r) {
        if (bearer(r, "client") == null) return Res.status(401);
        String email = r.form().get("email");
        List<Object> errors = new ArrayList<>();
        checkEmail(email, errors);
        if (!errors.isEmpty()) return invalid(errors);
        User user = byEmail(email);
        if (user == null) return Res.json(404, map("message", "No account uses this e-mail"));
        System.out.println("[stub] password reset token for " + user.email + ": " + issue("reset", user.rcId, 3600));
        return Res.status(200);
    }

    private void checkEmail(String email, List<Object> errors) {
        if (blank(email)) errors.add(error(1032, "email", "E-mail is required"));
        else if (!EMAIL.matcher(email.trim()).matches()) errors.add(error(6, "email", "Invalid e-mail"));
        else if (refusedDomains.contains(email.substring(email.lastIndexOf('@') + 1).trim().toLowerCase(Locale.ROOT))) errors.add(error(15, "email", "E-mail domain refused"));
    }

    /** The app's own rule: at least 8 characters. */
    private void checkPassword(String password, String field, List<Object> errors) {
        if (blank(password)) errors.add(error(1089, field, "Password is required"));
        else if (password.length() < 8) errors.add(error(field.equals("password") ? 11 : 1015, field, "At least 8 characters"));
        else if (dictionary.contains(password.toLowerCase(Locale.ROOT))) errors.add(error(9, field, "Password in dictionary"));
    }

    private static Map<String, Object> error(int code, String parameter, String message) {
        return map("code", code, "message", message, "parameter", parameter);
    }

    private static Res invalid(List<Object> errors) {
        return Res.json(400, map("message", "Invalid fields", "errors", errors));
    }
}
