// Stand-in for the app's backend (see StubServer): accounts, tokens and per-user records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts kept in memory: registration, password login with bearer tokens, profile changes,
 * password reset by a mailed code, logout, favourites per user and kind, resume points
 * and plan/subscription records. A user is unpaid until {@link #markPaid} is called.
 */
public class Accounts {

    /** One registered user. */
    public static class User {
        public int id;
        public String name;
        public String email;
        public String passwordHash;
        public String salt;
        public String avatar;
        public String emailVerifiedAt;
        public String planName;
        public String planId;
        public String subscriptionType;
        public LocalDate expiresOn;
        /** Paid, as stored: set by {@link Accounts#markPaid}, cleared only by a cancel, also after the end date. */
        public boolean premium;
        public final Map<String, Set<String>> favourites = new HashMap<>();
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> accessTokens = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Map<String, JsonObject> resumes = new HashMap<>();
    /** Mails the server would send, newest last: each {"to", "subject", "code"}. */
    public final List<JsonObject> outbox = new ArrayList<>();
    private int nextId = 1;

    public synchronized JsonObject register(String name, String email, String password) {
        if (!email.contains("@")) throw new HttpError(422, "The email must be a valid email address.");
        if (password.length() < 6) throw new HttpError(422, "The password must be at least 6 characters.");
        if (byEmail(email) != null) throw new HttpError(422, "The email has already been taken.");
        User user = new User();
        user.id = nextId++;
        user.name = name;
        user.email = email;
        setPassword(user, password);
        users.put(user.id, user);
        mail(email, "Verify your email", newCode());
        return issueToken(user);
    }

    public synchronized JsonObject login(String email, String password) {
        User user = byEmail(email);
        if (user == null || !user.passwordHash.equals(hash(user.salt, password))) {
            throw new HttpError(401, "These credentials do not match our records.");
        }
        return issueToken(user);
    }

    /** The user a bearer token belongs to; 401 when the token is missing, unknown or expired. */
    public synchronized User authenticate(String token) {
        Integer id = token == null ? null : accessTokens.get(token);
        if (id == null || !users.containsKey(id)) throw new HttpError(401, "Unauthenticated.");
        return users.get(id);
    }

    public synchronized void logout(String token) {
        authenticate(token);
        accessTokens.remove(token);
    }

    /** Ends a token as its lifetime running out would. */
    public synchronized void expire(String token) {
        accessTokens.remove(token);
    }

    public synchronized void update(User user, String name, String email, String password) {
        User other = byEmail(email);
        if (other != null && other != user) throw new HttpError(422, "The email has already been taken.");
        if (!email.contains("@")) throw new HttpError(422, "The email must be a valid email address.");
        if (!email.equalsIgnoreCase(user.email)) user.emailVerifiedAt = null;
        user.name = name;
        user.email = email;
        if (password != null) {
            if (password.length() < 6) throw new HttpError(422, "The password must be at least 6 characters.");
            setPassword(user, password);
        }
    }

    /** Mails a reset code to the address when it has an account. */
    public synchronized void requestReset(String email) {
        User user = byEmail(email);
        if (user == null) throw new HttpError(404, "We can't find a user with that email address.");
        String code = newCode();
        resetCodes.put(user.email.toLowerCase(), code);
        mail(user.email, "Reset password", code);
    }

    public synchronized JsonObject reset(String code, String email, String password, String confirmation) {
        User user = byEmail(email);
        String expected = user == null ? null : resetCodes.get(user.email.toLowerCase());
        if (expected == null || !expected.equals(code)) throw new HttpError(422, "This password reset token is invalid.");
        if (!password.equals(confirmation)) throw new HttpError(422, "The password confirmation does not match.");
        if (password.length() < 6) throw new HttpError(422, "The password must be at least 6 characters.");
        resetCodes.remove(user.email.toLowerCase());
        setPassword(user, password);
        accessTokens.values().removeIf(id -> id == user.id);
        return issueToken(user);
    }

    public synchronized void resendVerification(User user) {
        mail(user.email, "Verify your email", newCode());
    }

    /** The favourite ids of a user for a kind ("movies", "series", "animes", "streaming"). */
    public synchronized Set<String> favourites(User user, String kind) {
        return user.favourites.computeIfAbsent(kind, k -> new LinkedHashSet<>());
    }

    /** Records a paid subscription ending after the days (negative: lapsed); only a test's own call does this. */
    public synchronized void markPaid(int userId, String planName, int days) {
        User user = users.get(userId);
        if (user == null) throw new HttpError(404, "No user " + userId);
        user.planName = planName;
        user.subscriptionType = "manual";
        user.expiresOn = LocalDate.now().plusDays(days);
        user.premium = true;
    }

    public synchronized void cancel(User user) {
        user.planName = null;
        user.planId = null;
        user.subscriptionType = null;
        user.expiresOn = null;
        user.premium = false;
    }

    public static boolean subscribed(User user) {
        return user.expiresOn != null && !user.expiresOn.isBefore(LocalDate.now());
    }

    /** Stores a resume point for a user key and title; a later one replaces it. */
    public synchronized JsonObject saveResume(String userKey, int userResumeId, String tmdb, int window, int position, int duration, String deviceId) {
        JsonObject resume = new JsonObject();
        resume.addProperty("id", resumes.size() + 1);
        resume.addProperty("user_resume_id", userResumeId);
        resume.addProperty("user_key", userKey);
        resume.addProperty("media_id", tmdb);
        resume.addProperty("tmdb", tmdb);
        // The player sends an episode's point under the episode's id, which the anime screen reads as episode_id.
        resume.addProperty("episode_id", tmdb);
        resume.addProperty("resumeWindow", window);
        resume.addProperty("resumePosition", position);
        resume.addProperty("movieDuration", duration);
        // The player and the history rows read the same point as position and duration.
        resume.addProperty("position", position);
        resume.addProperty("duration", duration);
        resume.addProperty("deviceId", deviceId);
        resumes.put(userKey + "/" + tmdb, resume);
        return resume;
    }

    /** The resume point of a user key for a title, or null. */
    public synchronized JsonObject resume(String userKey, String tmdb) {
        return resumes.get(userKey + "/" + tmdb);
    }

    /** The user as the app's User model reads it, with favourites taken from the catalogue. */
    public synchronized JsonObject toJson(User user, Catalog catalog) {
        JsonObject out = new JsonObject();
        out.addProperty("id", user.id);
        out.addProperty("user_id", user.id);
        out.addProperty("name", user.name);
        out.addProperty("email", user.email);
        out.addProperty("avatar", user.avatar);
        out.addProperty("email_verified_at", user.emailVerifiedAt);
        boolean paid = user.premium;
        out.addProperty("premium", paid ? 1 : 0);
        out.addProperty("manual_premium", paid && "manual".equals(user.subscriptionType) ? 1 : 0);
        out.addProperty("plan_name", user.planName);
        out.addProperty("type", user.subscriptionType);
        out.addProperty("expired_in", user.expiresOn == null ? null : user.expiresOn.toString());
        out.addProperty("expiry_date", user.expiresOn == null ? null : user.expiresOn.toString());
        out.add("favorites_movies", favouriteItems(user, "movies", catalog));
        out.add("favorites_series", favouriteItems(user, "series", catalog));
        out.add("favorites_animes", favouriteItems(user, "animes", catalog));
        out.add("favorites_streaming", favouriteItems(user, "streaming", catalog));
        return out;
    }

    private JsonArray favouriteItems(User user, String kind, Catalog catalog) {
        JsonArray out = new JsonArray();
        for (String id : favourites(user, kind)) {
            JsonObject item = catalog.find(kind, id).deepCopy();
            // My List's series rows read a title, which a series has under its name.
            if (kind.equals("series")) item.add("title", item.get("name"));
            out.add(item);
        }
        return out;
    }

    private JsonObject issueToken(User user) {
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, user.id);
        refreshTokens.put(refresh, user.id);
        JsonObject token = new JsonObject();
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", 86400);
        token.addProperty("access_token", access);
        token.addProperty("refresh_token", refresh);
        return token;
    }

    private User byEmail(String email) {
        for (User user : users.values()) if (user.email.equalsIgnoreCase(email)) return user;
        return null;
    }

    private void setPassword(User user, String password) {
        user.salt = newToken();
        user.passwordHash = hash(user.salt, password);
    }

    private void mail(String to, String subject, String code) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", to);
        mail.addProperty("subject", subject);
        mail.addProperty("code", code);
        outbox.add(mail);
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(String.format("%02x", b));
        return out.toString();
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) out.append(String.format("%02x", b));
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
