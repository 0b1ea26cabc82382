/*
 * Stand-in for the Magna loyalty server, which cannot be had here: the calls of the app's AccountApi,
 * RewardsApi, PartnersApi, TransactionApi and TravelsApi under /Middleware/api/adapter/v1/magna/,
 * /en/faq.json and the image path /Middleware/DownloadServlet?fileName= (plain placeholder images).
 * The JDK's HTTP server on port 8081; every answer is computed from ApiState and the request.
 * Passwords arrive as Base64(RSA(password + security counter)) made with src/main/assets/encryption.der;
 * stubs/magna-api-private.der decrypts them. Tests call start()/stop(); main() runs it on its own.
 */
package magnaapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import magnaapi.ApiState.Entry;
import magnaapi.ApiState.Message;
import magnaapi.ApiState.Session;
import magnaapi.ApiState.Token;
import magnaapi.ApiState.User;
import magnaapi.ApiState.Voucher;

public class ApiServer {

    public static final int PORT = 8081;
    static final String PREFIX = "/Middleware/api/adapter/v1/magna/";
    /** An access token is still taken this long after its advertised expiry (the app renews on its own clock). */
    static final long GRACE = 5 * 60 * 1000;
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private static HttpServer server;
    private static ExecutorService executor;
    private static ApiState state;
    private static RSAPrivateKey key;

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Request {
        final HttpExchange ex;
        final Map<String, String> params;
        final Map<String, byte[]> parts = new HashMap<>();

        Request(HttpExchange ex, Map<String, String> params) {
            this.ex = ex;
            this.params = params;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            byte[] part = parts.get(name);
            return part != null ? new String(part, StandardCharsets.UTF_8) : params.get(name);
        }
    }

    /** Starts the server on port 8081 with fresh state from the seed file; does nothing when it runs already. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            Path stubs = Paths.get(System.getProperty("magna.stubs", "stubs"));
            state = new ApiState(stubs.resolve("magna-api-seed.json"));
            key = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Files.readAllBytes(stubs.resolve("magna-api-private.der"))));
            HttpServer s = null;
            // Another run on this machine may still hold the port for a while.
            for (int i = 0; s == null; i++) {
                try {
                    s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
                } catch (BindException e) {
                    if (i == 120) throw e;
                    Thread.sleep(500);
                }
            }
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "magna-api");
                t.setDaemon(true);
                return t;
            });
            s.createContext("/", ApiServer::handle);
            s.setExecutor(executor);
            s.start();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("couldn't start the Magna API stand-in", e);
        }
    }

    /** Stops the server; does nothing when it is not running. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The running server's state (users, sessions, ledger...), for tests to check. */
    public static ApiState state() {
        return state;
    }

    public static void main(String[] args) {
        start();
        System.out.println("Magna API stand-in listening on port " + PORT);
    }

