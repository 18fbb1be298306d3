/*
 * STAND-IN SERVER (issue 11) - not the app's real backend. The app's servers can't be had here, so this one
 * program answers, over HTTPS on <bind>:443, for every host the app calls (www.main-api.example,
 * ws12.payments.example, sso.login.example, www.api-service.example, sso.auth-service.example,
 * www.messaging-portal.example, media.example, banners.example). State lives in memory, seeded from
 * stubs/server/seed.json; each answer is computed from the request and that state. Sign-in (SSO code -> JWT,
 * session) and payment authorisation are plain stand-ins. See stubs/README.md.
 *
 * Start (JDK 17+, from the project root; gson from ~/.m2):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar stubs/server/StandIn.java
 * Options (key=value): bind=127.0.0.1 port=443 data=stubs/server/seed.json keystore=target/stubs/standin.p12
 *   hosts=FILE (writes a hosts file mapping the names to bind) watchStdin=true (exit when stdin closes).
 */
import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.Executors;
import javax.net.ssl.*;

public class StandIn {
    static final String[] HOSTS = {"www.main-api.example", "ws12.payments.example", "sso.login.example",
        "www.api-service.example", "sso.auth-service.example", "www.messaging-portal.example", "media.example",
        "banners.example"};
    static final String PASS = "standin";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Handler { Object handle(Req r) throws Exception; }
    static final Map<String, Handler> ROUTES = new HashMap<>();
    static void on(String path, Handler h) { ROUTES.put(path, h); }

    /** A request: path without the webapp/API prefix, query and form fields, JSON body (or empty object). */
    static class Req {
        HttpExchange ex; String path; String method; Map<String, String> q = new HashMap<>(); JsonObject b = new JsonObject(); byte[] raw;
        String s(String k) { JsonElement e = b.get(k); return e == null || e.isJsonNull() ? q.get(k) : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        String s(String k, String d) { String v = s(k); return v == null ? d : v; }
        double d(String k) { String v = s(k); return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); }
        long l(String k) { return (long) d(k); }
        boolean bool(String k) { String v = s(k); return "true".equalsIgnoreCase(v) || "1".equals(v) || "Y".equalsIgnoreCase(v); }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
    }
    /** A raw answer (status, content type, bytes, extra headers). */
    record Raw(int status, String type, byte[] body, Map<String, String> headers) {}

