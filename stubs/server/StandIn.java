/*
 * STAND-IN SERVER - not the app's real backend. The app's servers can't be had here, so this one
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
            String me = "";
            try { me = " " + InetAddress.getLocalHost().getHostName(); } catch (IOException e) { }
            StringBuilder h = new StringBuilder("127.0.0.1 localhost" + me + "\n");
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
            int slash = r.path.lastIndexOf('/');
            if (h == null && slash > 0 && ROUTES.containsKey(r.path.substring(0, slash))) { // a REST-style id as the last segment
                r.q.put("id", r.path.substring(slash + 1));
                h = ROUTES.get(r.path = r.path.substring(0, slash));
            }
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
        "in_app_banner_ad_qa/index.php", "img", "ConsumerPrivacyRights", "standin/reset", "standin/state");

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
        // No card issuer or processor is asked here, as a real payment authorisation would:
        // approval rests only on the card being stored with isActive set and on the CVV's form. So
        // the amount, the card's expiry and any balance never decline a payment, and a request
        // that sends no cvv at all is approved.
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
        if (f != null && f.has("parentFacilityId")) o.addProperty("parentFacilityId", num(f, "parentFacilityId"));
        return o;
    }
    static JsonObject accountAutopay(JsonObject a) {
        if (a == null) return null;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"autopayId", "accountGuid", "creditCardGuid", "facilityServiceId", "serviceType", "rechargeAmount", "interval", "status", "transactionPaymentMethod", "principalId", "fee"}) if (a.has(k)) o.add(k, a.get(k));
        for (String k : new String[]{"chargeStartDate", "nextChargeStartDate"}) if (isoDate(str(a, k)) != null) o.addProperty(k, java.time.LocalDate.parse(isoDate(str(a, k))).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        o.addProperty("frequency", num(a, "frequency") == 2 ? "TWICE" : "ONCE");
        o.add("storedCreditCard", find("cards", "creditCardGuid", num(a, "creditCardGuid")));
        return o;
    }
    /** A date the app sent (yyyy-MM-dd, MM/dd/yyyy or millis) as yyyy-MM-dd, the form Gson reads into a Date; null when unreadable. */
    static String isoDate(String v) {
        if (v == null) return null;
        if (v.matches("\\d{4}-\\d{2}-\\d{2}.*")) return v.substring(0, 10);
        if (v.matches("\\d{1,2}/\\d{1,2}/\\d{4}")) { String[] p = v.split("/"); return String.format("%s-%02d-%02d", p[2], Integer.parseInt(p[0]), Integer.parseInt(p[1])); }
        if (v.matches("\\d{10,}")) return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(v)));
        return null;
    }
    static JsonObject activeAutopay(String who, String key, String value) {
        for (JsonObject a : all("autopay")) if ("Active".equals(str(a, "status")) && same(str(a, key), value) && same(str(a, "principalId") != null ? str(a, "principalId") : str(a, "bookingNum"), who)) return a;
        return null;
    }

    static void routes() {
        messagingRoutes();
        paymentRoutes();
        on("standin/put", r -> { r.b.entrySet().forEach(e -> db.add(e.getKey(), e.getValue())); return ok(); });
        on("standin/reset", r -> { db = SEED.deepCopy(); SESSIONS.clear(); CODES.clear(); FILES.clear(); return ok(); });
        // Tests' own door into the state: each "a.b.c": value of the body replaces that place in the state; answers the whole state.
        on("standin/state", r -> {
            for (Map.Entry<String, JsonElement> e : r.b.entrySet()) {
                String[] at = e.getKey().split("\\.");
                JsonObject o = db;
                for (int i = 0; i < at.length - 1; i++) o = obj(o, at[i]);
                o.add(at[at.length - 1], e.getValue());
            }
            return db;
        });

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
        // Unlike an OAuth 2.0 token endpoint, this one checks neither client_id nor that
        // redirect_uri matches the one given at authorize; the "redirect" stored with the code is
        // never read. A request without grant_type is taken as authorization_code, so only the
        // one-time code and its PKCE verifier decide the answer.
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
        on("img", r -> { // a banner's picture (banner_img of a seeded banner): a plain image of the banner's size
            // Whatever banner is asked for, this answers the same blank 320 by 100 PNG, where a
            // banner service returns the banner's own picture. A new TYPE_INT_RGB image has every
            // pixel zero, so it is all black.
            for (JsonObject b : all("banners")) if (String.valueOf(str(b, "banner_img")).endsWith("/img/" + r.s("id"))) {
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 100, java.awt.image.BufferedImage.TYPE_INT_RGB);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                javax.imageio.ImageIO.write(img, "png", png);
                return new Raw(200, "image/png", png.toByteArray(), Map.of());
            }
            return new Raw(404, "text/plain", "no such image".getBytes(), Map.of());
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
    // ---------------------------------------------------------------- messaging
    static JsonObject contactOut(JsonObject c) { JsonObject o = copy(c); o.add("facility", fac(num(c, "ocSiteID"))); return o; }
    static JsonObject price(Object site, int length) {
        JsonObject m = rule(site, "messaging"), o = ok();
        int per = Math.max(1, (int) num(m, "charsPerStamp"));
        o.addProperty("messagePrice", num(m, "baseMessagePrice") * Math.max(1, (length + per - 1) / per));
        for (String k : new String[]{"baseAttachmentPrice", "baseMessagePrice", "basePhotoAttachmentPrice", "baseVideoAttachmentPrice"}) o.addProperty(k, num(m, k));
        return o;
    }
    static List<JsonObject> attachments(String ids) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : String.valueOf(ids).split("[,\\s]+")) { JsonObject a = find("attachments", "attachmentID", id); if (a != null) l.add(a); }
        return l;
    }
    static JsonObject message(JsonObject contact, String type, Req r) {
        JsonObject m = new JsonObject(), a = account();
        long id = nextId();
        m.addProperty("messageID", id);
        m.addProperty("uniqueID", id + 10000);
        m.addProperty("type", type);
        m.addProperty("coreMessageType", 1);
        m.addProperty("contactID", num(contact, "contactID"));
        m.addProperty("from", str(a, "firstName") + " " + str(a, "lastName"));
        m.addProperty("to", str(contact, "fullName"));
        m.addProperty("payForReturn", (int) r.l("replyCredits"));
        arr("messages").add(m);
        return m;
    }
    static void fill(JsonObject m, Req r) {
        m.addProperty("subject", r.s("subject"));
        m.addProperty("body", r.s("message"));
        JsonArray ids = new JsonArray();
        for (JsonObject a : attachments(r.s("attachmentIds"))) ids.add(num(a, "attachmentID"));
        m.add("attachments", ids);
        m.addProperty(m.get("type").getAsString().equals("DRAFT") ? "dateSaved" : "dateSent", System.currentTimeMillis());
    }
    static int stamps(Object site) { return (int) num(obj(db, "stampBalances"), String.valueOf(site)); }
    static void stamps(Object site, int n) { obj(db, "stampBalances").addProperty(String.valueOf(site), n); }

    static void messagingRoutes() {
        on("Messaging/GetContacts", r -> { JsonArray o = new JsonArray(); all("contacts").forEach(c -> o.add(contactOut(c))); return ok("contacts", o); });
        on("SearchInmates", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject i : all("inmates"))
                if (same(str(i, "_site"), r.s("offenderConnectSiteId")) && matches(i, r.s("searchCriteria"), "bookingNumber", "inmateId", "permanentNumber", "firstName", "lastName")
                    && (r.s("allowExistingInmates") == null || r.bool("allowExistingInmates") || find("contacts", "offenderID", num(i, "inmateGuid")) == null)) out.add(inmateOut(i));
            return ok("inmates", out);
        });
        on("Messaging/AddContact", r -> {
            JsonObject i = inmate(r.l("offenderConnectSiteId"), r.s("inmateId")), f = fac(r.l("offenderConnectSiteId"));
            for (JsonObject x : all("inmates")) if (i == null && same(str(x, "_site"), r.s("offenderConnectSiteId")) && same(str(x, "inmateGuid"), r.s("inmateId"))) i = x;
            if (i == null) return err("No such inmate at this facility");
            if (!yes(f, "email")) return err("Messaging is not offered at this facility");
            if (find("contacts", "offenderID", num(i, "inmateGuid")) != null) return err("This inmate is already a contact");
            JsonObject c = new JsonObject();
            c.addProperty("contactID", nextId());
            c.addProperty("offenderID", num(i, "inmateGuid"));
            c.addProperty("ocSiteID", site(f));
            c.addProperty("inmateNumber", num(i, "inmateGuid"));
            c.addProperty("fullName", str(i, "fullName"));
            c.addProperty("facilityName", str(f, "facilityName"));
            for (String k : new String[]{"allowTwoWay", "allowAttachments"}) c.addProperty(k, true);
            for (String k : new String[]{"contactBlocked", "inmateBarredCommunication", "officerBarredCommunication", "externalUserPersonBarredCommunication"}) c.addProperty(k, false);
            arr("contacts").add(c);
            return ok();
        });
        for (String k : new String[]{"Block", "Unblock"}) on("Messaging/" + k + "Contact", r -> {
            JsonObject c = find("contacts", "contactID", r.l("contactId"));
            if (c == null) return err("No such contact");
            c.addProperty("contactBlocked", k.equals("Block"));
            return ok();
        });
        on("Messaging/GetHeaders", r -> {
            String type = r.s("messageType", "INBOX");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : all("messages")) {
                if (!type.equalsIgnoreCase(str(m, "type"))) continue;
                JsonObject h = new JsonObject();
                for (String k : new String[]{"messageID", "uniqueID", "subject", "from", "to", "dateSaved", "dateRead", "dateSent", "type", "coreMessageType", "payForReturn", "contactID"}) h.add(k, m.has(k) ? m.get(k) : JsonNull.INSTANCE);
                JsonArray types = new JsonArray();
                for (JsonElement a : m.getAsJsonArray("attachments")) types.add(str(find("attachments", "attachmentID", a.getAsLong()), "type"));
                h.addProperty("hasAttachments", types.size() > 0);
                h.add("attachmentTypes", types);
                l.add(h);
            }
            l.sort((a, b) -> Long.compare(Math.max(num(b, "dateSent"), num(b, "dateSaved")), Math.max(num(a, "dateSent"), num(a, "dateSaved"))));
            return ok("headers", list(l));
        });
        on("Messaging/GetMessage", r -> {
            JsonObject m = find("messages", "messageID", r.l("messageId"));
            if (m == null) return err("No such message");
            if ("INBOX".equals(str(m, "type")) && num(m, "dateRead") == 0) m.addProperty("dateRead", System.currentTimeMillis());
            JsonObject o = new JsonObject();
            o.addProperty("messageID", num(m, "messageID"));
            o.addProperty("body", str(m, "body"));
            JsonArray at = new JsonArray();
            for (JsonElement a : m.getAsJsonArray("attachments")) { JsonObject x = copy(find("attachments", "attachmentID", a.getAsLong())); if (x != null) x.remove("_data"); at.add(x); }
            o.add("attachments", at);
            return ok("message", o);
        });
        on("Messaging/GetStampBalances", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : facilities(false)) {
                JsonObject f = e.getAsJsonObject(), b = new JsonObject();
                if (!yes(f, "email")) continue;
                b.add("account", account());
                b.add("facility", f);
                b.addProperty("balance", stamps(site(f)));
                b.addProperty("balanceZero", stamps(site(f)) == 0);
                out.add(b);
            }
            return ok("balances", out);
        });
        on("Messaging/GetStampPackages", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : all("stampPackages")) if (same(str(p, "offenderConnectSiteId"), r.s("offenderConnectSiteId")) && yes(p, "activeYn")) out.add(p);
            return ok("packages", out);
        });
        on("Messaging/PurchaseStampPackage", r -> {
            JsonObject p = null;
            for (JsonObject x : all("stampPackages")) if (num(x, "pricingEngineId") == r.l("packageId") && same(str(x, "offenderConnectSiteId"), r.s("offenderConnectSiteId"))) p = x;
            if (p == null) return err("No such stamp package");
            JsonObject no = authorise(r.l("creditCardGuid"), r.s("cvv"));
            if (no != null) return no;
            long site = r.l("offenderConnectSiteId");
            stamps(site, stamps(site) + (int) num(p, "qty"));
            tx("MESSAGING", r.s("paymentMethod", "MOBILE"), r.s("paymentTender", "CC"), dbl(p, "amount"), dbl(p, "fee"), site, r.l("creditCardGuid"), null, null)
                .addProperty("transactionDescription", str(p, "description"));
            return ok();
        });
        on("Messaging/GetMessagePrice", r -> price(r.l("offenderConnectSiteId"), (int) r.l("messageLength")));
        on("Messaging/GetAttachmentOptions", r -> {
            JsonObject m = rule(r.l("offenderConnectSiteId"), "messaging"), o = ok();
            for (String k : new String[]{"maxMessageLength", "maxVideoLength", "maxVideoSize", "maxImageSize", "freeTrail", "payForReplies", "attachCreditOptions"}) o.add(k, m.get(k));
            return o;
        });
        on("Messaging/GetTermsOfService", r -> { JsonObject o = ok(); o.add("termsOfService", rule(r.l("offenderConnectSiteId"), "messaging").get("termsOfService")); return o; });
        on("Messaging/SendEmail", r -> {
            JsonObject c = find("contacts", "contactID", r.l("contactId"));
            if (c == null) return err("No such contact");
            if (yes(c, "contactBlocked")) return err("This contact is blocked");
            long site = num(c, "ocSiteID");
            JsonObject rules = rule(site, "messaging");
            String text = r.s("message", "");
            if (text.length() > num(rules, "maxMessageLength")) return err("The message is too long");
            long cost = text.isEmpty() ? 0 : num(price(site, text.length()), "messagePrice");
            for (JsonObject a : attachments(r.s("attachmentIds"))) cost += num(rules, "VIDEO".equals(str(a, "type")) ? "baseVideoAttachmentPrice" : "basePhotoAttachmentPrice");
            cost += r.l("replyCredits");
            if (yes(rules, "freeTrail")) cost = 0;
            if (cost > stamps(site)) return err("Not enough stamps: this message needs " + cost + ", the balance is " + stamps(site));
            stamps(site, (int) (stamps(site) - cost));
            JsonObject m = message(c, "OUTBOX", r);
            fill(m, r);
            m.addProperty("_stamps", cost);
            return ok();
        });
        on("Messaging/SaveDraft", r -> {
            JsonObject c = find("contacts", "contactID", r.l("contactId"));
            if (c == null) return err("No such contact");
            JsonObject m = r.s("messageId") == null ? null : find("messages", "messageID", r.l("messageId"));
            if (m == null || !"DRAFT".equals(str(m, "type"))) m = message(c, "DRAFT", r);
            m.addProperty("contactID", num(c, "contactID"));
            m.addProperty("to", str(c, "fullName"));
            fill(m, r);
            return ok();
        });
        on("Messaging/DeleteDraft", r -> {
            JsonObject m = find("messages", "messageID", r.l("messageId"));
            if (m == null || !"DRAFT".equals(str(m, "type"))) return err("No such draft");
            remove("messages", m);
            return ok();
        });
        on("webapp/BinaryData", r -> {
            if ("GET".equals(r.method)) {
                JsonObject a = find("attachments", "attachmentID", r.q.get("id"));
                byte[] b = a == null ? null : a.has("_data") ? Base64.getDecoder().decode(str(a, "_data")) : FILES.get(str(a, "attachmentID"));
                if (b == null) return new Raw(404, "text/plain", "no such attachment".getBytes(), Map.of());
                String ext = String.valueOf(str(a, "extension")).toLowerCase();
                return new Raw(200, "VIDEO".equals(str(a, "type")) ? "video/" + (ext.isEmpty() ? "mp4" : ext) : "image/" + (ext.equals("jpg") || ext.isEmpty() ? "jpeg" : ext), b, Map.of());
            }
            String ct = String.valueOf(r.header("Content-Type")), boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
            String body = new String(r.raw, StandardCharsets.ISO_8859_1);
            int part = body.indexOf(boundary), start = body.indexOf("\r\n\r\n", part) + 4, end = body.indexOf("\r\n" + boundary, start);
            if (part < 0 || start < 4 || end < 0) return json(200, base(-2, "no file"));
            String head = body.substring(part, start), name = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : "upload";
            JsonObject a = r.q.get("attachmentId") == null ? null : find("attachments", "attachmentID", r.q.get("attachmentId"));
            if (a == null) { a = new JsonObject(); a.addProperty("attachmentID", nextId()); arr("attachments").add(a); }
            a.remove("_data");
            a.addProperty("filename", name);
            a.addProperty("extension", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
            a.addProperty("type", r.q.getOrDefault("type", "image").toUpperCase());
            a.addProperty("_facilityId", r.q.get("facilityId"));
            FILES.put(str(a, "attachmentID"), Arrays.copyOfRange(r.raw, start, end));
            JsonObject o = new JsonObject();
            o.addProperty("statusCode", "0");
            o.addProperty("status", "OK");
            o.addProperty("id", str(a, "attachmentID"));
            return o;
        });
    }

    // ---------------------------------------------------------------- cards, autopay, phones, payments, corrections module
    static String cardType(String n) {
        return n.startsWith("4") ? "VISA" : n.matches("5[1-5].*|2[2-7].*") ? "MASTERCARD" : n.matches("3[47].*") ? "AMEX" : n.matches("6(011|5).*") ? "DISCOVER" : "OTHER";
    }
    static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) { int d = n.charAt(n.length() - 1 - i) - '0'; if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2; sum += d; }
        return n.length() >= 12 && sum % 10 == 0;
    }
    static boolean expired(String month, String year) {
        Calendar c = Calendar.getInstance();
        int y = Integer.parseInt(year.length() == 2 ? "20" + year : year), m = Integer.parseInt(month);
        return y < c.get(Calendar.YEAR) || y == c.get(Calendar.YEAR) && m < c.get(Calendar.MONTH) + 1;
    }
    static JsonObject phone(String number) { return find("phones", "phoneNumber", number == null ? null : number.replaceAll("\\D", "")); }
    static JsonObject phoneOut(JsonObject p) {
        JsonObject o = copy(p), f = fac(num(p, "_site")), text = new JsonObject(), mail = new JsonObject();
        o.add("facility", f);
        o.addProperty("facilityname", str(f, "facilityName"));
        o.addProperty("vacFacility", yes(f, "vacadvSite"));
        o.addProperty("emsFacility", yes(f, "emsadvSite"));
        text.addProperty("RequestStatus", true);
        text.addProperty("status", yes(p, "_text") ? "OptedIn" : "NotOptedIn");
        mail.addProperty("RequestStatus", true);
        mail.addProperty("EmailAddress", str(account(), "emailAddr"));
        mail.addProperty("emailStatus", yes(p, "_email") ? "OptedIn" : "NotOptedIn");
        o.add("breakageTextOptedIn", text);
        o.add("breakageEmailOptedIn", mail);
        return o;
    }
    /** Round-up tiers of the charge; [charged]: the app's amount is the charge the fee comes out of (AdvancePay), else the credit the fee is added to. */
    static JsonObject roundups(Object site, double amount, String kind, boolean charged) {
        JsonArray out = new JsonArray();
        double baseFee = fee(site, kind, amount), charge = charged ? amount : amount + baseFee;
        int tier = 0;
        for (JsonElement t : obj(obj(db, "rules"), "roundup").getAsJsonArray("tiers")) {
            double up = t.getAsDouble(), target = Math.ceil((charge + 0.0001) / up) * up, credit = target - baseFee;
            double newFee = fee(site, kind, credit);
            credit = money(target - newFee);
            JsonObject d = new JsonObject();
            d.addProperty("tier", ++tier);
            d.addProperty("userEnteredAmountIncrease", money(charged ? target - amount : credit - amount));
            d.addProperty("calculatedAmountIncrease", money(charged ? target - amount : credit - amount));
            d.addProperty("feeIncrease", money(newFee - baseFee));
            d.addProperty("originalChargeAmount", money(charge));
            d.addProperty("originalFee", baseFee);
            d.addProperty("originalCreditAmount", money(charge - baseFee));
            d.addProperty("actualChargeAmount", money(target));
            d.addProperty("actualFee", newFee);
            d.addProperty("actualCreditAmount", credit);
            d.addProperty("roundup", true);
            out.add(d);
        }
        JsonObject o = ok("roundupDataList", out);
        o.addProperty("code", "200");
        return o;
    }
    /** Legacy inmate payment (trust, PIN debit, DebitLink): checked against the facility's min/max, recorded. */
    static Object inmatePayment(Req r, String kind, String service) {
        JsonObject i = inmate(r.l("offenderConnectSiteId"), r.s("inmateId"));
        if (i == null) return err("No such inmate at this facility");
        double amount = r.d("amount");
        String bad = checkAmount(r.l("offenderConnectSiteId"), kind, amount);
        if (bad != null) return err(bad);
        JsonObject no = authorise(r.l("creditCardGuid"), r.s("cvv"));
        if (no != null) return no;
        if (r.s("accountDob") != null && !r.s("accountDob").isEmpty()) account().addProperty("_dob", r.s("accountDob"));
        if (kind.equals("trust")) i.addProperty("accountBalance", String.format(Locale.US, "%.2f", dbl(i, "accountBalance") + amount));
        tx(service, r.s("paymentMethod", "MOBILE"), r.s("paymentTender", "CC"), amount, fee(r.l("offenderConnectSiteId"), kind, amount), r.l("offenderConnectSiteId"), r.l("creditCardGuid"), str(i, "inmateId"), null);
        return ok();
    }
    static JsonObject wirOrder(Req r, String service, Object site) {
        JsonObject f = fac(site), c = new JsonObject(), o = ok();
        double amount = r.d("payable_amount"), fee = r.b.has("fee_amount") ? r.d("fee_amount") : fee(site, "wir", amount);
        long id = nextId();
        c.addProperty("biller_name", str(f, "facilityName"));
        c.addProperty("account_number", r.s("account_number"));
        c.addProperty("order_id", id);
        c.addProperty("payment_amount", amount);
        c.addProperty("fee_amount", fee);
        c.addProperty("total_amount", money(amount + fee));
        c.addProperty("store_locator_link", "https://stores.example/locator");
        c.addProperty("success", true);
        JsonObject t = tx(service, "WIR", "CASH", amount, fee, site, 0, null, null);
        t.addProperty("paymentStatus", "PENDING");
        t.addProperty("transactionReferenceGuid", String.valueOf(id));
        o.addProperty("code", "200");
        o.add("content", c);
        return o;
    }
    static JsonObject autopay(Req r, JsonObject a) {
        for (String k : new String[]{"creditCardGuid", "rechargeAmount", "interval", "frequency", "chargeStartDate"}) if (r.b.has(k) && !r.b.get(k).isJsonNull()) a.add(k, r.b.get(k));
        a.addProperty("chargeStartDate", isoDate(str(a, "chargeStartDate"))); // the record's dates are kept as yyyy-MM-dd, the form the app reads them in
        a.addProperty("nextchargeStartDate", str(a, "chargeStartDate"));
        a.addProperty("nextChargeStartDate", str(a, "chargeStartDate"));
        a.add("creditCard", find("cards", "creditCardGuid", num(a, "creditCardGuid")));
        a.addProperty("updateDatetime", java.time.LocalDate.now().toString());
        return a;
    }
    static Object newAutopay(Req r, String who, String whoKey) {
        if (card(r.l("creditCardGuid")) == null) return base(-20, "Card not found");
        JsonObject a = new JsonObject();
        a.addProperty("autopayId", nextId());
        a.addProperty("accountGuid", accountGuid());
        a.addProperty("status", "Active");
        a.addProperty(whoKey, who);
        a.addProperty("emailAddr", str(account(), "emailAddr"));
        a.addProperty("createDatetime", java.time.LocalDate.now().toString());
        a.addProperty("lastchargeDatetime", str(a, "createDatetime")); // not charged yet: the stand-in gives the sign-up day as last charge (the app reads a date there)
        a.addProperty("transactionPaymentMethod", r.s("transactionPaymentMethod", r.s("paymentMethod", "MOBILE")));
        arr("autopay").add(autopay(r, a));
        return a;
    }
    static JsonObject comoTx(long id) { for (JsonObject t : all("comoTransactions")) if (num(t, "transactionId") == id) return t; return null; }

    static void paymentRoutes() {
        // cards
        on("GetStoredCreditCards", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : all("cards")) if (yes(c, "isActive")) { c.addProperty("expired", expired(str(c, "expirationMonth"), str(c, "expirationYear"))); out.add(c); }
            return ok("storedCreditCards", out);
        });
        on("AddStoredCreditCard", r -> {
            String n = r.s("creditCardNumber", "").replaceAll("\\D", "");
            if (!luhn(n)) return err("Invalid card number");
            if (expired(r.s("expirationMonth", "0"), r.s("expirationYear", "0"))) return err("The card has expired");
            for (JsonObject c : all("cards")) if (yes(c, "isActive") && n.endsWith(str(c, "lastFourDigits")) && cardType(n).equals(str(c, "cardType"))) return err("This card is already stored");
            JsonObject c = new JsonObject();
            String last4 = n.substring(n.length() - 4), masked = "*".repeat(n.length() - 4) + last4;
            c.addProperty("creditCardGuid", nextId());
            c.addProperty("accountNumber", num(account(), "accountNumber"));
            c.addProperty("gtlBillingId", "GB" + num(c, "creditCardGuid"));
            c.addProperty("cardType", cardType(n));
            c.addProperty("lastFourDigits", last4);
            c.addProperty("maskedCardNumber", masked);
            c.addProperty("cardTypeAndNumber", cardType(n) + " " + masked);
            for (String k : new String[]{"expirationMonth", "expirationYear", "zipCode", "cardholderName"}) c.addProperty(k, r.s(k));
            c.addProperty("isActive", "Y");
            c.addProperty("expired", false);
            arr("cards").add(c);
            return ok();
        });
        on("UpdateStoredCreditCard", r -> {
            JsonObject c = card(r.l("creditCardGuid"));
            if (c == null) return base(-20, "Card not found");
            if (r.bool("deactivateCard")) {
                c.addProperty("isActive", "N");
                for (JsonObject a : all("autopay")) if (num(a, "creditCardGuid") == r.l("creditCardGuid")) a.addProperty("status", "InActive");
                return ok();
            }
            if (expired(r.s("expirationMonth", "0"), r.s("expirationYear", "0"))) return err("The card has expired");
            for (String k : new String[]{"expirationMonth", "expirationYear", "zipCode"}) if (r.s(k) != null) c.addProperty(k, r.s(k));
            return ok();
        });

        // autopay
        on("Autopay/GetAccounts", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : all("autopay")) {
                if (str(a, "bookingNum") == null) continue;
                if (r.s("bookingNum") != null && !same(r.s("bookingNum"), str(a, "bookingNum"))) continue;
                if (r.s("offenderConnectSiteId") != null && !same(r.s("offenderConnectSiteId"), str(a, "offenderconnectsiteid"))) continue;
                if (r.s("serviceType") != null && !r.s("serviceType").equalsIgnoreCase(str(a, "serviceType"))) continue;
                if (r.s("accountStatus") != null && !r.s("accountStatus").equalsIgnoreCase(str(a, "status"))) continue;
                out.add(a);
            }
            return ok("accounts", out);
        });
        on("Autopay/GetTermsAndConditions", r -> { JsonObject o = ok(); o.add("termsOfService", obj(db, "rules").get("autopayTerms")); return o; });
        on("Autopay/AddAccount", r -> {
            JsonObject i = inmate(r.l("offenderConnectSiteId"), r.s("inmateId"));
            if (i == null) return err("No such inmate at this facility");
            if (activeAutopay(str(i, "bookingNumber"), "serviceType", r.s("serviceType")) != null) return err("This inmate already has autopay for this service");
            Object a = newAutopay(r, str(i, "bookingNumber"), "bookingNum");
            if (a instanceof JsonObject o && o.has("autopayId")) { o.addProperty("serviceType", r.s("serviceType")); o.addProperty("offenderconnectsiteid", r.l("offenderConnectSiteId")); o.addProperty("fee", String.valueOf(fee(r.l("offenderConnectSiteId"), r.s("serviceType", "trust").toLowerCase().replace("pindebit", "pinDebit").replace("debitlink", "debitLink"), r.d("rechargeAmount")))); return ok(); }
            return a;
        });
        on("Corrections/AutopayAddAccount", r -> {
            JsonObject s = service(r.l("facilityServiceId"));
            if (s == null || member(r.s("principalId")) == null) return err("No such member service");
            if (activeAutopay(r.s("principalId"), "facilityServiceId", r.s("facilityServiceId")) != null) return err("This member already has autopay for this service");
            Object a = newAutopay(r, r.s("principalId"), "principalId");
            if (a instanceof JsonObject o && o.has("autopayId")) { o.addProperty("facilityServiceId", r.l("facilityServiceId")); o.addProperty("serviceType", str(s, "serviceName")); return ok(); }
            return a;
        });
        for (String p : new String[]{"Autopay/Edit", "Corrections/AutopayEditAccount"}) on(p, r -> {
            JsonObject a = find("autopay", "autopayId", r.l("autopayId"));
            if (a == null || !"Active".equals(str(a, "status"))) return err("No such autopay account");
            if (r.s("creditCardGuid") != null && card(r.l("creditCardGuid")) == null) return base(-20, "Card not found");
            autopay(r, a);
            return ok();
        });
        for (String p : new String[]{"Autopay/CancelAccount", "Corrections/AutopayCancelAccount"}) on(p, r -> {
            JsonObject a = find("autopay", "autopayId", r.l("autopayId"));
            if (a == null || !"Active".equals(str(a, "status"))) return err("No such autopay account");
            a.addProperty("status", "InActive");
            return ok();
        });
        on("Corrections/GetAccountMemberServiceAndAutopay", r -> {
            JsonArray como = new JsonArray(), legacy = new JsonArray();
            for (JsonObject m : all("members")) {
                if (!has(arr("accountMembers"), str(m, "principalId"))) continue;
                JsonObject o = memberOut(m), f = fac(num(m, "facilityId"));
                o.addProperty("fullName", str(m, "firstName") + " " + str(m, "lastName"));
                o.addProperty("isIndigent", false);
                JsonArray av = new JsonArray();
                for (JsonElement e : services(num(m, "facilityId"))) {
                    JsonObject sv = copy(e.getAsJsonObject());
                    sv.addProperty("displayName", str(sv, "serviceDisplayName"));
                    sv.add("accountAutopay", accountAutopay(activeAutopay(str(m, "principalId"), "facilityServiceId", str(sv, "facilityServiceId"))));
                    av.add(sv);
                }
                o.add("availableServices", av);
                o.addProperty("facilityName", str(f, "facilityName"));
                como.add(o);
            }
            for (JsonObject i : all("inmates")) {
                if (!has(arr("accountInmates"), num(i, "inmateGuid"))) continue;
                JsonObject o = new JsonObject(), f = fac(num(i, "_site"));
                o.addProperty("principalId", str(i, "inmateId"));
                o.addProperty("facilityId", site(f));
                o.addProperty("facilityName", str(f, "facilityName"));
                for (String k : new String[]{"firstName", "middleName", "lastName", "fullName", "bookingNumber"}) o.add(k, i.get(k));
                o.addProperty("isIndigent", yes(i, "indigent"));
                JsonArray av = new JsonArray();
                String[][] kinds = {{"trust", "Trust Fund", "inmateBanker", "autopayYnTrust"}, {"pindebit", "PIN Debit", "pinDebit", "autopayYnPindebit"}, {"debitlink", "DebitLink", "debitlinkYn", "autopayYnDebitlink"}};
                for (String[] k : kinds) {
                    if (!yes(f, k[2])) continue;
                    JsonObject sv = new JsonObject();
                    sv.addProperty("serviceName", k[0]);
                    sv.addProperty("displayName", k[1]);
                    sv.addProperty("autopayEnabled", yes(f, k[3]));
                    sv.addProperty("correctionsModule", false);
                    sv.add("accountAutopay", accountAutopay(activeAutopay(str(i, "bookingNumber"), "serviceType", k[0])));
                    av.add(sv);
                }
                o.add("availableServices", av);
                legacy.add(o);
            }
            JsonObject o = ok("comoMembers", como);
            o.add("legacyMembers", legacy);
            return o;
        });

        // phones, AdvancePay, auto-reload, alerts
        on("GetAdvPayPhoneNumbers", r -> {
            JsonArray out = new JsonArray();
            all("phones").forEach(p -> out.add(phoneOut(p)));
            JsonObject o = ok("phones", out);
            o.add("autoReloadAmounts", db.get("autoReloadAmounts"));
            o.add("minAutoReloadAmount", db.get("minAutoReloadAmount"));
            return o;
        });
        on("ValidatePhoneNumber", r -> {
            String n = r.s("phoneNumber", "").replaceAll("\\D", "");
            if (n.length() < 10 || n.length() > 15) return err("Invalid phone number");
            if (phone(n) != null) return err("This phone number is already on your account");
            JsonObject f = fac(r.l("offenderConnectSiteId"));
            return f == null || !yes(f, "inmatePhones") ? err("AdvancePay is not offered at this facility") : ok();
        });
        on("AddPhoneNumber", r -> {
            String n = r.s("phoneNumber", "").replaceAll("\\D", "");
            JsonObject f = fac(r.l("offenderConnectSiteId"));
            if (n.length() < 10 || phone(n) != null || f == null || !yes(f, "inmatePhones")) return err("This phone number can't be added");
            JsonObject p = new JsonObject();
            p.addProperty("_site", site(f));
            p.addProperty("phoneNumber", n);
            p.addProperty("phoneNumberDisplay", n.length() == 10 ? "(" + n.substring(0, 3) + ") " + n.substring(3, 6) + "-" + n.substring(6) : n);
            p.addProperty("phoneNumberInternational", n.length() != 10);
            p.addProperty("balance", 0.0);
            p.addProperty("pendingBalance", 0.0);
            p.addProperty("canEdit", true);
            p.addProperty("autoReloadStatus", "NOT_ENROLLED");
            p.addProperty("lowBalanceTextAlertStatus", "N");
            p.addProperty("statementOption", "PAPERLESS");
            p.addProperty("paperLess", true);
            p.addProperty("phonePlatform", "GTL");
            p.addProperty("gtlFacility", yes(f, "gtladvSite"));
            arr("phones").add(p);
            return ok();
        });
        on("GetPhonePaymentMinMax", r -> {
            JsonObject rl = rule(r.l("offenderConnectSiteId"), "advancePay"), o = ok();
            boolean wir = "Retail_CFP".equals(r.s("deviceId"));
            o.addProperty("minDeposit", dbl(rl, wir ? "wirMin" : "min"));
            o.addProperty("maxDeposit", dbl(rl, wir ? "wirMax" : "max"));
            return o;
        });
        on("GetPhonePaymentFee", r -> { JsonObject o = ok(); o.addProperty("fee", fee(r.l("offenderConnectSiteId"), "advancePay", r.d("amount"))); return o; });
        on("GetWIRFee", r -> { JsonObject o = ok(); o.addProperty("fee", fee(r.l("ocSiteId"), "wir", 0)); return o; });
        on("GetPhonePaymentRoundupOptions", r -> roundups(r.l("offenderConnectSiteId"), r.d("amount"), "advancePay", true));
        on("MakePhonePayment", r -> {
            JsonObject p = phone(r.s("phoneNumber"));
            if (p == null) return err("No such phone number");
            double fee = fee(num(p, "_site"), "advancePay", r.d("amount")), amount = r.d("amount") - fee;
            JsonObject ru = r.b.has("roundupData") && r.b.get("roundupData").isJsonObject() ? r.b.getAsJsonObject("roundupData") : null;
            if (ru != null && yes(ru, "roundup") && dbl(ru, "actualCreditAmount") > 0) { amount = dbl(ru, "actualCreditAmount"); fee = dbl(ru, "actualFee"); }
            String bad = checkAmount(num(p, "_site"), "advancePay", r.d("amount"));
            if (bad != null) return err(bad);
            JsonObject no = authorise(r.l("creditCardGuid"), r.s("cvv"));
            if (no != null) return no;
            p.addProperty("balance", money(dbl(p, "balance") + amount));
            tx("ADVPAY", r.s("paymentMethod", "MOBILE"), r.s("paymentTender", "CC"), amount, fee, num(p, "_site"), r.l("creditCardGuid"), null, str(p, "phoneNumber"));
            return ok();
        });
        on("CreateWIROrder", r -> wirOrder(r, "ADVPAY", r.l("facility_id")));
        on("CreateAdvPayAutoReload", r -> {
            JsonObject p = phone(r.s("phoneNumber")), c = card(r.l("creditCardGuid")), info = new JsonObject();
            if (p == null) return err("No such phone number");
            if (c == null) return base(-20, "Card not found");
            if (r.d("reloadAmount") < dbl(db, "minAutoReloadAmount")) return err("The reload amount is below the minimum");
            info.addProperty("transactionID", nextId());
            info.addProperty("requestStatus", true);
            info.addProperty("status", true);
            info.addProperty("accountNumber", str(p, "phoneNumber"));
            info.addProperty("amount", (int) r.d("reloadAmount"));
            info.addProperty("lastFourOfCCUsed", str(c, "lastFourDigits"));
            info.addProperty("insertDate", System.currentTimeMillis());
            info.addProperty("ccToken", str(c, "gtlBillingId"));
            info.addProperty("source", "MOBILE");
            p.addProperty("autoReloadStatus", "ENROLLED");
            p.add("autoReloadInfo", info);
            return ok();
        });
        on("CancelAdvPayAutoReload", r -> {
            JsonObject p = phone(r.s("phoneNumber"));
            if (p == null || !"ENROLLED".equals(str(p, "autoReloadStatus"))) return err("No auto-reload on this phone number");
            p.addProperty("autoReloadStatus", "CANCELLED");
            obj(p, "autoReloadInfo").addProperty("cancelDate", System.currentTimeMillis());
            obj(p, "autoReloadInfo").addProperty("status", false);
            return ok();
        });
        on("GetAccountNotificationStatus", r -> { JsonObject o = ok(); o.addProperty("notificationNeedsExecuted", yes(obj(db, "notifications"), r.s("serviceType", "PHONE"))); return o; });
        on("UpdateAccountNotificationStatus", r -> { obj(db, "notifications").addProperty(r.s("serviceType", "PHONE"), false); return ok(); });
        on("GetBreakageNotificationStatus", r -> {
            JsonObject p = phone(r.s("Account")), o = ok();
            JsonArray subs = new JsonArray();
            if (p != null) { JsonObject s = new JsonObject(); s.addProperty("account", str(p, "phoneNumber")); s.addProperty("isNumberOptedIn", yes(p, "_text")); s.addProperty("statusCode", yes(p, "_text") ? "OptedIn" : "NotOptedIn"); subs.add(s); }
            o.addProperty("status", p != null && yes(p, "_text") ? "OptedIn" : "NotOptedIn");
            o.add("textSubscriptionData", subs);
            o.add("textSubscriptionEventData", new JsonArray());
            o.addProperty("emailAddress", str(account(), "emailAddr"));
            o.addProperty("emailStatus", p != null && yes(p, "_email") ? "OptedIn" : "NotOptedIn");
            return o;
        });
        on("UpdateBreakageNotificationStatus", r -> {
            JsonObject p = phone(r.s("AccountToInsert", r.s("AccountToDelete")));
            if (p == null) return err("No such phone number");
            String ins = r.s("notificationInsertType", ""), del = r.s("notificationDeleteType", "");
            if (r.s("AccountToDelete") != null) { if (del.contains("Text")) p.addProperty("_text", false); if (del.contains("Email")) p.addProperty("_email", false); }
            else { if (ins.contains("Text")) p.addProperty("_text", true); if (ins.contains("Email")) p.addProperty("_email", true); }
            p.addProperty("lowBalanceTextAlert", yes(p, "_text"));
            p.addProperty("lowBalanceTextAlertStatus", yes(p, "_text") ? "Y" : "N");
            return ok();
        });

        // trust fund, PIN debit, DebitLink
        on("GetTrustPaymentMinMax", r -> minMax(r.l("siteKey"), "trust"));
        on("GetTrustPaymentFee", r -> { JsonObject o = ok(); o.addProperty("fee", fee(r.l("siteKey"), "trust", r.d("amount"))); return o; });
        on("GetPinDebitPaymentMinMax", r -> minMax(r.l("offenderConnectSiteId"), "pinDebit"));
        on("GetPinDebitPaymentFee", r -> { JsonObject o = ok(); o.addProperty("fee", fee(r.l("offenderConnectSiteId"), "pinDebit", r.d("amount"))); return o; });
        on("GetDebitLinkPaymentMinMax", r -> minMax(r.l("offenderConnectSiteId"), "debitLink"));
        on("GetDebitLinkPaymentFee", r -> { JsonObject o = ok(); o.addProperty("fee", fee(r.l("offenderConnectSiteId"), "debitLink", r.d("amount"))); return o; });
        on("MakeTrustPayment", r -> inmatePayment(r, "trust", "TRUST"));
        on("MakePinDebitPayment", r -> inmatePayment(r, "pinDebit", "PINDEBIT"));
        on("MakeDebitLinkPayment", r -> inmatePayment(r, "debitLink", "DEBITLINK"));

        // corrections module
        on("Corrections/GetFacilityServiceTemplate", r -> {
            JsonObject f = fac(r.l("facilityId")), s = null;
            for (JsonElement e : services(r.l("facilityId"))) if (num(e.getAsJsonObject(), "serviceId") == r.l("serviceId") || num(e.getAsJsonObject(), "facilityServiceId") == r.l("serviceId")) s = e.getAsJsonObject();
            if (s == null) return err("No such service at this facility");
            JsonObject t = new JsonObject();
            t.addProperty("facilityServiceId", num(s, "facilityServiceId"));
            t.addProperty("facilityId", site(f));
            t.addProperty("facilityName", str(f, "facilityName"));
            t.addProperty("serviceId", num(s, "serviceId"));
            t.addProperty("serviceName", str(s, "serviceName"));
            t.addProperty("serviceDisplayName", str(s, "serviceDisplayName"));
            t.addProperty("serviceDescription", str(s, "descriptionText"));
            t.addProperty("hasAmountDue", s.has("_amountOwed"));
            if (s.has("_amountOwed")) t.addProperty("amountOwed", dbl(s, "_amountOwed"));
            t.addProperty("isAch", false);
            t.addProperty("isAml", true);
            t.addProperty("hasNotificationEmail", true);
            t.addProperty("notificationEmailAddress", str(account(), "emailAddr"));
            t.add("availableTenders", GSON.toJsonTree(List.of("CREDIT")));
            t.add("serviceFeatures", GSON.toJsonTree(yes(s, "wirEnabled") ? List.of("WIR") : List.of()));
            t.addProperty("autopayEnabled", yes(s, "autopayEnabled"));
            t.addProperty("showRoundup", num(f, "showRoundUp") == 1);
            return ok("facilityServiceTemplate", t);
        });
        on("Corrections/GetFacilityServiceDisclaimers", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : obj(db, "rules").getAsJsonArray("disclaimers")) { JsonObject d = copy(e.getAsJsonObject()); d.addProperty("facilityServiceId", r.l("serviceId")); out.add(d); }
            return ok("facilityServiceDisclaimers", out);
        });
        on("Corrections/GetCorrectionFacilityServiceMinMax", r -> {
            JsonObject s = service(r.l("facilityServiceId"));
            if (s == null) return err("No such service");
            JsonObject rl = rule(null, "como"), o = ok();
            o.addProperty("minAmount", String.valueOf(dbl(rl, "min")));
            o.addProperty("maxAmount", String.valueOf(s.has("_amountOwed") ? Math.min(dbl(rl, "max"), dbl(s, "_amountOwed")) : dbl(rl, "max")));
            return o;
        });
        on("Corrections/GetFees", r -> { JsonObject o = ok(); o.addProperty("fee", fee(r.l("facilityId"), "como", r.d("amount"))); o.addProperty("isAdditive", true); return o; });
        on("Corrections/GetVelocityRules", r -> {
            JsonObject rl = rule(r.l("facilityId"), "como");
            if (!rl.has("velocityMax")) return base(-480, "No velocity rule");
            double used = 0;
            for (JsonObject t : all("transactions")) if ("COMO".equals(str(t, "transactionServiceType")) && same(str(t, "inmateID"), r.s("principalId")) && num(t, "paymentDateTime") > System.currentTimeMillis() - 7L * 86400000) used += dbl(t, "creditAmount");
            JsonObject o = ok();
            o.addProperty("maxPayment", Math.max(0, dbl(rl, "velocityMax") - used));
            return o;
        });
        on("Corrections/GetAMLInfo", r -> {
            // the facility's state's tiers in the app's field keys: up to the threshold a signature, over it also the state's required ID data
            String st = str(fac(r.l("facilityId")), "state");
            JsonObject aml = obj(obj(obj(db, "states"), st), "aml");
            JsonArray out = new JsonArray();
            String need = "SSN".equals(str(aml, "requiredData")) ? "ssn" : "id_type";
            String[][] tiers = {{str(aml, "minAmount"), str(aml, "maxAmount"), "digital_signature"}, {String.valueOf(dbl(aml, "maxAmount") + 0.01), "100000", "digital_signature," + need}};
            for (String[] t : tiers) { JsonObject a = new JsonObject(); a.addProperty("state", st); a.addProperty("minAmount", t[0]); a.addProperty("maxAmount", t[1]); a.addProperty("requiredData", t[2]); out.add(a); }
            return ok("thresholds", out);
        });
        on("Corrections/GetAmlDisclaimer", r -> {
            JsonObject o = ok(), aml = obj(obj(obj(db, "states"), str(fac(r.l("facilityId")), "state")), "aml");
            o.addProperty("disclaimer", "I confirm that the information I gave is true and that this deposit is my own money." + (r.d("amount") > dbl(aml, "maxAmount") ? " Deposits over " + str(aml, "maxAmount") + " need your " + str(aml, "requiredData") + "." : ""));
            return o;
        });
        on("Corrections/GetPaymentRoundupOptions", r -> roundups(null, r.d("amount"), "como", false));
        on("Corrections/GetTransactionId", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("transactionId", nextId());
            t.addProperty("status", "NEW");
            arr("comoTransactions").add(t);
            JsonObject o = ok();
            o.addProperty("transactionId", num(t, "transactionId"));
            return o;
        });
        on("Corrections/SaveWebMobileTransaction", r -> {
            JsonObject w = r.b.getAsJsonObject("webMobileTransaction"), t = w == null ? null : comoTx(num(w, "transactionId"));
            if (t == null) return err("No such transaction");
            JsonArray errors = new JsonArray(), ids = new JsonArray();
            JsonArray items = w.has("webMobileTransactionItems") ? w.getAsJsonArray("webMobileTransactionItems") : new JsonArray();
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject(), s = service(num(it, "facilityServiceId"));
                if (s == null || member(str(it, "recipientPrincipalId")) == null) { JsonObject v = new JsonObject(); v.addProperty("fieldName", "facilityServiceId"); v.addProperty("errorMessage", "Unknown recipient or service"); errors.add(v); }
                ids.add(nextId());
            }
            t.add("items", items);
            t.addProperty("tender", str(w, "tender"));
            t.addProperty("method", str(w, "method"));
            t.add("depositor", r.b.get("depositor"));
            t.addProperty("status", "SAVED");
            JsonObject s = new JsonObject(), o = ok("validationErrors", errors);
            boolean good = errors.size() == 0 && items.size() > 0;
            s.addProperty("transactionId", num(t, "transactionId"));
            for (String k : new String[]{"allSuccess", "transactionSuccess", "itemsSuccess"}) s.addProperty(k, good);
            s.add("itemIds", ids);
            o.add("saveTransactionResponse", s);
            return o;
        });
        on("Corrections/AuthorizeCreditCardPayment", r -> {
            JsonObject t = comoTx(r.l("transactionId"));
            if (t == null || !"SAVED".equals(str(t, "status"))) return base(-2, "No such transaction");
            JsonObject c = find("cards", "gtlBillingId", r.s("creditCardToken")), no = authorise(c == null ? 0 : num(c, "creditCardGuid"), r.s("cvv"));
            if (no != null) { no.addProperty("transactionToken", ""); no.addProperty("merchantOrderId", ""); return no; }
            t.addProperty("card", num(c, "creditCardGuid"));
            t.addProperty("status", "AUTHORIZED");
            t.addProperty("token", UUID.randomUUID().toString());
            JsonObject o = ok();
            o.addProperty("transactionToken", str(t, "token"));
            o.addProperty("merchantOrderId", "MO-" + num(t, "transactionId"));
            return o;
        });
        on("Corrections/UpdateCorrectionsTransactionStatus", r -> {
            JsonObject t = comoTx(r.l("transactionId")), res = new JsonObject();
            if (t == null) return err("No such transaction");
            boolean done = r.l("status") == 1 && "AUTHORIZED".equals(str(t, "status")) && same(str(t, "token"), r.s("transactionToken"));
            int n = 0;
            if (done) for (JsonElement e : t.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject(), s = service(num(it, "facilityServiceId")), m = member(str(it, "recipientPrincipalId"));
                if (s != null && s.has("_amountOwed")) s.addProperty("_amountOwed", money(dbl(s, "_amountOwed") - dbl(it, "itemNetAmount")));
                JsonObject x = tx("COMO", str(t, "method"), str(t, "tender"), dbl(it, "itemNetAmount"), dbl(it, "itemFeeAmount"), num(m, "facilityId"), num(t, "card"), str(it, "recipientPrincipalId"), null);
                x.addProperty("transactionDescription", str(s, "serviceDisplayName"));
                x.addProperty("merchantOrderId", "MO-" + num(t, "transactionId"));
                n++;
            }
            t.addProperty("status", done ? "COMPLETED" : "FAILED " + r.l("status"));
            res.addProperty("numberOfTransactionUpdated", 1);
            res.addProperty("transactionUpdateSuccess", true);
            res.addProperty("numberOfItemsUpdated", n);
            res.addProperty("itemUpdateSuccess", true);
            return ok("statusUpdateResult", res);
        });
        on("Corrections/CreateWIROrder", r -> wirOrder(r, "COMO", r.l("facility_id")));

        // history, privacy rights, request to call, push tokens
        on("GetTransactionHistory", r -> {
            List<JsonObject> l = all("transactions");
            l.sort((a, b) -> Long.compare(num(b, "paymentDateTime"), num(a, "paymentDateTime")));
            return ok("transactions", list(l));
        });
        on("ConsumerPrivacyRights", r -> {
            JsonObject st = obj(obj(db, "states"), String.valueOf(r.s("userState")).toUpperCase()), o = new JsonObject();
            o.addProperty("errorCode", 0);
            JsonElement p = st.has("privacy") ? st.get("privacy").deepCopy() : JsonNull.INSTANCE;
            // the service sends the header/link pair as a JSON-encoded string
            if (p.isJsonObject() && p.getAsJsonObject().get("disclaimerContentWithOutHtml") instanceof JsonObject c)
                p.getAsJsonObject().addProperty("disclaimerContentWithOutHtml", c.toString());
            o.add("data", p);
            return o;
        });
        on("RequestToCall", r -> {
            JsonObject i = inmate(r.l("offenderConnectSiteId"), r.s("inmateId"));
            if (i == null) return err("No such inmate at this facility");
            if (!"online".equals(str(i, "_presence"))) return err("The inmate is not available for a call now");
            JsonObject c = new JsonObject();
            c.addProperty("inmateId", str(i, "inmateId"));
            c.addProperty("phoneNumber", r.s("phoneNumber"));
            c.addProperty("requested", System.currentTimeMillis());
            arr("callRequests").add(c);
            return ok();
        });
        on("api/mobile_applications", r -> {
            JsonObject o = new JsonObject();
            if ("DELETE".equals(r.method)) {
                String t = r.s("token", r.s("mobile_app_token", r.s("id")));
                o.addProperty("status", t != null && arr("pushTokens").remove(new JsonPrimitive(t)) ? "deleted" : "not_found");
                return o;
            }
            String t = str(r.b.getAsJsonObject("app_params"), "mobile_app_token");
            if (t == null) return json(422, base(-2, "mobile_app_token missing"));
            if (!has(arr("pushTokens"), t)) arr("pushTokens").add(t);
            JsonObject cfg = new JsonObject();
            cfg.addProperty("token", t);
            cfg.addProperty("platform", "android");
            o.add("mobile_config", cfg);
            return o;
        });
    }

    static List<String> facilityIdsFromQuery(Req r) {
        List<String> l = new ArrayList<>();
        for (String kv : String.valueOf(r.ex.getRequestURI().getRawQuery()).split("&")) if (kv.startsWith("facilityid")) l.add(URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        return l;
    }
}