    static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            if (path.equals("/Middleware/DownloadServlet") || path.startsWith("/images/")) {
                String name = query.getOrDefault("fileName", path);
                byte[] stored;
                synchronized (state) {
                    stored = state.images.get(name);
                }
                type = stored != null ? "image/jpeg" : "image/png";
                body = stored != null ? stored : placeholder(name);
            } else if (path.equals("/en/faq.json")) {
                body = json(state.seed.get("faq"));
            } else if (path.startsWith(PREFIX)) {
                Request r = new Request(ex, query);
                byte[] raw = ex.getRequestBody().readAllBytes();
                String contentType = String.valueOf(r.header("Content-Type"));
                if (contentType.startsWith("multipart/form-data")) {
                    multipart(raw, contentType, r.parts);
                } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
                    r.params.putAll(form(new String(raw, StandardCharsets.UTF_8)));
                }
                JsonObject out = new JsonObject();
                out.addProperty("status", "SUCCESS");
                out.addProperty("message", "Success");
                synchronized (state) {
                    out.add("responseMap", route(ex.getRequestMethod() + " " + path.substring(PREFIX.length()), r));
                }
                body = json(out);
            } else {
                throw new Fail(404, "Not found");
            }
        } catch (Fail f) {
            code = f.code;
            body = error(f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = error("Internal error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    static JsonObject route(String call, Request r) {
        ApiState s = state;
        s.calls.add(call);
        JsonObject out = new JsonObject();
        switch (call) {
            case "GET security-token":
                out.addProperty("securityCounter", s.issueCounter(r.header("deviceId")));
                return out;
            case "POST register-customer":
                return register(r);
            case "POST login":
                return login(r);
            case "POST regen-token": {
                Session se = s.sessions.get(r.param("refreshToken"));
                Token old = s.tokens.get(r.header("accessToken"));
                if (se == null || se.revoked || old == null || old.session != se) throw new Fail(401, "Session expired, please login again");
                Token t = s.newToken(se);
                out.addProperty("accessToken", t.value);
                out.addProperty("refreshToken", se.refreshToken);
                out.addProperty("expiry", s.tokenLifetime);
                return out;
            }
            case "POST logout":
                auth(r).session.revoked = true;
                return out;
            case "POST forgot-password": {
                String email = email(r.param("email"));
                if (s.users.get(email.toLowerCase()) == null) throw new Fail(404, "This email is not registered");
                s.resetRequests.add(email);
                return out;
            }
            case "GET view-profile":
                return profile(auth(r).session.user);
            case "POST edit-profile":
                return editProfile(r);
            case "POST change-password": {
                User u = auth(r).session.user;
                String[] p = passwords(r, r.param("currentPassword"), r.param("confirmPassword"));
                if (p[0].length() < 6) throw new Fail(400, "The password must have at least 6 characters");
                if (!p[0].equals(p[1])) throw new Fail(400, "The passwords do not match");
                u.passwordHash = s.hash(p[0]);
                for (Session se : s.sessions.values()) if (se.user == u) se.revoked = true;
                return out;
            }
            case "POST feedback": {
                User u = auth(r).session.user;
                String text = trim(r.param("feedback"));
                if (text == null) throw new Fail(400, "Please enter your feedback");
                u.feedback.add(text);
                return out;
            }
            case "POST invite-friends": {
                User u = auth(r).session.user;
                List<String> emails = new ArrayList<>();
                for (String e : String.valueOf(r.param("refferalEmailId")).split(",")) emails.add(email(e));
                u.invited.addAll(emails);
                return out;
            }
            case "GET get-message-inbox": {
                User u = auth(r).session.user;
                JsonArray list = new JsonArray();
                for (Message m : u.inbox) {
                    JsonObject o = new JsonObject();
                    o.addProperty("messageId", m.messageId);
                    o.addProperty("id", m.id);
                    o.addProperty("offerType", m.offerType);
                    o.addProperty("title", m.title);
                    o.addProperty("description", m.description);
                    o.addProperty("text", m.text);
                    o.addProperty("details", m.details);
                    o.addProperty("offerImage", m.offerImage);
                    o.addProperty("date", m.date);
                    o.addProperty("isRead", m.read);
                    list.add(o);
                }
                out.add("messageInboxList", list);
                out.addProperty("unReadCount", u.unread());
                return out;
            }
            case "POST delete-read-message": {
                User u = auth(r).session.user;
                Message m = u.inbox.stream().filter(x -> x.messageId.equals(r.param("messageId"))).findFirst()
                        .orElseThrow(() -> new Fail(404, "Message not found"));
                if ("true".equals(r.param("isDelete"))) u.inbox.remove(m);
                else m.read = true;
                return out;
            }
            case "GET customer-care-details":
                auth(r);
                return s.seed.getAsJsonObject("customerCare").deepCopy();
            case "GET get-wallet-list": {
                JsonArray list = new JsonArray();
                for (Voucher v : auth(r).session.user.vouchers) {
                    JsonObject o = new JsonObject();
                    o.addProperty("merchantId", v.merchantId);
                    o.addProperty("appWalletMerchantImageUri", v.image);
                    o.addProperty("merchantName", v.merchantName);
                    o.addProperty("expiryDate", v.expiryDate);
                    o.addProperty("voucherCode", v.voucherCode);
                    o.addProperty("redemptionPoints", v.redemptionPoints);
                    o.addProperty("equivalentAmount", v.equivalentAmount);
                    o.addProperty("country", v.country);
                    o.addProperty("voucherIdentifier", v.voucherIdentifier);
                    list.add(o);
                }
                out.add("walletList", list);
                return out;
            }
            case "POST cancel-voucher": {
                User u = auth(r).session.user;
                Voucher v = u.vouchers.stream().filter(x -> x.voucherCode.equals(r.param("voucherCode"))).findFirst()
                        .orElseThrow(() -> new Fail(404, "Voucher not found"));
                u.vouchers.remove(v);
                s.book(u, v.redemptionPoints, "Voucher Cancelled", v.merchantName);
                out.addProperty("magnaPoints", num(u.points));
                return out;
            }
            case "POST find-friend": {
                User u = auth(r).session.user;
                User f = s.findUser(r.param("searchKey"));
                if (f == u) throw new Fail(400, "You cannot send points to yourself");
                if (f == null) throw new Fail(404, "This member is not registered with Magna");
                out.addProperty("destinationMobileNumber", f.mobileNumber);
                out.addProperty("destinationEmail", f.email);
                out.addProperty("myFriendFirstName", f.firstName);
                out.addProperty("myFriendLastName", f.lastName);
                out.addProperty("myFriendLoyaltyId", f.virtualCardNumber);
                return out;
            }
            case "POST send-magna-points":
                return sendPoints(r);
            case "POST buy-magna-points":
                auth(r);
                if (points(r, "amount") <= 0) throw new Fail(400, "Please enter an amount");
                out.addProperty("token", s.token());
                return out;
            case "GET get-store-details":
                return stores(r);
            case "GET get-rewards-list": {
                User u = auth(r).session.user;
                out.addProperty("pointsAvailable", u.points);
                out.add("packageDetail", s.catalogue("rewards").deepCopy());
                return out;
            }
            case "GET inbox-rewards-detail": {
                auth(r);
                JsonObject reward = s.find("rewards", "redeemCode", String.valueOf(r.param("offerId")));
                if (reward == null) throw new Fail(404, "No rewards available");
                JsonArray list = new JsonArray();
                list.add(reward.deepCopy());
                out.add("packageDetail", list);
                return out;
            }
            case "GET get-category-list":
                auth(r);
                out.add("categoryList", s.catalogue("categories").deepCopy());
                return out;
            case "GET get-partners-list":
                return partners(r);
            case "GET inbox-partners-detail": {
                auth(r);
                JsonObject partner = s.find("partners", "merchantId", String.valueOf(r.param("offerId")));
                if (partner == null) throw new Fail(404, "No partners available");
                JsonArray list = new JsonArray();
                list.add(partner.deepCopy());
                out.addProperty("totalPages", 1);
                out.add("merchantDetailsList", list);
                return out;
            }
            case "GET get-charity-details": {
                auth(r);
                JsonArray list = new JsonArray();
                for (JsonElement e : s.catalogue("partners")) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    if (p.get("categoryId").getAsInt() != 31) continue;
                    JsonArray locations = new JsonArray();
                    for (JsonElement l : p.getAsJsonArray("locationDetailsList")) {
                        JsonObject o = new JsonObject();
                        o.add("address", l.getAsJsonObject().get("friendlyName"));
                        o.add("country", l.getAsJsonObject().get("country"));
                        locations.add(o);
                    }
                    p.remove("locationDetailsList");
                    p.add("locationList", locations);
                    p.add("locationValue", p.get("merchantFriendlyName"));
                    list.add(p);
                }
                out.addProperty("totalPages", 1);
                out.add("merchantDetailsList", list);
                return out;
            }
            case "POST redeem-points":
                return redeem(r);
            case "POST charity-redeemption": {
                User u = auth(r).session.user;
                JsonObject charity = s.find("partners", "merchantId", String.valueOf(r.param("merchantId")));
                if (charity == null || charity.get("categoryId").getAsInt() != 31) throw new Fail(404, "No partners available");
                double pts = spend(u, points(r, "redeemPoints"), "Donation", charity.get("merchantName").getAsString());
                out.addProperty("remainingPoints", u.points);
                out.addProperty("usedPoints", pts);
                out.addProperty("redeemCode", "D" + s.nextId++);
                out.addProperty("voucherCount", u.vouchers.size());
                return out;
            }
            case "POST digicel-top-up":
                return topUp(r);
            case "GET get-transactions":
                return transactions(r);
            case "GET travel":
                auth(r);
                out.addProperty("token", s.token());
                return out;
            default:
                throw new Fail(404, "Unknown call: " + call);
        }
    }

    static JsonObject register(Request r) {
        ApiState s = state;
        String email = email(r.param("email"));
        String password = passwords(r, r.param("password"))[0];
        for (String field : new String[] {"firstName", "lastName"}) {
            if (trim(r.param(field)) == null) throw new Fail(400, field + " is required");
        }
        if (s.users.containsKey(email.toLowerCase())) throw new Fail(409, "This email is already registered");
        if (password.length() < 6) throw new Fail(400, "The password must have at least 6 characters");
        User u = s.newUser(email, password);
        u.title = r.param("title");
        u.firstName = trim(r.param("firstName"));
        u.lastName = trim(r.param("lastName"));
        u.dob = r.param("dob");
        u.addressLine1 = trim(r.param("addressLine1"));
        u.addressLine2 = trim(r.param("addressLine2"));
        u.addressLine3 = trim(r.param("addressLine3"));
        u.city = trim(r.param("city"));
        u.country = r.param("country");
        u.homePhoneNumber = trim(r.param("homePhoneNumber"));
        u.mobileNumber = trim(r.param("mobileNumber"));
        u.idType = r.param("idType");
        u.nationalId = trim(r.param("nationalId"));
        s.book(u, s.signupPoints, "Sign-up Bonus", "Magna");
        return new JsonObject();
    }

    static JsonObject login(Request r) {
        ApiState s = state;
        String password = passwords(r, r.param("password"))[0];
        User u = s.users.get(String.valueOf(trim(r.param("userName"))).toLowerCase());
        if (u == null || !s.matches(u, password)) throw new Fail(401, "Invalid email or password");
        Token t = s.openSession(u, r.header("deviceId"));
        JsonObject out = profile(u);
        out.addProperty("accessToken", t.value);
        out.addProperty("refreshToken", t.session.refreshToken);
        out.addProperty("expiry", s.tokenLifetime);
        out.addProperty("country", u.country);
        out.addProperty("virtualCardNumber", u.virtualCardNumber);
        return out;
    }

    static JsonObject profile(User u) {
        JsonObject out = new JsonObject();
        out.addProperty("email", u.email);
        out.addProperty("firstName", u.firstName);
        out.addProperty("lastName", u.lastName);
        out.addProperty("address", u.address());
        out.addProperty("contactNumber", u.homePhoneNumber);
        out.addProperty("alternatePhoneNumber", u.mobileNumber);
        out.addProperty("magnaPoints", u.points);
        out.addProperty("unReadCount", u.unread());
        out.addProperty("userImage", u.userImage);
        out.addProperty("voucherCount", u.vouchers.size());
        return out;
    }

    static JsonObject editProfile(Request r) {
        User u = auth(r).session.user;
        // The app always sends encrypted "null" password parts: they prove the security counter, nothing more.
        passwords(r, r.param("password"));
        if (r.parts.containsKey("addressLine1")) u.addressLine1 = r.param("addressLine1");
        if (r.parts.containsKey("addressLine2")) u.addressLine2 = r.param("addressLine2");
        if (r.parts.containsKey("addressLine3")) u.addressLine3 = r.param("addressLine3");
        if (r.parts.containsKey("homePhoneNumber")) u.homePhoneNumber = r.param("homePhoneNumber");
        if (r.parts.containsKey("mobileNumber")) u.mobileNumber = r.param("mobileNumber");
        byte[] image = r.parts.get("userImage");
        if (image != null) {
            u.userImage = "user-" + u.virtualCardNumber + "-" + state.nextId++ + ".jpg";
            state.images.put(u.userImage, image);
        }
        return new JsonObject();
    }

    static JsonObject sendPoints(Request r) {
        ApiState s = state;
        User u = auth(r).session.user;
        User f = s.findUser(r.param("destinationEmail"));
        if (f == null) f = s.findUser(r.param("destinationMobileNumber"));
        if (f == null) throw new Fail(404, "This member is not registered with Magna");
        if (f == u) throw new Fail(400, "You cannot send points to yourself");
        double pts = spend(u, points(r, "pointsToRedeem"), "Points Sent", f.firstName + " " + f.lastName);
        s.book(f, pts, "Points Received", u.firstName + " " + u.lastName);
        Message m = new Message();
        m.title = "Points received";
        m.text = "You received " + num(pts) + " points";
        m.details = u.firstName + " " + u.lastName + " sent you " + num(pts) + " Magna points.";
        m.description = "Points";
        s.post(f, m);
        JsonObject out = new JsonObject();
        out.addProperty("usedPoints", num(pts));
        out.addProperty("remainingPoints", num(u.points));
        return out;
    }

    static JsonObject redeem(Request r) {
        ApiState s = state;
        User u = auth(r).session.user;
        Voucher v = new Voucher();
        String code = r.param("redeemCode");
        JsonObject merchant;
        double pts;
        if (code != null) {
            JsonObject reward = s.find("rewards", "redeemCode", code);
            if (reward == null || reward.get("rewardsType").getAsInt() != 1) throw new Fail(404, "No rewards available");
            merchant = s.find("partners", "merchantId", reward.get("merchantId").getAsString());
            pts = reward.get("redeemPoints").getAsDouble();
            v.equivalentAmount = reward.get("amount").getAsDouble();
            v.country = reward.get("country").getAsString();
            v.image = reward.get("imageUri").getAsString();
        } else {
            merchant = s.find("partners", "merchantId", String.valueOf(r.param("merchantId")));
            if (merchant == null) throw new Fail(404, "No partners available");
            if (!merchant.get("isRedeem").getAsBoolean()) throw new Fail(400, "Redemption is not available at this partner");
            pts = points(r, "redeemPoints");
            v.equivalentAmount = pts * merchant.get("amountFor1Point").getAsDouble();
            v.country = merchant.get("country").getAsString();
            v.image = merchant.get("appLogoImageUri").getAsString();
        }
        v.merchantId = merchant.get("merchantId").getAsString();
        v.merchantName = merchant.get("merchantName").getAsString();
        v.redemptionPoints = spend(u, pts, "Redemption", v.merchantName);
        v.voucherIdentifier = v.equivalentAmount > 0 ? 2 : 1;
        v.voucherCode = "MG" + (100000 + s.random.nextInt(900000)) + s.nextId++;
        v.expiryDate = date(System.currentTimeMillis() + 90 * ApiState.DAY);
        u.vouchers.add(v);
        JsonObject out = new JsonObject();
        out.addProperty("remainingPoints", u.points);
        out.addProperty("usedPoints", pts);
        out.addProperty("redeemCode", v.voucherCode);
        out.addProperty("voucherCount", u.vouchers.size());
        out.addProperty("expiryDate", v.expiryDate);
        return out;
    }

    static JsonObject topUp(Request r) {
        ApiState s = state;
        User u = auth(r).session.user;
        String mobile = String.valueOf(trim(r.param("mobileNumber")));
        if (!mobile.matches("\\+?[0-9]{6,15}")) throw new Fail(400, "Please enter a valid mobile number");
        double pts = points(r, "topUpPoints");
        double amount;
        JsonObject merchant;
        String code = r.param("digicelCode");
        if (code != null) {
            JsonObject reward = s.find("rewards", "redeemCode", code);
            if (reward == null || reward.get("rewardsType").getAsInt() != 5) throw new Fail(404, "No rewards available");
            merchant = s.find("partners", "merchantId", reward.get("merchantId").getAsString());
            pts = reward.get("redeemPoints").getAsDouble();
            amount = reward.get("amount").getAsDouble();
        } else {
            merchant = s.find("partners", "merchantId", String.valueOf(r.param("merchantId")));
            if (merchant == null || merchant.get("categoryId").getAsInt() != 32) throw new Fail(404, "No partners available");
            if (pts < 25 || pts > 2500) throw new Fail(400, "Top-up points must be between 25 and 2500");
            amount = pts * merchant.get("amountFor1Point").getAsDouble();
        }
        spend(u, pts, "Top Up", merchant.get("merchantName").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("topUpPoints", pts);
        out.addProperty("remainingPoints", u.points);
        out.addProperty("amount", amount);
        out.addProperty("country", merchant.get("country").getAsString());
        out.addProperty("mobileNumber", mobile);
        return out;
    }

    static JsonObject partners(Request r) {
        ApiState s = state;
        auth(r);
        String category = trim(r.param("categoryType"));
        String search = trim(r.param("searchKey"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.catalogue("partners")) {
            JsonObject p = e.getAsJsonObject();
            if (category != null && !category.equalsIgnoreCase("ALL")
                    && !category.equalsIgnoreCase(p.get("categoryType").getAsString())) continue;
            if (search != null && !p.get("merchantName").getAsString().toLowerCase().contains(search.toLowerCase())) continue;
            found.add(p);
        }
        String sort = String.valueOf(r.param("sortType"));
        if (sort.equals("1")) found.sort(Comparator.comparing(p -> p.get("merchantName").getAsString().toLowerCase()));
        if (sort.equals("2")) found.sort(Comparator.comparing((JsonObject p) -> p.get("createDate").getAsString()).reversed());
        int per = Math.max(1, (int) number(r.param("perPageCount"), 10));
        int page = Math.max(1, (int) number(r.param("pageNo"), 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(found.size(), page * per); i++) list.add(found.get(i).deepCopy());
        JsonObject out = new JsonObject();
        out.addProperty("totalPages", (found.size() + per - 1) / per);
        out.add("merchantDetailsList", list);
        return out;
    }

    static JsonObject stores(Request r) {
        auth(r);
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        out.add("storeDetailsList", list);
        // The bounding-box form only comes from a path nothing in the app reaches: it finds nothing.
        if (r.param("minLatitude") != null) return out;
        double lat = number(r.param("latitude"), 0), lng = number(r.param("longitude"), 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.catalogue("stores")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("merchantId").getAsString().equals(r.param("merchantId"))
                    && o.get("country").getAsString().equalsIgnoreCase(String.valueOf(r.param("country")))) found.add(o);
        }
        found.sort(Comparator.comparingDouble(o -> {
            double dLat = o.get("latitude").getAsDouble() - lat;
            double dLng = (o.get("longitude").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
            return dLat * dLat + dLng * dLng;
        }));
        double minLat = lat, maxLat = lat, minLng = lng, maxLng = lng;
        for (JsonObject o : found) {
            list.add(o.deepCopy());
            minLat = Math.min(minLat, o.get("latitude").getAsDouble());
            maxLat = Math.max(maxLat, o.get("latitude").getAsDouble());
            minLng = Math.min(minLng, o.get("longitude").getAsDouble());
            maxLng = Math.max(maxLng, o.get("longitude").getAsDouble());
        }
        out.addProperty("minLatitude", minLat);
        out.addProperty("minLongitude", minLng);
        out.addProperty("maxLatitude", maxLat);
        out.addProperty("maxLongitude", maxLng);
        return out;
    }

    static JsonObject transactions(Request r) {
        User u = auth(r).session.user;
        long days = (long) number(r.param("days"), 0);
        long from = days > 0 ? System.currentTimeMillis() - days * ApiState.DAY : Long.MIN_VALUE;
        JsonObject months = new JsonObject();
        Calendar c = Calendar.getInstance();
        for (Entry e : u.ledger) {
            if (e.date < from) continue;
            c.setTimeInMillis(e.date);
            String key = String.valueOf(c.get(Calendar.MONTH));
            if (!months.has(key)) months.add(key, new JsonArray());
            JsonObject o = new JsonObject();
            o.addProperty("loyaltyPoints", num(e.points));
            o.addProperty("activityType", e.activityType);
            o.addProperty("activityDate", date(e.date));
            o.addProperty("merchant", e.merchant);
            o.addProperty("month", new SimpleDateFormat("MMMM", Locale.US).format(new Date(e.date)));
            months.getAsJsonArray(key).add(o);
        }
        JsonObject out = new JsonObject();
        out.add("transactions", months);
        return out;
    }

    /** The session of the request's access token, or 401 when it is unknown, ended or long expired. */
    static Token auth(Request r) {
        Token t = state.tokens.get(r.header("accessToken"));
        if (t == null || t.session.revoked || System.currentTimeMillis() > t.expiresAt + GRACE) {
            throw new Fail(401, "Session expired, please login again");
        }
        return t;
    }

    /**
     * Checks the request's security counter (issued to its device, used once) and returns the
     * passwords with the counter stripped from their end.
     */
    static String[] passwords(Request r, String... encrypted) {
        String sc = r.header("securityCounter");
        if (!state.useCounter(r.header("deviceId"), sc)) throw new Fail(400, "Invalid security counter, please try again");
        String[] plain = new String[encrypted.length];
        for (int i = 0; i < encrypted.length; i++) {
            if (encrypted[i] == null) throw new Fail(400, "Please enter your password");
            String p = decrypt(encrypted[i]);
            if (!p.endsWith(sc)) throw new Fail(400, "Invalid security counter, please try again");
            plain[i] = p.substring(0, p.length() - sc.length());
        }
        return plain;
    }

    /** Raw RSA as Android's bare "RSA" cipher does it, with PKCS#1 v1.5 blocks (desktop Java's "RSA") also taken. */
    static String decrypt(String base64) {
        byte[] b;
        try {
            b = new BigInteger(1, Base64.getMimeDecoder().decode(base64))
                    .modPow(key.getPrivateExponent(), key.getModulus()).toByteArray();
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "Invalid password encoding");
        }
        int i = 0;
        while (i < b.length && b[i] == 0) i++;
        if (i < b.length && b[i] == 2 && b.length - i == key.getModulus().bitLength() / 8 - 1) {
            int sep = i + 1;
            while (sep < b.length && b[sep] != 0) sep++;
            i = sep + 1;
        }
        return new String(b, i, Math.max(0, b.length - i), StandardCharsets.UTF_8);
    }

    /** Takes the points from the user's balance (refused when it is too low) and returns them. */
    static double spend(User u, double pts, String activityType, String merchant) {
        if (pts <= 0) throw new Fail(400, "Please enter the points to redeem");
        if (pts > u.points) throw new Fail(400, "You do not have enough Magna points");
        state.book(u, -pts, activityType, merchant);
        return pts;
    }

    static double points(Request r, String name) {
        return number(r.param(name), 0);
    }

    static double number(String value, double otherwise) {
        if (value == null || value.trim().isEmpty()) return otherwise;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Not a number: " + value);
        }
    }

    static String email(String value) {
        String email = trim(value);
        if (email == null || !EMAIL.matcher(email).matches()) throw new Fail(400, "Please enter a valid email address");
        return email;
    }

    static String trim(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    /** Whole numbers without ".0", as the app shows points. */
    static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    static String date(long millis) {
        return new SimpleDateFormat("dd MMM, yyyy", Locale.US).format(new Date(millis));
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            m.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Splits a multipart/form-data body into its parts by name (trimmed: the app's "confirmPassword " has a space). */
    static void multipart(byte[] body, String contentType, Map<String, byte[]> parts) {
        byte[] boundary = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        int i = indexOf(body, boundary, 0);
        while (i >= 0) {
            int start = i + boundary.length;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headersEnd < 0 ? -1 : indexOf(body, boundary, headersEnd);
            if (next < 0) return;
            Matcher m = name.matcher(new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1));
            if (m.find()) parts.put(m.group(1).trim(), Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            i = next;
        }
    }

    static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A plain square PNG whose colour comes from the file name. */
    static byte[] placeholder(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(name.hashCode() & 0x7f7f7f | 0x404040).getRGB();
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static byte[] json(JsonElement e) {
        return new Gson().toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    static byte[] error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "FAILURE");
        o.addProperty("message", message);
        return json(o);
    }
}
