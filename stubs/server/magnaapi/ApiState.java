/*
 * Stand-in for the Magna loyalty server's data (users, security counters, sessions, points ledger,
 * wallet vouchers, inbox, catalogue): held in memory, seeded from stubs/magna-api-seed.json.
 * Used by ApiServer; tests may read it to check what the server recorded.
 */
package magnaapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class ApiState {

    static final long DAY = 24L * 3600 * 1000;

    final SecureRandom random = new SecureRandom();
    final JsonObject seed;
    public final double signupPoints;
    final long tokenLifetime;

    public final Map<String, User> users = new LinkedHashMap<>();
    /** deviceId → (security counter → time issued); each counter is used once. */
    final Map<String, Map<String, Long>> counters = new HashMap<>();
    public final Map<String, Token> tokens = new HashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final List<String> resetRequests = new ArrayList<>();
    public final Map<String, byte[]> images = new HashMap<>();
    /** Every call taken, as "METHOD name", oldest first. */
    public final List<String> calls = new ArrayList<>();
    int nextId = 1;

    public static class User {
        public String email, passwordHash, title, firstName, lastName, dob, addressLine1, addressLine2,
                addressLine3, city, country, homePhoneNumber, mobileNumber, idType, nationalId,
                virtualCardNumber, userImage;
        public double points;
        public final List<Entry> ledger = new ArrayList<>();
        public final List<Voucher> vouchers = new ArrayList<>();
        public final List<Message> inbox = new ArrayList<>();
        public final List<String> invited = new ArrayList<>();
        public final List<String> feedback = new ArrayList<>();

        String address() {
            StringBuilder sb = new StringBuilder();
            for (String line : new String[] {addressLine1, addressLine2, addressLine3}) {
                if (line != null && !line.isEmpty()) sb.append(sb.length() > 0 ? ", " : "").append(line);
            }
            return sb.toString();
        }

        int unread() {
            int n = 0;
            for (Message m : inbox) if (!m.read) n++;
            return n;
        }
    }

    public static class Session {
        public User user;
        public String deviceId, refreshToken;
        public boolean revoked;
    }

    public static class Token {
        public String value;
        public Session session;
        public long expiresAt;
    }

    public static class Entry {
        public long date;
        public String activityType, merchant;
        public double points;
    }

    public static class Voucher {
        public String voucherCode, merchantId, merchantName, image, country, expiryDate;
        public double redemptionPoints, equivalentAmount;
        public int voucherIdentifier;
    }

    public static class Message {
        public String messageId, id, title, text, details, description, offerImage, date;
        public int offerType;
        public boolean read;
    }

    ApiState(Path seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        signupPoints = seed.get("signupPoints").getAsDouble();
        tokenLifetime = seed.get("tokenLifetimeMs").getAsLong();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("email").getAsString(), o.get("password").getAsString());
            u.title = str(o, "title");
            u.firstName = str(o, "firstName");
            u.lastName = str(o, "lastName");
            u.addressLine1 = str(o, "addressLine1");
            u.city = str(o, "city");
            u.country = str(o, "country");
            u.homePhoneNumber = str(o, "homePhoneNumber");
            u.mobileNumber = str(o, "mobileNumber");
            if (o.has("virtualCardNumber")) u.virtualCardNumber = o.get("virtualCardNumber").getAsString();
            book(u, o.get("points").getAsDouble(), "Opening Balance", "Magna");
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    String token() {
        return String.format("%032x", new java.math.BigInteger(128, random));
    }

    /** A user with a unique 16-digit card number and the seed's inbox messages. */
    User newUser(String email, String password) {
        User u = new User();
        u.email = email;
        u.passwordHash = hash(password);
        do {
            u.virtualCardNumber = String.valueOf(6000000000000000L + (random.nextLong() >>> 1) % 1000000000000000L);
        } while (findUser(u.virtualCardNumber) != null);
        for (JsonElement e : seed.getAsJsonArray("inbox")) {
            JsonObject o = e.getAsJsonObject();
            Message m = new Message();
            m.id = str(o, "id");
            m.offerType = o.get("offerType").getAsInt();
            m.title = str(o, "title");
            m.text = str(o, "text");
            m.details = str(o, "details");
            m.description = str(o, "description");
            m.offerImage = str(o, "offerImage");
            post(u, m);
        }
        users.put(email.toLowerCase(), u);
        return u;
    }

    void post(User u, Message m) {
        m.messageId = String.valueOf(nextId++);
        m.date = ApiServer.date(System.currentTimeMillis());
        u.inbox.add(0, m);
    }

    /** By email (any case), card number or mobile number. */
    public User findUser(String key) {
        if (key == null) return null;
        String k = key.trim();
        User u = users.get(k.toLowerCase());
        if (u != null) return u;
        String digits = k.replaceAll("[^0-9]", "");
        for (User v : users.values()) {
            if (k.equals(v.virtualCardNumber)) return v;
            if (!digits.isEmpty() && v.mobileNumber != null && digits.equals(v.mobileNumber.replaceAll("[^0-9]", ""))) return v;
        }
        return null;
    }

    /** Changes the balance and writes the ledger row. */
    void book(User u, double points, String activityType, String merchant) {
        u.points += points;
        Entry e = new Entry();
        e.date = System.currentTimeMillis();
        e.points = points;
        e.activityType = activityType;
        e.merchant = merchant;
        u.ledger.add(0, e);
    }

    String issueCounter(String deviceId) {
        String sc = String.valueOf(100000 + random.nextInt(900000));
        counters.computeIfAbsent(String.valueOf(deviceId), d -> new HashMap<>()).put(sc, System.currentTimeMillis());
        return sc;
    }

    /** True once for a counter issued to this device within the last ten minutes. */
    boolean useCounter(String deviceId, String sc) {
        Map<String, Long> issued = counters.get(String.valueOf(deviceId));
        Long at = issued == null || sc == null ? null : issued.remove(sc);
        return at != null && System.currentTimeMillis() - at < 10 * 60 * 1000;
    }

    Token openSession(User u, String deviceId) {
        Session s = new Session();
        s.user = u;
        s.deviceId = deviceId;
        s.refreshToken = token();
        sessions.put(s.refreshToken, s);
        return newToken(s);
    }

    Token newToken(Session s) {
        Token t = new Token();
        t.session = s;
        t.value = token();
        t.expiresAt = System.currentTimeMillis() + tokenLifetime;
        tokens.put(t.value, t);
        return t;
    }

    String hash(String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        return HexFormat.of().formatHex(salt) + ":" + HexFormat.of().formatHex(pbkdf2(password, salt));
    }

    boolean matches(User u, String password) {
        String[] parts = u.passwordHash.split(":");
        return HexFormat.of().formatHex(pbkdf2(password, HexFormat.of().parseHex(parts[0]))).equals(parts[1]);
    }

    static byte[] pbkdf2(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonArray catalogue(String key) {
        return seed.getAsJsonArray(key);
    }

    JsonObject find(String key, String idKey, String id) {
        for (JsonElement e : catalogue(key)) {
            if (e.getAsJsonObject().get(idKey).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }
}