    static JsonObject db, SEED;

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>(Map.of("bind", "127.0.0.1", "port", "443", "data", "stubs/server/seed.json",
            "keystore", "target/stubs/standin.p12"));
        for (String a : args) { int i = a.indexOf('='); if (i > 0) o.put(a.substring(0, i), a.substring(i + 1)); }
        SEED = JsonParser.parseString(Files.readString(Path.of(o.get("data")))).getAsJsonObject();
        db = SEED.deepCopy();
        Path ks = Path.of(o.get("keystore"));
        if (!Files.exists(ks)) keystore(ks);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) { store.load(in, PASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        routes();
        HttpsServer server = HttpsServer.create(new InetSocketAddress(o.get("bind"), Integer.parseInt(o.get("port"))), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StandIn::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        if (o.containsKey("hosts")) {
            StringBuilder h = new StringBuilder("127.0.0.1 localhost\n");
            for (String n : HOSTS) h.append(o.get("bind")).append(' ').append(n).append('\n');
            Files.createDirectories(Path.of(o.get("hosts")).toAbsolutePath().getParent());
            Files.writeString(Path.of(o.get("hosts")), h);
        }
        System.out.println("STANDIN READY on " + o.get("bind") + ":" + o.get("port"));
        System.out.flush();
        if ("true".equals(o.get("watchStdin"))) { while (System.in.read() >= 0) { } System.exit(0); }
    }

    /** Self-signed certificate for all the hosts, made once with the JDK's keytool; also the clients' trust store. */
    static void keystore(Path ks) throws Exception {
        Files.createDirectories(ks.toAbsolutePath().getParent());
        StringBuilder san = new StringBuilder("SAN=");
        for (String h : HOSTS) san.append(san.length() > 4 ? "," : "").append("dns:").append(h);
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
            "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=stand-in", "-ext", san.toString(), "-ext", "BC=ca:true", "-storetype", "PKCS12",
            "-keystore", ks.toString(), "-storepass", PASS, "-keypass", PASS).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
    }

    static void serve(HttpExchange ex) {
        try (ex) {
            Req r = new Req();
            r.ex = ex; r.method = ex.getRequestMethod(); r.raw = ex.getRequestBody().readAllBytes();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) form(query, r.q);
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String body = new String(r.raw, StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) r.b = JsonParser.parseString(body).getAsJsonObject();
            else if (ct.contains("x-www-form-urlencoded")) form(body, r.q);
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            r.path = path.startsWith("webapp/API/") ? path.substring(11) : path;
            Handler h = ROUTES.get(r.path);
            String session = r.s("securityToken", r.header("SessionKey"));
            Object out;
            if (h == null) out = new Raw(404, "application/json", GSON.toJson(base(-9999, "no such path: " + path)).getBytes(), Map.of());
            else synchronized (StandIn.class) {
                out = session != null && !session.isEmpty() && !SESSIONS.contains(session) && !OPEN.contains(r.path) ? base(-180, "Session expired") : h.handle(r);
            }
            Raw raw = out instanceof Raw x ? x : new Raw(200, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8), Map.of());
            System.out.println(r.method + " " + ex.getRequestHeaders().getFirst("Host") + "/" + path + " -> " + raw.status);
            raw.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            ex.getResponseHeaders().add("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
            ex.getResponseBody().write(raw.body);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
    }

    static void form(String s, Map<String, String> into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- helpers on the JSON state
    static final Set<String> SESSIONS = new HashSet<>();
    static final Map<String, JsonObject> CODES = new HashMap<>();
    static final Map<String, byte[]> FILES = new HashMap<>();
    static final String SECRET = UUID.randomUUID().toString();
    static final Set<String> OPEN = Set.of("Login", "SsoLogin", "oauth/authorize", "oauth/token", "api/mobile_applications",
        "in_app_banner_ad_qa/index.php", "ConsumerPrivacyRights", "standin/reset");

    static JsonObject base(int code, String msg) { JsonObject o = new JsonObject(); o.addProperty("returnCode", code); o.addProperty("returnMessage", msg); return o; }
    static JsonObject ok() { return base(0, "Success"); }
    static JsonObject ok(String k, Object v) { JsonObject o = ok(); o.add(k, v instanceof JsonElement e ? e : GSON.toJsonTree(v)); return o; }
    static JsonObject err(String msg) { return base(-2, msg); }
    static JsonArray arr(String k) { if (!db.has(k)) db.add(k, new JsonArray()); return db.getAsJsonArray(k); }
    static JsonObject obj(JsonObject o, String k) { if (!o.has(k) || o.get(k).isJsonNull()) o.add(k, new JsonObject()); return o.getAsJsonObject(k); }
    static String str(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    static double dbl(JsonObject o, String k) { String v = str(o, k); try { return v == null ? 0 : Double.parseDouble(v); } catch (NumberFormatException x) { return 0; } }
    static long num(JsonObject o, String k) { return (long) dbl(o, k); }
    static boolean same(String a, String b) {
        if (a == null || b == null) return false;
        try { return Double.parseDouble(a) == Double.parseDouble(b); } catch (NumberFormatException x) { return a.equalsIgnoreCase(b); }
    }
    static List<JsonObject> all(String k) { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : arr(k)) l.add(e.getAsJsonObject()); return l; }
    static JsonObject find(String k, String field, Object v) { for (JsonObject o : all(k)) if (same(str(o, field), String.valueOf(v))) return o; return null; }
    static boolean remove(String k, JsonObject o) { return arr(k).remove(o); }
    static JsonArray list(Collection<? extends JsonElement> c) { JsonArray a = new JsonArray(); c.forEach(a::add); return a; }
    static long nextId() { long n = num(db, "nextId"); db.addProperty("nextId", n + 1); return n; }
    static double money(double v) { return Math.round(v * 100) / 100.0; }
    static JsonObject account() { return db.getAsJsonObject("account"); }
    static long accountGuid() { return num(account(), "accountGuid"); }
    static JsonObject copy(JsonObject o) { return o == null ? null : o.deepCopy(); }
    static boolean yes(JsonObject o, String k) { String v = str(o, k); return "Y".equalsIgnoreCase(v) || "true".equalsIgnoreCase(v) || "1".equals(v); }
    static boolean has(JsonArray a, Object v) { for (JsonElement e : a) if (same(e.getAsString(), String.valueOf(v))) return true; return false; }
    static void drop(JsonArray a, Object v) { for (int i = a.size() - 1; i >= 0; i--) if (same(a.get(i).getAsString(), String.valueOf(v))) a.remove(i); }

    static JsonObject fac(Object site) { JsonObject f = find("facilities", "offenderConnectSiteId", site); return f != null ? f : find("facilities", "coreFacilityId", site); }
    static long site(JsonObject f) { return num(f, "offenderConnectSiteId"); }
    /** The rule set `kind` (fees, min/max, prices) of a facility: the facility's own "_rules" over the seed's "rules". */
    static JsonObject rule(Object site, String kind) {
        JsonObject r = obj(obj(db, "rules"), kind).deepCopy();
        JsonObject f = fac(site);
        if (f != null && f.has("_rules") && f.getAsJsonObject("_rules").has(kind)) f.getAsJsonObject("_rules").getAsJsonObject(kind).entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }
    static double fee(Object site, String kind, double amount) { JsonObject r = rule(site, kind); return money(dbl(r, "feeFixed") + amount * dbl(r, "feePercent") / 100); }
    static JsonObject minMax(Object site, String kind) { JsonObject r = rule(site, kind), o = ok(); o.addProperty("minDeposit", dbl(r, "min")); o.addProperty("maxDeposit", dbl(r, "max")); return o; }
    static String checkAmount(Object site, String kind, double amount) {
        JsonObject r = rule(site, kind);
        return amount < dbl(r, "min") || amount > dbl(r, "max") ? "Amount must be between " + dbl(r, "min") + " and " + dbl(r, "max") : null;
    }

    static JsonObject card(long guid) { JsonObject c = find("cards", "creditCardGuid", guid); return c != null && yes(c, "isActive") ? c : null; }
    /** Payment authorisation stand-in: a stored active card and a 3-4 digit CVV are approved. Null when approved. */
    static JsonObject authorise(long cardGuid, String cvv) {
        if (card(cardGuid) == null) return base(-20, "Card not found");
        if (cvv != null && !cvv.matches("\\d{3,4}")) return base(-130, "Card declined: invalid security code");
        return null;
    }
    /** Records a payment in the transaction history. */
    static JsonObject tx(String service, String method, String tender, double credit, double fee, Object site, long cardGuid, String inmateId, String phone) {
        JsonObject t = new JsonObject(), a = account(), c = find("cards", "creditCardGuid", cardGuid);
        long id = nextId();
        t.addProperty("masterTransactionGuid", id);
        t.addProperty("transactionID", String.valueOf(id));
        t.addProperty("accountGuid", accountGuid());
        t.addProperty("accountNumber", num(a, "accountNumber"));
        t.addProperty("transactionServiceType", service);
        t.addProperty("transactionPaymentMethod", method);
        t.addProperty("transactionDescription", method + " payment");
        t.addProperty("paymentTender", tender);
        t.addProperty("paymentDateTime", System.currentTimeMillis());
        t.addProperty("paymentStatus", "APPROVED");
        t.addProperty("creditAmount", money(credit));
        t.addProperty("feeAmount", money(fee));
        t.addProperty("chargeAmount", money(credit + fee));
        t.addProperty("storedCardGuid", cardGuid);
        t.addProperty("ccLastFour", str(c, "lastFourDigits"));
        if (site != null) t.addProperty("ocSiteID", Long.parseLong(String.valueOf(site)));
        t.addProperty("inmateID", inmateId);
        t.addProperty("phoneNumber", phone);
        t.addProperty("depositorName", str(a, "firstName") + " " + str(a, "lastName"));
        t.addProperty("merchantOrderId", "MO-" + id);
        t.addProperty("autopayYn", "N");
        arr("transactions").add(t);
        return t;
    }

    static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
    static String jwt(JsonObject claims) throws Exception {
        String h = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes()) + "." + b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(SECRET.getBytes(), "HmacSHA256"));
        return h + "." + b64(mac.doFinal(h.getBytes()));
    }
    static JsonObject jwtClaims(String token) throws Exception {
        String[] p = token == null ? new String[0] : token.split("\\.");
        if (p.length != 3 || !jwt(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject()).equals(token)) return null;
        JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return num(c, "exp") * 1000 < System.currentTimeMillis() ? null : c;
    }
    static JsonObject login(String jwtToken) {
        String id = UUID.randomUUID().toString();
        SESSIONS.add(id);
        JsonObject o = ok();
        o.addProperty("sessionId", id);
        o.add("account", account());
        o.add("facilities", facilities(false));
        o.addProperty("jwtToken", jwtToken);
        return o;
    }
    static Raw json(int status, JsonObject o) { return new Raw(status, "application/json;charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8), Map.of()); }

    // ---------------------------------------------------------------- facilities, inmates, members
    static JsonArray facilities(boolean everyOne) {
        JsonArray out = new JsonArray(), mine = arr("accountFacilities");
        for (JsonObject f : all("facilities")) if (everyOne || has(mine, site(f))) out.add(f);
        return out;
    }
    static JsonObject inmateOut(JsonObject i) {
        JsonObject o = copy(i);
        o.add("facility", fac(num(i, "_site")));
        for (String s : new String[]{"trust", "pindebit", "debitlink"}) {
            JsonObject ap = null;
            for (JsonObject a : all("autopay")) if ("Active".equals(str(a, "status")) && s.equals(str(a, "serviceType")) && same(str(a, "bookingNum"), str(i, "bookingNumber")) && same(str(a, "offenderconnectsiteid"), str(i, "_site"))) ap = a;
            String n = s.equals("trust") ? "Trust" : s.equals("pindebit") ? "Pindebit" : "Debitlink";
            o.addProperty("autopay" + n + "Enrolled", ap != null);
            if (ap != null) o.add("autopay" + n + "Info", ap);
        }
        return o;
    }
    static JsonObject inmate(Object site, String key) {
        for (JsonObject i : all("inmates"))
            if (same(str(i, "_site"), String.valueOf(site)) && key != null && (key.equalsIgnoreCase(str(i, "bookingNumber")) || key.equalsIgnoreCase(str(i, "inmateId")) || key.equalsIgnoreCase(str(i, "permanentNumber")))) return i;
        return null;
    }
    static boolean matches(JsonObject o, String criteria, String... fields) {
        String c = criteria == null ? "" : criteria.trim().toLowerCase();
        if (c.isEmpty()) return false;
        StringBuilder all = new StringBuilder();
        for (String f : fields) all.append(' ').append(String.valueOf(str(o, f)).toLowerCase());
        for (String w : c.split("[\\s,]+")) if (!all.toString().contains(w)) return false;
        return true;
    }
    static JsonObject member(String principalId) { return find("members", "principalId", principalId); }
    static JsonArray services(Object site) { JsonObject f = fac(site); return f != null && f.has("correctionsFacilityServices") ? f.getAsJsonArray("correctionsFacilityServices") : new JsonArray(); }
    static JsonObject service(long facilityServiceId) {
        for (JsonObject f : all("facilities")) for (JsonElement s : services(site(f))) if (num(s.getAsJsonObject(), "facilityServiceId") == facilityServiceId) return s.getAsJsonObject();
        return null;
    }
    static JsonObject memberOut(JsonObject m) {
        JsonObject o = copy(m), f = fac(num(m, "facilityId"));
        o.addProperty("facilityName", str(f, "facilityName"));
        o.addProperty("parentFacilityId", num(f, "parentFacilityId"));
        return o;
    }
    static JsonObject accountAutopay(JsonObject a) {
        if (a == null) return null;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"autopayId", "accountGuid", "creditCardGuid", "facilityServiceId", "serviceType", "rechargeAmount", "interval", "status", "transactionPaymentMethod", "principalId", "fee", "chargeStartDate", "nextChargeStartDate"}) if (a.has(k)) o.add(k, a.get(k));
        o.addProperty("frequency", num(a, "frequency") == 2 ? "TWICE" : "ONCE");
        o.add("storedCreditCard", find("cards", "creditCardGuid", num(a, "creditCardGuid")));
        return o;
    }
    static JsonObject activeAutopay(String who, String key, String value) {
        for (JsonObject a : all("autopay")) if ("Active".equals(str(a, "status")) && same(str(a, key), value) && same(str(a, "principalId") != null ? str(a, "principalId") : str(a, "bookingNum"), who)) return a;
        return null;
    }

    static void routes() {
        on("standin/reset", r -> { db = SEED.deepCopy(); SESSIONS.clear(); CODES.clear(); FILES.clear(); return ok(); });

        // ---- sign-in: SSO page + token exchange (stand-ins), session from JWT, password login
        on("oauth/authorize", r -> {
            JsonObject l = db.getAsJsonObject("login");
            String user = r.s("username", r.s("email")), redirect = r.s("redirect_uri");
            if (user == null) return new Raw(200, "text/html", ("<html><body><form method='post'><input name='username'><input name='password' type='password'>"
                + "<button>Sign in</button></form></body></html>").getBytes(), Map.of());
            if (!(user.equalsIgnoreCase(str(l, "userName")) || user.equalsIgnoreCase(str(account(), "emailAddr"))) || !str(l, "password").equals(r.s("password")))
                return new Raw(401, "text/html", "<html><body>Invalid user name or password</body></html>".getBytes(), Map.of());
            String code = UUID.randomUUID().toString().replace("-", "");
            JsonObject c = new JsonObject();
            c.addProperty("challenge", r.s("code_challenge"));
            c.addProperty("method", r.s("code_challenge_method", "plain"));
            c.addProperty("redirect", redirect);
            CODES.put(code, c);
            String state = r.s("state");
            String to = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + (state == null ? "" : "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8));
            return new Raw(302, "text/plain", new byte[0], Map.of("Location", to));
        });
        on("oauth/token", r -> {
            JsonObject c = CODES.remove(r.s("code", ""));
            String verifier = r.s("code_verifier", "");
            if (c != null && str(c, "challenge") != null) {
                String want = "S256".equalsIgnoreCase(str(c, "method")) ? b64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII))) : verifier;
                if (!want.equals(str(c, "challenge"))) c = null;
            }
            if (c == null || !"authorization_code".equals(r.s("grant_type", "authorization_code"))) {
                JsonObject e = new JsonObject(); e.addProperty("error", "invalid_grant"); return json(400, e);
            }
            JsonObject claims = new JsonObject(), user = new JsonObject(), a = account();
            user.addProperty("email", str(a, "emailAddr"));
            user.addProperty("first_name", str(a, "firstName"));
            user.addProperty("last_name", str(a, "lastName"));
            long now = System.currentTimeMillis() / 1000;
            claims.addProperty("iss", "https://sso.login.example");
            claims.addProperty("sub", str(a, "userId"));
            claims.addProperty("iat", now);
            claims.addProperty("exp", now + 7200);
            claims.add("user", user);
            JsonObject o = new JsonObject();
            o.addProperty("access_token", jwt(claims));
            o.addProperty("token_type", "Bearer");
            o.addProperty("expires_in", 7200);
            return o;
        });
        on("SsoLogin", r -> {
            JsonObject c = jwtClaims(r.s("jwtToken"));
            String email = c == null ? null : str(c.getAsJsonObject("user"), "email");
            if (email == null || !email.equalsIgnoreCase(r.s("email")) || !email.equalsIgnoreCase(str(account(), "emailAddr"))) return base(-10, "Invalid or expired token");
            return login(r.s("jwtToken"));
        });
        on("Login", r -> {
            JsonObject l = db.getAsJsonObject("login");
            if (!String.valueOf(r.s("userName")).equalsIgnoreCase(str(l, "userName")) || !str(l, "password").equals(r.s("password"))) return base(-10, "Invalid user name or password");
            return login(null);
        });

        // ---- account
        on("GetAccountInfo", r -> ok("account", account()));
        on("CheckAccountDob", r -> { JsonObject o = ok(); o.addProperty("accountDobExists", str(account(), "_dob") != null); return o; });
        on("GetAccountInmates", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject i : all("inmates")) if (has(arr("accountInmates"), num(i, "inmateGuid"))) out.add(inmateOut(i));
            return ok("inmates", out);
        });
        on("AddInmate", r -> {
            JsonObject i = inmate(r.l("offenderConnectSiteId"), r.s("bookingNumber"));
            if (i == null) return err("No inmate " + r.s("bookingNumber") + " at this facility");
            if (has(arr("accountInmates"), num(i, "inmateGuid"))) return err("This inmate is already on your account");
            arr("accountInmates").add(num(i, "inmateGuid"));
            if (!has(arr("accountFacilities"), r.l("offenderConnectSiteId"))) arr("accountFacilities").add(r.l("offenderConnectSiteId"));
            return ok();
        });
        on("DeleteInmate", r -> {
            JsonObject i = inmate(r.l("offenderConnectSiteId"), r.s("bookingNumber"));
            if (i == null || !has(arr("accountInmates"), num(i, "inmateGuid"))) return err("This inmate is not on your account");
            drop(arr("accountInmates"), num(i, "inmateGuid"));
            return ok();
        });
        on("GetInmatePresenceStatus", r -> {
            JsonObject i = inmate(r.l("offenderConnectSiteId"), r.s("inmateId")), o = ok();
            o.addProperty("status", i == null ? "unknown" : str(i, "_presence") == null ? "inactive" : str(i, "_presence"));
            return o;
        });
        on("Corrections/GetAccountMembers", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : all("members")) if (has(arr("accountMembers"), str(m, "principalId"))) out.add(memberOut(m));
            return ok("members", out);
        });
        on("Corrections/GetMemberServices", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.b.has("members") ? r.b.getAsJsonArray("members") : new JsonArray()) {
                JsonObject q = e.getAsJsonObject(), s = new JsonObject(), m = member(str(q, "principalId"));
                if (m == null) continue;
                s.addProperty("principalId", str(m, "principalId"));
                s.addProperty("facilityId", String.valueOf(num(m, "facilityId")));
                JsonArray av = new JsonArray();
                for (JsonElement x : services(num(m, "facilityId"))) {
                    JsonObject v = new JsonObject(), sv = x.getAsJsonObject();
                    v.addProperty("serviceId", num(sv, "serviceId"));
                    v.addProperty("displayName", str(sv, "serviceDisplayName"));
                    v.addProperty("correctionsModule", true);
                    av.add(v);
                }
                s.add("availableServices", av);
                out.add(s);
            }
            return ok("services", out);
        });
        on("Corrections/RemoveMemberFromAccount", r -> {
            if (!has(arr("accountMembers"), r.s("principalId"))) return err("This member is not on your account");
            drop(arr("accountMembers"), r.s("principalId"));
            return ok();
        });
        on("Corrections/MemberLookup", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : all("members")) {
                if (!same(str(m, "facilityId"), r.s("facilityId")) || !matches(m, r.s("searchCriteria"), "principalId", "permanentId", "firstName", "lastName", "bookingNumber")) continue;
                JsonObject o = memberOut(m);
                o.add("facility", fac(num(m, "facilityId")));
                o.addProperty("bookingNumber", str(m, "bookingNumber") == null ? str(m, "principalId") : str(m, "bookingNumber"));
                o.addProperty("permanentNumber", str(m, "permanentId"));
                o.addProperty("inmateId", str(m, "principalId"));
                o.addProperty("dateOfBirth", str(m, "dobFormat"));
                out.add(o);
            }
            JsonObject o = ok("inmates", out);
            o.addProperty("numberOfInmates", out.size());
            return o;
        });
        on("Corrections/AssociateMemberToAccount", r -> {
            JsonObject m = member(r.s("principalId"));
            if (m == null || !same(str(m, "facilityId"), r.s("facilityId"))) return err("No such member at this facility");
            if (has(arr("accountMembers"), r.s("principalId"))) return err("This member is already on your account");
            arr("accountMembers").add(r.s("principalId"));
            if (!has(arr("accountFacilities"), site(fac(r.l("facilityId"))))) arr("accountFacilities").add(site(fac(r.l("facilityId"))));
            return ok();
        });
        on("in_app_banner_ad_qa/index.php", r -> {
            JsonObject o = ok();
            o.addProperty("display_banner", false);
            for (JsonObject b : all("banners")) {
                for (String id : (r.s("facilityIds", "") + "," + String.join(",", facilityIdsFromQuery(r))).split("[,\\s]+"))
                    if (!id.isEmpty() && has(b.getAsJsonArray("facilities"), id)) {
                        b.entrySet().stream().filter(e -> !e.getKey().equals("facilities")).forEach(e -> o.add(e.getKey(), e.getValue()));
                        o.addProperty("display_banner", true);
                        return o;
                    }
            }
            return o;
        });

        // ---- facilities
        on("GetFacilities", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : facilities(r.bool("all"))) {
                JsonObject f = copy(e.getAsJsonObject());
                f.remove("_rules");
                if (!r.bool("loadCorrectionsFacilityServices")) f.remove("correctionsFacilityServices");
                out.add(f);
            }
            return ok("facilities", out);
        });
        on("AddFacility", r -> {
            if (fac(r.l("offenderConnectSiteId")) == null) return err("No such facility");
            if (has(arr("accountFacilities"), r.l("offenderConnectSiteId"))) return err("This facility is already on your account");
            arr("accountFacilities").add(r.l("offenderConnectSiteId"));
            return ok();
        });
        on("DeleteFacility", r -> {
            if (!has(arr("accountFacilities"), r.l("offenderConnectSiteId"))) return err("This facility is not on your account");
            drop(arr("accountFacilities"), r.l("offenderConnectSiteId"));
            return ok();
        });
    }
    static List<String> facilityIdsFromQuery(Req r) {
        List<String> l = new ArrayList<>();
        for (String kv : String.valueOf(r.ex.getRequestURI().getRawQuery()).split("&")) if (kv.startsWith("facilityid")) l.add(URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        return l;
    }
}
