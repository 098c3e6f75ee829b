/*
 * Stands in for the exchange's REST API that the app reaches through exchange.api.ExchangeApi
 * (paths under v1/, v2/ and v1/demo/), which can't be had here. It serves only the calls that
 * interface makes, in the envelope the app reads ({status, message, data}; errors as
 * {status, message, errors:{field:[msg]}} with a non-2xx code), and computes every answer from
 * its own in-memory state: accounts and tokens, one-time codes (random, printed to stdout),
 * verification steps, cards and IBANs, wallets (real and demo kept apart), deposits through a
 * payment page on this server (coins through a stand-in for the chain: POST chain/{address} with
 * "amount", credited on the owner's refresh), withdrawals, markets, orders that match, and
 * notifications.
 *
 * Settings (system properties):
 *   exchange.stub.payment-return  deep link the payment page sends the browser back to,
 *                                 default "telnoto://payment"; "?token=..." is added.
 *   exchange.stub.second-factor   comma-separated emails whose sign-in and withdrawals ask for
 *                                 a second-factor code (status GOOGLE_AUTH).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ExchangeServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Birthdays as the identity screen sends them: month and day with or without a leading zero (1956-3-5, 1956-03-05). */
    private static final DateTimeFormatter BIRTHDAY = DateTimeFormatter.ofPattern("uuuu-M-d").withResolverStyle(ResolverStyle.STRICT);
    /** Share of what a trade pays out that the exchange keeps; shown to the user as transaction_fee (percent). */
    private static final BigDecimal FEE_RATE = new BigDecimal("0.002");
    private static final String[] STEPS = {"email", "phone", "identity_card", "identity", "address", "landline_phone"};

    /** Currency metadata held by the server. Demo wallets start with demoCredit; real ones at zero. */
    private record Currency(String id, String name, String color, BigDecimal withdrawFee, BigDecimal minWithdraw,
                            boolean hasTag, String addressPrefix, BigDecimal demoCredit) {
        Currency(String id, String name, String color, String fee, String min, boolean tag, String prefix, String demo) {
            this(id, name, color, new BigDecimal(fee), new BigDecimal(min), tag, prefix, new BigDecimal(demo));
        }
        String iconPath() { return "icons/" + id.toLowerCase() + ".png"; }
    }

    private static final List<Currency> CURRENCIES = List.of(
            // The app opens its rial deposit and withdraw screens for the name "tomaan", "toman" or this one (rial).
            new Currency("IRR", "ریال", "#2E7D32", "50000", "1000000", false, null, "1000000000"),
            new Currency("USDT", "Tether", "#26A17B", "1", "10", false, "0x", "1000"),
            new Currency("BTC", "Bitcoin", "#F7931A", "0.0002", "0.001", false, "bc1q", "0.1"),
            new Currency("ETH", "Ethereum", "#627EEA", "0.003", "0.01", false, "0x", "1"),
            new Currency("XRP", "Ripple", "#23292F", "0.25", "20", true, "r", "1000"));

    /** A market and its price before its first trade (quote per base; IRR prices in rial). */
    private record Market(int id, String base, String quote, BigDecimal seed) {
        Market(int id, String base, String quote, String seed) { this(id, base, quote, new BigDecimal(seed)); }
        String name() { return base + "/" + quote; }
    }

    private static final List<Market> MARKETS = List.of(new Market(1, "BTC", "IRR", "36000000000"),
            new Market(2, "ETH", "IRR", "1800000000"), new Market(3, "USDT", "IRR", "600000"), new Market(4, "XRP", "IRR", "300000"),
            new Market(5, "BTC", "USDT", "60000"), new Market(6, "ETH", "USDT", "3000"));

    private static final Map<Integer, String> PROVINCES = Map.of(1, "تهران", 2, "اصفهان", 3, "فارس", 4, "خراسان رضوی");
    /** city id -> {province id, name} */
    private static final Map<Integer, Object[]> CITIES = Map.of(
            11, new Object[]{1, "تهران"}, 12, new Object[]{1, "شمیرانات"}, 13, new Object[]{1, "ری"},
            21, new Object[]{2, "اصفهان"}, 22, new Object[]{2, "کاشان"},
            31, new Object[]{3, "شیراز"}, 32, new Object[]{3, "مرودشت"},
            41, new Object[]{4, "مشهد"}, 42, new Object[]{4, "نیشابور"});

    private static final class User {
        final int id;
        final String email;
        String password;
        boolean secondFactor;
        final Map<String, String> status = new HashMap<>();   // step -> NOT_STARTED | PENDING | ACCEPTED
        final Map<String, String> pending = new HashMap<>();  // purpose -> code waiting to be typed
        final Map<String, Object> profile = new HashMap<>();  // what the verification steps submitted
        final Set<Integer> favourites = new HashSet<>();
        final List<Bank> banks = new ArrayList<>();
        final List<Note> notes = new ArrayList<>();

        User(int id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
            for (String s : STEPS) status.put(s, "NOT_STARTED");
        }
    }

    private record Bank(int id, String createdAt, String card, String iban, String name, String verified) {}

    private static final class Note {
        int id; String title, message, createdAt; boolean read;
    }

    private static final class Order {
        int id, user; Market market; String type, execution, status = "PENDING", createdAt;
        BigDecimal amount, price, filled = BigDecimal.ZERO, cost = BigDecimal.ZERO, fee = BigDecimal.ZERO;
        BigDecimal remaining() { return amount.subtract(filled); }
    }

    private record Trade(int market, BigDecimal price, BigDecimal amount, long at) {}

    /** A deposit: a rial payment through the payment page, or a coin transfer to a deposit address. */
    private static final class Payment {
        String token, currency = "IRR", createdAt, tracking; int user; BigDecimal amount; boolean paid, credited;
    }

    private static final class Withdrawal {
        int id, user; Currency currency; String destination, tag, code, googleCode, status, tracking, createdAt;
        BigDecimal amount, fee;
    }

    /** One set of wallets, orders, trades and transactions: the real one and the demo one are kept apart. */
    private static final class Book {
        final boolean demo;
        final Map<String, BigDecimal[]> wallets = new HashMap<>(); // "user:CUR" -> {balance, blocked}
        final List<Order> orders = new ArrayList<>();
        final List<Trade> trades = new ArrayList<>();
        final Map<Integer, List<Map<String, Object>>> transactions = new HashMap<>();
        Book(boolean demo) { this.demo = demo; }
    }

    private static final class ApiError extends RuntimeException {
        final int code; final String field;
        ApiError(int code, String field, String message) { super(message); this.code = code; this.field = field; }
    }

    private record Redirect(String location) {}

    /** A parsed request: form, multipart, JSON and query fields in one map; file parts apart. */
    private static final class Call {
        String method, path, auth;
        final Map<String, String> f = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String get(String name) { String v = f.get(name); return v == null ? "" : v.trim(); }
    }

    private final Gson gson = new GsonBuilder().registerTypeAdapter(BigDecimal.class, new TypeAdapter<BigDecimal>() {
        @Override public void write(JsonWriter out, BigDecimal v) throws IOException {
            if (v == null) out.nullValue(); else out.jsonValue(v.stripTrailingZeros().toPlainString());
        }
        @Override public BigDecimal read(JsonReader in) throws IOException { return new BigDecimal(in.nextString()); }
    }).create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final String returnUrl = System.getProperty("exchange.stub.payment-return", "telnoto://payment");
    private final Set<String> secondFactorEmails = new HashSet<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Book real = new Book(false), demo = new Book(true);
    private int seq;

    private ExchangeServer(int port) throws IOException {
        for (String e : System.getProperty("exchange.stub.second-factor", "").split(","))
            if (!e.isBlank()) secondFactorEmails.add(e.trim().toLowerCase());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ExchangeServer start(int port) {
        try {
            return new ExchangeServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    /**
     * The last one-time code sent to an address (email, phone or landline number; a new password
     * from reset-password counts as one), or "google-auth:" + email for second-factor codes.
     */
    public synchronized String lastCode(String key) { return lastCodes.get(key.toLowerCase()); }

    /** Makes this account's sign-in and withdrawals ask for a second-factor code. */
    public synchronized void requireSecondFactor(String email) {
        secondFactorEmails.add(email.toLowerCase());
        User u = users.get(email.toLowerCase());
        if (u != null) u.secondFactor = true;
    }

    public static void main(String[] args) {
        ExchangeServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("exchange stub listening on " + s.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            int code = 200;
            Object body;
            try {
                Call c = parse(ex);
                synchronized (this) { body = route(c); }
            } catch (ApiError e) {
                code = e.code;
                body = error(e);
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                body = error(new ApiError(500, "message", "Server error: " + e));
            }
            if (body instanceof Redirect r) {
                ex.getResponseHeaders().set("Location", r.location());
                ex.sendResponseHeaders(302, -1);
                return;
            }
            byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> error(ApiError e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", e.code == 401 ? "UNAUTHORIZED" : e.code == 404 ? "NOT_FOUND" : "ERROR");
        m.put("message", e.getMessage());
        m.put("errors", Map.of(e.field, List.of(e.getMessage())));
        return m;
    }

    private static Call parse(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.method = ex.getRequestMethod().toUpperCase();
        c.path = ex.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("/+$", "");
        c.auth = ex.getRequestHeaders().getFirst("Authorization");
        parseForm(ex.getRequestURI().getRawQuery(), c.f);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), c.f);
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) parseMultipart(body, m.group(1), c);
        } else if (type.startsWith("application/json") && body.length > 0) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                    c.f.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
            } catch (RuntimeException e) {
                throw new ApiError(400, "message", "Body is not a JSON object");
            }
        }
        return c;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Call c) {
        String s = new String(body, StandardCharsets.ISO_8859_1), delim = "--" + boundary;
        int pos = s.indexOf(delim);
        while (pos >= 0 && !s.startsWith("--", pos + delim.length())) {
            int start = s.indexOf("\r\n", pos) + 2, end = s.indexOf("\r\n" + delim, start);
            if (start < 2 || end < 0) break;
            String part = s.substring(start, end);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String headers = part.substring(0, split);
                byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                String name = attribute(headers, "name"), file = attribute(headers, "filename");
                if (name != null && file != null) {
                    c.files.put(name, content);
                    c.fileNames.put(name, file);
                } else if (name != null) {
                    c.f.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = end + 2;
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- routing

    private Object route(Call c) {
        String p = c.path;
        boolean isDemo = p.startsWith("v1/demo/");
        if (isDemo) {
            p = "v1/" + p.substring("v1/demo/".length());
            if (!p.matches("v1/(market|market/[^/]+/order|user/wallet|user/order|user/transaction)")) throw notFound(c);
        }
        Book b = isDemo ? demo : real;
        String r = c.method + " " + p;
        switch (r) {
            case "POST v1/user/sign-in": return signIn(c);
            case "POST v1/user/sign-up": return signUp(c);
            case "POST v1/user/reset-password": return resetPassword(c);
            case "GET v1/user": return userResponse(auth(c), null);
            case "PUT v1/user": return changePassword(c);
            case "DELETE v1/user/logout": return logout(c);
            case "POST v1/user/verification/email": return sendCode(c, "email");
            case "POST v1/user/verification/email/verify": return verifyCode(c, "email");
            case "POST v1/user/verification/phone": return sendCode(c, "phone");
            case "POST v1/user/verification/phone/verify": return verifyCode(c, "phone");
            case "POST v1/user/verification/landline-phone": return sendCode(c, "landline_phone");
            case "POST v1/user/verification/landline-phone/verify": return verifyCode(c, "landline_phone");
            case "POST v1/user/verification/personal-information": return personalInformation(c);
            case "POST v1/user/verification/identity-photo": return identityPhoto(c);
            case "POST v1/user/verification/address": return address(c);
            case "GET v1/province": auth(c); return ok(null, places(null));
            case "GET v1/city": auth(c); return ok(null, places(c.get("province_id")));
            case "GET v1/user/verification/credit-card": return banks(auth(c), true);
            case "POST v1/user/verification/credit-card": return addBank(c, true);
            case "DELETE v1/user/verification/credit-card": return deleteBank(c, true);
            case "GET v1/user/verification/iban": return banks(auth(c), false);
            case "POST v1/user/verification/iban": return addBank(c, false);
            case "DELETE v1/user/verification/iban": return deleteBank(c, false);
            case "GET v1/user/wallet": return wallets(b, auth(c));
            case "GET v1/user/transaction": return ok(null, reversed(b.transactions.getOrDefault(auth(c).id, List.of())));
            case "GET v1/user/deposit": return deposits(auth(c));
            case "GET v1/user/wallet/withdraw": return withdrawHistory(auth(c));
            case "POST v1/user/rial-deposit/prepare": return prepareDeposit(c);
            case "POST v1/user/rial-deposit/verify": return verifyDeposit(c);
            case "POST v2/user/rial-withdraw": return prepareWithdraw(c, currency("IRR"));
            case "POST v2/user/rial-withdraw/verify": return verifyWithdraw(c, currency("IRR"));
            case "GET v1/market": return ok(null, markets(b, guestOrUser(c)));
            case "GET v1/user/order": return userOrders(c, b);
            case "DELETE v1/user/order": return cancelOrder(c, b);
            case "GET v1/notification": return notifications(c);
            case "PUT v1/notification": return markRead(c);
            default: break;
        }
        String[] g;
        if ((g = match(r, "POST v1/market/(\\d+)/favorite")) != null) return favourite(c, g[0]);
        if ((g = match(r, "GET v1/market/([^/]+)/order")) != null) return book(c, b, g[0]);
        if ((g = match(r, "POST v1/market/([^/]+)/order")) != null) return placeOrder(c, b, g[0]);
        if ((g = match(r, "GET v1/user/wallet/([^/]+)/deposit")) != null) return depositAddress(c, g[0]);
        if ((g = match(r, "POST v1/user/wallet/([^/]+)/deposit/refresh")) != null) return refreshDeposit(c, g[0]);
        if ((g = match(r, "POST v2/user/wallet/([^/]+)/withdraw")) != null) return prepareWithdraw(c, coin(g[0]));
        if ((g = match(r, "POST v2/user/wallet/([^/]+)/withdraw/verify")) != null) return verifyWithdraw(c, coin(g[0]));
        if ((g = match(r, "GET pay/([^/]+)")) != null) return pay(g[0]);
        if ((g = match(r, "POST chain/([^/]+)")) != null) return chainTransfer(c, g[0]);
        throw notFound(c);
    }

    private static String[] match(String route, String regex) {
        Matcher m = Pattern.compile(regex).matcher(route);
        if (!m.matches()) return null;
        String[] g = new String[m.groupCount()];
        for (int i = 0; i < g.length; i++) g[i] = m.group(i + 1);
        return g;
    }

    private static ApiError notFound(Call c) { return new ApiError(404, "message", "No such endpoint: " + c.method + " /" + c.path); }

    private static ApiError invalid(String field, String message) { return new ApiError(422, field, message); }

    private static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "OK");
        if (message != null) m.put("message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> r = new ArrayList<>(list);
        java.util.Collections.reverse(r);
        return r;
    }

    private static String now() { return LocalDateTime.now().format(TIME); }

    private int nextId() { return ++seq; }

    private String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    /**
     * Makes a random code of five digits (the length the app's code screens take), prints it for a person to type,
     * and remembers it as the last one sent to {@code to}.
     */
    private String code(String kind, String to, String purpose) {
        String code = digits(5);
        lastCodes.put((kind.equals("google-auth") ? "google-auth:" : "") + to.toLowerCase(), code);
        System.out.println("code for " + kind + " " + to + ": " + code + " (" + purpose + ")");
        return code;
    }

    private void notify(User u, String title, String message) {
        Note n = new Note();
        n.id = nextId(); n.title = title; n.message = message; n.createdAt = now();
        u.notes.add(n);
    }

    // ---------------------------------------------------------------- accounts

    private User auth(Call c) {
        User u = guestOrUser(c);
        if (u == null) throw new ApiError(401, "message", "Sign in first");
        return u;
    }

    /** Null when no token is sent (guests may read markets); 401 for a token that is not known. */
    private User guestOrUser(Call c) {
        String t = token(c);
        if (t.isEmpty()) return null;
        User u = tokens.get(t);
        if (u == null) throw new ApiError(401, "message", "Unknown or expired token");
        return u;
    }

    private static String token(Call c) {
        String t = c.auth == null ? "" : c.auth.trim();
        return t.regionMatches(true, 0, "Bearer", 0, 6) ? t.substring(6).trim() : t;
    }

    private Map<String, Object> login(User u, String message) {
        String token = HexFormat.of().formatHex(randomBytes(20));
        tokens.put(token, u);
        Map<String, Object> m = ok(message, Map.of("google_auth_enabled", u.secondFactor, "message", message));
        m.put("token", token);
        return m;
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private Object signIn(Call c) {
        User u = users.get(c.get("email").toLowerCase());
        if (u == null) throw invalid("email", "No account with this email");
        if (!u.password.equals(c.f.getOrDefault("password", ""))) throw invalid("password", "Wrong password");
        if (u.secondFactor) {
            String want = u.pending.get("google_auth");
            if (want == null || !want.equals(c.get("code"))) {
                // A wrong code for the one sent is an error on the field "code"; otherwise the code is asked for.
                if (want != null && !c.get("code").isEmpty()) throw invalid("code", "Wrong second-factor code");
                // The second-factor code here is a random five-digit code, printed to stdout and
                // kept in pending until it is used. Authenticator apps instead derive six-digit
                // codes from a shared secret and the current time, so no such app can produce a
                // code this server accepts.
                if (want == null) u.pending.put("google_auth", code("google-auth", u.email, "sign-in second factor"));
                String msg = c.get("code").isEmpty() ? "Enter the second-factor code" : "Wrong second-factor code";
                return Map.of("status", "GOOGLE_AUTH", "message", msg, "data", Map.of("google_auth_enabled", true, "message", msg));
            }
            u.pending.remove("google_auth");
        }
        return login(u, "Signed in");
    }

    private Object signUp(Call c) {
        String email = c.get("email").toLowerCase(), password = c.f.getOrDefault("password", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("email", "Enter a valid email");
        if (users.containsKey(email)) throw invalid("email", "This email already has an account");
        if (password.length() < 8) throw invalid("password", "The password needs at least 8 characters");
        User u = new User(nextId(), email, password);
        u.secondFactor = secondFactorEmails.contains(email);
        users.put(email, u);
        notify(u, "Welcome", "Your account " + email + " was created");
        return login(u, "Account created");
    }

    private Object resetPassword(Call c) {
        User u = users.get(c.get("email").toLowerCase());
        if (u == null) throw invalid("email", "No account with this email");
        u.password = digits(8);
        lastCodes.put(u.email, u.password);
        System.out.println("code for email " + u.email + ": " + u.password + " (new password)");
        notify(u, "Password reset", "A new password was sent to " + u.email);
        String msg = "A new password was sent to " + u.email;
        return ok(msg, Map.of("google_auth_enabled", u.secondFactor, "message", msg));
    }

    private Object changePassword(Call c) {
        User u = auth(c);
        if (!u.password.equals(c.f.getOrDefault("old_password", ""))) throw invalid("message", "The current password is wrong");
        String password = c.f.getOrDefault("password", "");
        if (password.length() < 8) throw invalid("password", "The password needs at least 8 characters");
        u.password = password;
        tokens.values().removeIf(x -> x == u);
        notify(u, "Password changed", "Your password was changed; sign in again");
        return userResponse(u, "Password changed");
    }

    private Object logout(Call c) {
        auth(c);
        tokens.remove(token(c));
        return Map.of("status", "OK");
    }

    private Map<String, Object> userResponse(User u, String message) {
        Map<String, Object> d = new LinkedHashMap<>();
        for (String s : STEPS) d.put(s + "_verified", u.status.get(s));
        d.put("bank_verified", bankVerified(u));
        d.put("email", u.email);
        for (String k : new String[]{"first_name", "last_name", "gender", "national_id", "birthday", "phone", "national_id_image"})
            d.put(k, u.profile.get(k));
        BigDecimal volume = BigDecimal.ZERO;
        for (Order o : real.orders) if (o.user == u.id && o.market.quote().equals("IRR")) volume = volume.add(o.cost);
        d.put("total_volume", volume.setScale(0, RoundingMode.DOWN).longValue());
        d.put("transaction_fee", FEE_RATE.movePointRight(2).doubleValue());
        long accepted = u.status.values().stream().filter("ACCEPTED"::equals).count() + ("ACCEPTED".equals(bankVerified(u)) ? 1 : 0);
        d.put("user_level", String.valueOf(accepted));
        return ok(message, d);
    }

    // ---------------------------------------------------------------- verification steps

    private Object sendCode(Call c, String step) {
        User u = auth(c);
        String to;
        if (step.equals("email")) {
            if ("ACCEPTED".equals(u.status.get("email"))) throw invalid("email", "The email is already verified");
            to = u.email;
        } else {
            String field = step.equals("phone") ? "phone" : "landline_phone";
            to = c.get(field);
            if (!to.matches("\\d{8,14}")) throw invalid(field, "Enter a valid number");
            u.profile.put("pending_" + step, to);
        }
        u.pending.put(step, code(step.equals("landline_phone") ? "landline" : step, to, step.replace('_', ' ') + " verification"));
        u.status.put(step, "PENDING");
        return userResponse(u, "A code was sent to " + to);
    }

    private Object verifyCode(Call c, String step) {
        User u = auth(c);
        String want = u.pending.get(step);
        if (want == null) throw invalid("code", "Ask for a code first");
        if (!want.equals(c.get("code"))) throw invalid("code", "The code is wrong");
        u.pending.remove(step);
        if (!step.equals("email")) u.profile.put(step, u.profile.remove("pending_" + step));
        u.status.put(step, "ACCEPTED");
        notify(u, "Verification", step.replace('_', ' ') + " verified");
        return userResponse(u, "Verified");
    }

    private String store(User u, Call c, String part) {
        byte[] data = c.files.get(part);
        if (data == null || data.length == 0) throw invalid(part, "Attach the file");
        String path = "uploads/" + u.id + "/" + part + "/" + c.fileNames.get(part);
        uploads.put(path, data);
        return path;
    }

    private Object personalInformation(Call c) {
        User u = auth(c);
        for (String k : new String[]{"first_name", "last_name"}) if (c.get(k).isEmpty()) throw invalid(k, "Required");
        if (!c.get("gender").matches("male|female")) throw invalid("gender", "Choose male or female");
        if (!validNationalId(c.get("national_id"))) throw invalid("national_id", "Enter a valid national id");
        try {
            LocalDate.parse(c.get("birthday"), BIRTHDAY);
        } catch (RuntimeException e) {
            throw invalid("birthday", "Enter the birthday as yyyy-m-d");
        }
        String image = store(u, c, "national_id_image");
        for (String k : new String[]{"first_name", "last_name", "gender", "national_id", "birthday"}) u.profile.put(k, c.get(k));
        u.profile.put("national_id_image", image);
        u.status.put("identity_card", "ACCEPTED");
        notify(u, "Verification", "Identity card accepted");
        return userResponse(u, "Identity card accepted");
    }

    /** Ten digits whose last is the check digit over the first nine (weights 10..2, mod 11). */
    private static boolean validNationalId(String id) {
        if (!id.matches("\\d{10}") || id.chars().distinct().count() == 1) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (id.charAt(i) - '0') * (10 - i);
        int r = sum % 11, check = id.charAt(9) - '0';
        return r < 2 ? check == r : check == 11 - r;
    }

    private Object identityPhoto(Call c) {
        User u = auth(c);
        u.profile.put("identity_photo", store(u, c, "identity_photo"));
        u.status.put("identity", "ACCEPTED");
        notify(u, "Verification", "Identity photo accepted");
        return userResponse(u, "Identity photo accepted");
    }

    private Object address(Call c) {
        User u = auth(c);
        int province = intField(c, "province_id"), city = intField(c, "city_id");
        if (!PROVINCES.containsKey(province)) throw invalid("province_id", "Unknown province");
        if (!CITIES.containsKey(city) || !CITIES.get(city)[0].equals(province)) throw invalid("city_id", "The city is not in this province");
        if (c.get("address").isEmpty()) throw invalid("address", "Required");
        if (!c.get("postal_code").matches("\\d{10}")) throw invalid("postal_code", "Enter the 10-digit postal code");
        String bill = store(u, c, "home_bill");
        u.profile.putAll(Map.of("province_id", province, "city_id", city, "address", c.get("address"),
                "postal_code", c.get("postal_code"), "home_bill", bill));
        u.status.put("address", "ACCEPTED");
        notify(u, "Verification", "Address accepted");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("address", c.get("address"));
        d.put("address_verified", u.status.get("address"));
        d.put("city_id", city);
        d.put("home_bill_path", bill);
        Object landline = u.profile.get("landline_phone");
        d.put("landline_phone", landline == null ? 0L : Long.parseLong((String) landline));
        d.put("landline_phone_verified", u.status.get("landline_phone"));
        d.put("postal_code", c.get("postal_code"));
        d.put("province_id", province);
        return ok("Address accepted", d);
    }

    private static int intField(Call c, String name) {
        try {
            return Integer.parseInt(c.get(name));
        } catch (NumberFormatException e) {
            throw invalid(name, "Required");
        }
    }

    private static List<Map<String, Object>> places(String province) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (province == null) {
            PROVINCES.forEach((id, name) -> list.add(Map.of("id", id, "name", name)));
        } else {
            if (!province.matches("\\d+") || !PROVINCES.containsKey(Integer.parseInt(province))) throw invalid("province_id", "Unknown province");
            CITIES.forEach((id, v) -> { if (v[0].equals(Integer.parseInt(province))) list.add(Map.of("id", id, "name", v[1])); });
        }
        list.sort(Comparator.comparing(m -> (Integer) m.get("id")));
        return list;
    }

    // ---------------------------------------------------------------- cards and IBANs

    private static String bankVerified(User u) {
        boolean card = u.banks.stream().anyMatch(b -> b.card() != null && b.verified().equals("ACCEPTED"));
        boolean iban = u.banks.stream().anyMatch(b -> b.iban() != null && b.verified().equals("ACCEPTED"));
        return card && iban ? "ACCEPTED" : card || iban ? "PENDING" : "NOT_STARTED";
    }

    private Object banks(User u, boolean cards) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Bank b : u.banks) {
            if ((b.card() != null) != cards) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b.id());
            m.put("created_at", b.createdAt());
            m.put(cards ? "card" : "iban", cards ? b.card() : b.iban());
            m.put("name", b.name());
            m.put("verified", b.verified());
            list.add(m);
        }
        return ok(null, list);
    }

    private Object addBank(Call c, boolean card) {
        User u = auth(c);
        String field = card ? "card" : "iban", value = c.get(field).replaceAll("[\\s-]", "").toUpperCase();
        if (!card && value.matches("\\d{24}")) value = "IR" + value;
        if (card ? !luhn(value) : !ibanValid(value)) throw invalid(field, card ? "Enter a valid card number" : "Enter a valid IBAN");
        for (Bank b : u.banks) if (value.equals(card ? b.card() : b.iban())) throw invalid(field, "Already added");
        Object first = u.profile.get("first_name");
        String holder = first == null ? u.email : first + " " + u.profile.get("last_name");
        u.banks.add(new Bank(nextId(), now(), card ? value : null, card ? null : value, holder, "ACCEPTED"));
        return banks(u, card);
    }

    private Object deleteBank(Call c, boolean card) {
        User u = auth(c);
        if (!u.banks.removeIf(b -> String.valueOf(b.id()).equals(c.get("id")) && (b.card() != null) == card))
            throw invalid("id", "No such " + (card ? "card" : "IBAN"));
        return banks(u, card);
    }

    private static boolean luhn(String n) {
        if (!n.matches("\\d{16}")) return false;
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int d = n.charAt(15 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static boolean ibanValid(String iban) {
        if (!iban.matches("IR\\d{24}")) return false;
        String moved = iban.substring(4) + "1827" + iban.substring(2, 4); // I=18, R=27
        return new BigInteger(moved).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    private Bank bank(User u, String id, boolean card) {
        for (Bank b : u.banks)
            if (String.valueOf(b.id()).equals(id) && (b.card() != null) == card && b.verified().equals("ACCEPTED")) return b;
        throw invalid(card ? "card" : "iban", "Choose one of your accepted " + (card ? "cards" : "IBANs"));
    }

    // ---------------------------------------------------------------- wallets

    private static Currency currency(String id) {
        for (Currency c : CURRENCIES) if (c.id().equalsIgnoreCase(id)) return c;
        throw invalid("currency_id", "Unknown currency " + id);
    }

    private static Currency coin(String id) {
        Currency c = currency(id);
        if (c.addressPrefix() == null) throw invalid("currency_id", id + " is not a coin");
        return c;
    }

    /** {balance, blocked}; a demo wallet starts with its currency's demo credit, a real one at zero. */
    private static BigDecimal[] wallet(Book b, int user, String currency) {
        return b.wallets.computeIfAbsent(user + ":" + currency,
                k -> new BigDecimal[]{b.demo ? currency(currency).demoCredit() : BigDecimal.ZERO, BigDecimal.ZERO});
    }

    private static BigDecimal available(Book b, int user, String currency) {
        BigDecimal[] w = wallet(b, user, currency);
        return w[0].subtract(w[1]);
    }

    /** Changes a balance and its held part, and writes the transaction when the balance moves. */
    private void move(Book b, int user, String currency, BigDecimal amount, BigDecimal held, String type, String description) {
        BigDecimal[] w = wallet(b, user, currency);
        w[0] = w[0].add(amount);
        w[1] = w[1].add(held);
        if (amount.signum() == 0) return;
        Currency cur = currency(currency);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", nextId());
        t.put("amount", amount);
        t.put("balance", w[0]);
        t.put("created_at", now());
        t.put("description", description);
        t.put("type", type);
        t.put("currency", Map.of("id", cur.id(), "name", cur.name(), "icon_path", cur.iconPath()));
        b.transactions.computeIfAbsent(user, k -> new ArrayList<>()).add(t);
    }

    private static BigDecimal lastPrice(Book b, String base, String quote) {
        if (base.equals(quote)) return BigDecimal.ONE;
        for (Market m : MARKETS) {
            if (!m.base().equals(base) || !m.quote().equals(quote)) continue;
            for (int i = b.trades.size() - 1; i >= 0; i--) if (b.trades.get(i).market() == m.id()) return b.trades.get(i).price();
            return m.seed();
        }
        return BigDecimal.ZERO;
    }

    private Object wallets(Book b, User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Currency c : CURRENCIES) {
            BigDecimal[] w = wallet(b, u.id, c.id());
            BigDecimal irr = lastPrice(b, c.id(), "IRR"), usdt = lastPrice(b, c.id(), "USDT"), usdtIrr = lastPrice(b, "USDT", "IRR");
            // The app divides an IRR balance by both of IRR's prices: for IRR they are the dollar's (USDT's) price in rial.
            if (c.id().equals("IRR")) irr = usdt = usdtIrr;
            else if (usdt.signum() == 0) usdt = irr.divide(usdtIrr, 8, RoundingMode.HALF_UP);
            Map<String, Object> cur = new LinkedHashMap<>();
            cur.put("id", c.id());
            cur.put("name", c.name());
            cur.put("description", c.name() + " (" + c.id() + ")");
            cur.put("usdc_price", usdt);
            cur.put("irr_buy_price", irr);
            cur.put("irr_sell_price", irr);
            cur.put("withdraw_fee", c.withdrawFee());
            cur.put("minimum_withdraw_amount", c.minWithdraw());
            cur.put("icon_path", c.iconPath());
            cur.put("color", c.color());
            cur.put("has_tag", c.hasTag());
            list.add(Map.of("balance", w[0], "blocked_balance", w[1], "currency", cur));
        }
        return ok(null, list);
    }

    // ---------------------------------------------------------------- deposits

    /** {address, memo}: derived from the user and coin, so the same on every call. */
    private static String[] address(User u, Currency cur) {
        byte[] h = sha256(u.id + ":" + cur.id());
        String hex = HexFormat.of().formatHex(h);
        // Bitcoin (bech32) and XRP (base58) addresses carry a checksum in their own encodings.
        // After the prefix, these are plain hex digits of a digest, so they only look like
        // addresses and would fail a wallet's check. The 0x form with 40 hex digits does match the
        // plain, unchecksummed Ethereum layout.
        String address = cur.addressPrefix() + (cur.addressPrefix().equals("0x") ? hex.substring(0, 40) : hex.substring(0, 33));
        String memo = cur.hasTag() ? String.valueOf(new BigInteger(1, Arrays.copyOfRange(h, 20, 24)).longValue()) : "";
        return new String[]{address, memo};
    }

    private Object depositAddress(Call c, String coinId) {
        String[] a = address(auth(c), coin(coinId));
        return ok(null, Map.of("address", a[0], "memo", a[1]));
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stands in for the chain: POST chain/{address} with "amount" records a transfer to one of the
     * deposit addresses handed out; the owner's next refresh credits it.
     */
    private Object chainTransfer(Call c, String to) {
        BigDecimal amount = positive(c, "amount");
        for (User u : users.values())
            for (Currency cur : CURRENCIES) {
                if (cur.addressPrefix() == null || !address(u, cur)[0].equals(to)) continue;
                Payment p = new Payment();
                p.token = HexFormat.of().formatHex(randomBytes(32));
                p.currency = cur.id(); p.user = u.id; p.amount = amount; p.paid = true; p.createdAt = now();
                payments.put(p.token, p);
                System.out.println("chain transfer " + p.token + " of " + amount.toPlainString() + " " + cur.id() + " to " + to);
                return ok(null, Map.of("tx", p.token));
            }
        throw invalid("address", "No such deposit address");
    }

    /** Credits the transfers that reached this coin's deposit address; cd tells whether any did. */
    private Object refreshDeposit(Call c, String coinId) {
        User u = auth(c);
        Currency cur = coin(coinId);
        boolean credited = false;
        for (Payment p : payments.values()) {
            if (p.user != u.id || !p.currency.equals(cur.id()) || p.credited) continue;
            p.credited = credited = true;
            p.tracking = p.token;
            move(real, u.id, cur.id(), p.amount, BigDecimal.ZERO, "deposit", cur.id() + " deposit " + p.token);
            notify(u, "Deposit", p.amount.toPlainString() + " " + cur.id() + " deposited");
        }
        return ok(null, Map.of("balance", wallet(real, u.id, cur.id())[0], "cd", credited));
    }

    private Object prepareDeposit(Call c) {
        User u = auth(c);
        Bank card = bank(u, c.get("card_id"), true);
        BigDecimal amount = positive(c, "amount");
        if (amount.stripTrailingZeros().scale() > 0) throw invalid("amount", "Rial amounts are whole numbers");
        Payment p = new Payment();
        p.token = HexFormat.of().formatHex(randomBytes(16));
        p.user = u.id; p.amount = amount; p.createdAt = now();
        payments.put(p.token, p);
        System.out.println("payment " + p.token + " of " + amount.toPlainString() + " IRR from card " + card.card() + " for " + u.email);
        return ok(null, Map.of("url", baseUrl() + "pay/" + p.token));
    }

    /** The payment page: opening it completes the payment and sends the browser back to the app. */
    private Object pay(String token) {
        Payment p = payments.get(token);
        if (p == null || !p.currency.equals("IRR")) throw new ApiError(404, "message", "No such payment");
        p.paid = true;
        return new Redirect(returnUrl + (returnUrl.contains("?") ? "&" : "?") + "token=" + token);
    }

    private Object verifyDeposit(Call c) {
        User u = auth(c);
        Payment p = payments.get(c.get("pay_token"));
        if (p == null || p.user != u.id || !p.currency.equals("IRR")) throw invalid("message", "No such payment");
        if (!p.paid) throw invalid("message", "The payment was not completed");
        if (!p.credited) {
            p.credited = true;
            p.tracking = digits(12);
            move(real, u.id, "IRR", p.amount, BigDecimal.ZERO, "deposit", "Rial deposit " + p.tracking);
            notify(u, "Deposit", p.amount.toPlainString() + " IRR deposited, tracking code " + p.tracking);
        }
        return ok(null, Map.of("message", "Your wallet was credited with " + p.amount.toPlainString() + " IRR", "tracking_code", p.tracking));
    }

    private Object deposits(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Payment p : payments.values()) {
            if (p.user != u.id) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("currency", Map.of("id", p.currency, "name", currency(p.currency).name()));
            m.put("amount", p.amount);
            m.put("tracking_code", p.tracking);
            m.put("status", p.credited ? "ACCEPTED" : "PENDING");
            m.put("created_at", p.createdAt);
            list.add(m);
        }
        return ok(null, reversed(list));
    }

    // ---------------------------------------------------------------- withdrawals

    private static BigDecimal positive(Call c, String field) {
        try {
            BigDecimal v = new BigDecimal(c.get(field));
            if (v.signum() > 0) return v;
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw invalid(field, "Enter an amount above zero");
    }

    private Object prepareWithdraw(Call c, Currency cur) {
        User u = auth(c);
        Withdrawal w = new Withdrawal();
        if (cur.id().equals("IRR")) {
            w.destination = bank(u, c.get("iban_id"), false).iban();
        } else {
            w.destination = c.get("wallet");
            if (w.destination.length() < 10) throw invalid("wallet", "Enter a valid address");
            w.tag = c.get("tag");
            if (cur.hasTag() && w.tag.isEmpty()) throw invalid("tag", "This coin needs a tag");
        }
        w.amount = positive(c, "amount");
        if (w.amount.compareTo(cur.minWithdraw()) < 0) throw invalid("amount", "The minimum is " + cur.minWithdraw().toPlainString());
        w.fee = cur.withdrawFee();
        if (w.amount.add(w.fee).compareTo(available(real, u.id, cur.id())) > 0) throw invalid("amount", "Not enough balance");
        w.id = nextId(); w.user = u.id; w.currency = cur;
        w.code = code("email", u.email, cur.id() + " withdraw " + w.id);
        if (u.secondFactor) w.googleCode = code("google-auth", u.email, cur.id() + " withdraw " + w.id);
        withdrawals.add(w);
        return Map.of("status", "OK", "message", "A code was sent to " + u.email, "data", Map.of("id", w.id));
    }

    private Object verifyWithdraw(Call c, Currency cur) {
        User u = auth(c);
        Withdrawal w = withdrawals.stream().filter(x -> String.valueOf(x.id).equals(c.get("id")) && x.user == u.id
                && x.currency == cur && x.status == null).findFirst().orElseThrow(() -> invalid("id", "No such withdrawal awaiting a code"));
        if (!w.code.equals(c.get("code"))) throw invalid("code", "The code is wrong");
        if (w.googleCode != null && !w.googleCode.equals(c.get("google_auth_code")))
            return Map.of("status", "GOOGLE_AUTH", "message", "Enter the second-factor code");
        BigDecimal total = w.amount.add(w.fee);
        if (total.compareTo(available(real, u.id, cur.id())) > 0) throw invalid("message", "Not enough balance");
        move(real, u.id, cur.id(), BigDecimal.ZERO, total, "withdraw", null);
        // Setting this status and holding the amount plus the fee is all a withdrawal does here. A
        // real exchange would go on to send or refuse it. No shown code ever moves a withdrawal
        // past PENDING, takes it out of the balance, or frees the held part.
        w.status = "PENDING";
        w.tracking = digits(12);
        w.createdAt = now();
        notify(u, "Withdrawal", w.amount.toPlainString() + " " + cur.id() + " to " + w.destination + " registered, tracking code " + w.tracking);
        return Map.of("status", "OK", "message", "Withdrawal registered, tracking code " + w.tracking);
    }

    private Object withdrawHistory(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Withdrawal w : withdrawals) {
            if (w.user != u.id || w.status == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("currency", Map.of("id", w.currency.id(), "name", w.currency.name()));
            m.put("amount", w.amount);
            m.put("fee", w.fee);
            m.put("wallet", w.destination);
            m.put("tag", w.tag);
            m.put("message", null);
            m.put("tracking_code", w.tracking);
            m.put("status", w.status);
            m.put("created_at", w.createdAt);
            list.add(m);
        }
        return ok(null, reversed(list));
    }

    // ---------------------------------------------------------------- markets and orders

    private static Market market(String id) {
        for (Market m : MARKETS) if (String.valueOf(m.id()).equals(id)) return m;
        throw new ApiError(404, "id", "No market " + id);
    }

    private List<Map<String, Object>> markets(Book b, User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        long dayAgo = System.currentTimeMillis() - 86_400_000L;
        for (Market m : MARKETS) {
            BigDecimal last = m.seed(), ref = null, max = null, min = null, volume = BigDecimal.ZERO;
            for (Trade t : b.trades) {
                if (t.market() != m.id()) continue;
                last = t.price();
                if (t.at() < dayAgo) { ref = t.price(); continue; }
                if (ref == null) ref = t.price();
                volume = volume.add(t.amount());
                max = max == null || t.price().compareTo(max) > 0 ? t.price() : max;
                min = min == null || t.price().compareTo(min) < 0 ? t.price() : min;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", m.id());
            d.put("name", m.name());
            d.put("base_currency", Map.of("id", m.base(), "icon_path", currency(m.base()).iconPath()));
            d.put("quote_currency", Map.of("id", m.quote(), "icon_path", currency(m.quote()).iconPath()));
            d.put("last_price", last);
            d.put("last_volume", volume);
            d.put("max_price", max == null ? last : max);
            d.put("min_price", min == null ? last : min);
            d.put("day_change_percent", ref == null || ref.signum() == 0 ? 0.0
                    : last.subtract(ref).multiply(BigDecimal.valueOf(100)).divide(ref, 2, RoundingMode.HALF_UP).doubleValue());
            d.put("tradingview_symbol", "BINANCE:" + (m.base().equals("USDT") ? "TUSD" : m.base()) + "USDT");
            d.put("liked_by_user", u != null && u.favourites.contains(m.id()));
            list.add(d);
        }
        return list;
    }

    private Object favourite(Call c, String id) {
        User u = auth(c);
        Market m = market(id);
        if (!u.favourites.remove(m.id())) u.favourites.add(m.id());
        return ok(null, markets(real, u));
    }

    private static Map<String, Object> orderJson(Order o, User viewer) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", o.id);
        d.put("amount", o.amount.stripTrailingZeros().toPlainString());
        d.put("price", o.price != null ? o.price
                : o.filled.signum() == 0 ? BigDecimal.ZERO : o.cost.divide(o.filled, 8, RoundingMode.HALF_UP));
        d.put("type", o.type);
        d.put("market", Map.of("id", o.market.id(), "name", o.market.name()));
        d.put("completed_amount", o.filled.stripTrailingZeros().toPlainString());
        d.put("fee", o.fee.doubleValue());
        d.put("status", o.status);
        d.put("execution", o.execution);
        d.put("created_at", o.createdAt);
        d.put("my_order", viewer != null && viewer.id == o.user);
        return d;
    }

    private Object book(Call c, Book b, String id) {
        User u = guestOrUser(c);
        Market m = market(id);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : b.orders) if (o.market == m && o.status.equals("PENDING")) list.add(orderJson(o, u));
        return ok(null, list);
    }

    private Object userOrders(Call c, Book b) {
        User u = auth(c);
        String status = c.get("status").equalsIgnoreCase("open") ? "PENDING" : c.get("status");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : b.orders) if (o.user == u.id && (status.isEmpty() || o.status.equalsIgnoreCase(status))) list.add(orderJson(o, u));
        return ok(null, reversed(list));
    }

    private Object placeOrder(Call c, Book b, String marketId) {
        User u = auth(c);
        Market m = market(marketId);
        String type = c.get("type").toLowerCase(), execution = c.get("execution").toUpperCase();
        if (!type.equals("buy") && !type.equals("sell")) throw invalid("type", "The type is buy or sell");
        if (!execution.equals("LIMIT") && !execution.equals("MARKET")) throw invalid("execution", "The execution is LIMIT or MARKET");
        BigDecimal amount = positive(c, "amount");
        BigDecimal price = execution.equals("LIMIT") ? positive(c, "price") : null;
        boolean buy = type.equals("buy");
        List<Order> others = new ArrayList<>();
        for (Order o : b.orders)
            if (o.market == m && o.status.equals("PENDING") && !o.type.equals(type)
                    && (price == null || (buy ? o.price.compareTo(price) <= 0 : o.price.compareTo(price) >= 0))) others.add(o);
        others.sort(Comparator.comparing((Order o) -> buy ? o.price : o.price.negate()).thenComparingInt(o -> o.id));
        if (price == null && others.isEmpty()) throw invalid("message", "There are no orders to match at market price");
        // What the order holds: the base amount for a sell; for a buy the amount at its limit price,
        // or for a market buy what filling against the book would cost.
        BigDecimal hold = buy ? BigDecimal.ZERO : amount;
        if (buy && price != null) hold = amount.multiply(price);
        if (buy && price == null) {
            BigDecimal left = amount;
            for (Order o : others) {
                BigDecimal q = left.min(o.remaining());
                hold = hold.add(q.multiply(o.price));
                left = left.subtract(q);
            }
        }
        String pays = buy ? m.quote() : m.base();
        if (hold.compareTo(available(b, u.id, pays)) > 0) throw invalid("message", "Not enough " + pays + " balance");
        Order o = new Order();
        o.id = nextId(); o.user = u.id; o.market = m; o.type = type; o.execution = execution;
        o.amount = amount; o.price = price; o.createdAt = now();
        b.orders.add(o);
        move(b, u.id, pays, BigDecimal.ZERO, hold, "trade", null);
        for (Order other : others) {
            if (o.remaining().signum() == 0) break;
            BigDecimal q = o.remaining().min(other.remaining());
            if (buy) fill(b, o, other, q, other.price); else fill(b, other, o, q, other.price);
        }
        if (price == null) {
            if (!buy) move(b, u.id, pays, BigDecimal.ZERO, o.remaining().negate(), "trade", null);
            o.status = "DONE";
        } else if (o.remaining().signum() == 0) {
            o.status = "DONE";
        }
        return ok(o.status.equals("DONE") ? "Order filled" : "Order placed", List.of(orderJson(o, u)));
    }

    /** Settles q of the base at price p between a buy and a sell order; the fee comes out of what each receives. */
    private void fill(Book b, Order buy, Order sell, BigDecimal q, BigDecimal p) {
        Market m = buy.market;
        BigDecimal quote = q.multiply(p), buyFee = q.multiply(FEE_RATE), sellFee = quote.multiply(FEE_RATE);
        String what = q.stripTrailingZeros().toPlainString() + " " + m.base() + " at "
                + p.stripTrailingZeros().toPlainString() + " " + m.quote();
        move(b, buy.user, m.quote(), quote.negate(), q.multiply(buy.price != null ? buy.price : p).negate(), "trade", "Bought " + what);
        move(b, buy.user, m.base(), q.subtract(buyFee), BigDecimal.ZERO, "trade", "Bought " + what);
        move(b, sell.user, m.base(), q.negate(), q.negate(), "trade", "Sold " + what);
        move(b, sell.user, m.quote(), quote.subtract(sellFee), BigDecimal.ZERO, "trade", "Sold " + what);
        for (Order o : List.of(buy, sell)) {
            o.filled = o.filled.add(q);
            o.cost = o.cost.add(quote);
            o.fee = o.fee.add(o == buy ? buyFee : sellFee);
            if (o.remaining().signum() == 0) o.status = "DONE";
        }
        b.trades.add(new Trade(m.id(), p, q, System.currentTimeMillis()));
        for (User u : users.values()) {
            if (u.id == buy.user) notify(u, b.demo ? "Demo order filled" : "Order filled", "Bought " + what);
            if (u.id == sell.user) notify(u, b.demo ? "Demo order filled" : "Order filled", "Sold " + what);
        }
    }

    private Object cancelOrder(Call c, Book b) {
        User u = auth(c);
        Order o = b.orders.stream().filter(x -> x.user == u.id && String.valueOf(x.id).equals(c.get("id"))).findFirst()
                .orElseThrow(() -> invalid("id", "No such order"));
        if (!o.status.equals("PENDING")) throw invalid("id", "The order is no longer open");
        boolean buy = o.type.equals("buy");
        move(b, u.id, buy ? o.market.quote() : o.market.base(), BigDecimal.ZERO,
                (buy ? o.remaining().multiply(o.price) : o.remaining()).negate(), "trade", null);
        o.status = "CANCELED";
        return ok("Order canceled", List.of(orderJson(o, u)));
    }

    // ---------------------------------------------------------------- notifications

    private Object notifications(Call c) {
        User u = auth(c);
        int page = Math.max(1, c.get("page").matches("\\d+") ? Integer.parseInt(c.get("page")) : 1);
        int limit = Math.max(1, c.get("limit").matches("\\d+") ? Integer.parseInt(c.get("limit")) : 10);
        List<Note> all = reversed(u.notes);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Note n : all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)))
            data.add(Map.of("id", n.id, "title", n.title, "message", n.message, "is_read", n.read, "created_at", n.createdAt));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "OK");
        m.put("page", page);
        m.put("per_page", limit);
        m.put("total_pages", (all.size() + limit - 1) / limit);
        m.put("total_records", all.size());
        m.put("data", data);
        return m;
    }

    private Object markRead(Call c) {
        User u = auth(c);
        Note n = u.notes.stream().filter(x -> String.valueOf(x.id).equals(c.get("id").replaceFirst("\\.0$", ""))).findFirst()
                .orElseThrow(() -> invalid("id", "No such notification"));
        n.read = true;
        return Map.of("status", "OK", "message", n.message);
    }
}
