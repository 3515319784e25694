/*
 * Stand-in backend: the server's in-memory state. Users and their sessions live here; each API file
 * keeps the rest of its own state in an area (State.area), and reset() drops everything and loads the
 * seed files from backend.data (stubs/backend/data) again. Handlers run one at a time (Router), so
 * nothing here is locked; a test reading state while requests run takes the lock on State.class.
 */
package stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.function.Supplier;

public final class State {

    public static final String SESSION_COOKIE = "rm_session";

    public static final class User {
        public final String zuid;
        public final String userToken;
        /** Null for a user made by a social sign-in. */
        public final String email;
        String password;
        /** The fields users/get reports; other APIs may change them. */
        public final JsonObject profile;
        /** Set when the server ended the user's sessions: the user token alone no longer signs in. */
        boolean sessionsEnded;

        User(String zuid, String email, String password, JsonObject profile) {
            this.zuid = zuid;
            this.userToken = newId();
            this.email = email;
            this.password = password;
            this.profile = profile;
        }
    }

    public static final class Session {
        public final String id = newId();
        public final User user;
        public long expiresAt;
        /** Set once the session's two-factor code is verified. */
        public boolean twoFactorPassed;

        Session(User user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, User> usersByEmail = new HashMap<>();
    private static final Map<String, User> usersByToken = new HashMap<>();
    private static final Map<String, User> usersByExternalId = new HashMap<>();
    private static final Map<String, Session> sessions = new HashMap<>();
    private static final Map<String, Object> areas = new HashMap<>();
    private static int lastZuid = 100000;

    private State() {
    }

    static String newId() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    public static synchronized void reset() {
        usersByEmail.clear();
        usersByToken.clear();
        usersByExternalId.clear();
        sessions.clear();
        areas.clear();
    }

    /** A JSON seed file from the data folder (system property backend.data). */
    public static JsonObject seed(String fileName) {
        Path file = Path.of(System.getProperty("backend.data", "stubs/backend/data"), fileName);
        try {
            return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One API file's own state, made by init on first use after each reset. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T area(String name, Supplier<T> init) {
        return (T) areas.computeIfAbsent(name, key -> init.get());
    }

    static synchronized User addUser(String email, String password, JsonObject profile) {
        User user = new User(String.valueOf(++lastZuid), email, password, profile);
        if (email != null) {
            usersByEmail.put(email.toLowerCase(), user);
        }
        usersByToken.put(user.userToken, user);
        return user;
    }

    public static synchronized User userByEmail(String email) {
        return email == null ? null : usersByEmail.get(email.toLowerCase());
    }

    public static synchronized User userByToken(String userToken) {
        return userToken == null ? null : usersByToken.get(userToken);
    }

    static synchronized User userByExternalId(String authType, String authId) {
        return usersByExternalId.get(authType + ":" + authId);
    }

    static synchronized void linkExternalId(String authType, String authId, User user) {
        usersByExternalId.put(authType + ":" + authId, user);
    }

    static synchronized Session openSession(User user, long lifetimeMillis) {
        user.sessionsEnded = false;
        Session session = new Session(user, System.currentTimeMillis() + lifetimeMillis);
        sessions.put(session.id, session);
        return session;
    }

    /** Ends all the user's sessions (as a session timeout does): the next request needs a new sign-in. */
    public static synchronized void endSessions(User user) {
        sessions.values().removeIf(session -> session.user == user);
        user.sessionsEnded = true;
    }

    /** The live session of that id, or null (an expired one is dropped). */
    static synchronized Session session(String id) {
        Session session = id == null ? null : sessions.get(id);
        if (session != null && session.expiresAt < System.currentTimeMillis()) {
            sessions.remove(id);
            return null;
        }
        return session;
    }
}
