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

    static JsonObject db;

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>(Map.of("bind", "127.0.0.1", "port", "443", "data", "stubs/server/seed.json",
            "keystore", "target/stubs/standin.p12"));
        for (String a : args) { int i = a.indexOf('='); if (i > 0) o.put(a.substring(0, i), a.substring(i + 1)); }
        db = JsonParser.parseString(Files.readString(Path.of(o.get("data")))).getAsJsonObject();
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
            if (ct.contains("x-www-form-urlencoded")) form(body, r.q);
            else if (body.startsWith("{")) r.b = JsonParser.parseString(body).getAsJsonObject();
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "").replaceAll("^/+", "");
            r.path = path.startsWith("webapp/API/") ? path.substring(11) : path;
            Handler h = ROUTES.get(r.path);
            Object out;
            if (h == null) out = new Raw(404, "application/json", GSON.toJson(base(-9999, "no such path: " + path)).getBytes(), Map.of());
            else synchronized (StandIn.class) { out = h.handle(r); }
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

    static JsonObject base(int code, String msg) { JsonObject o = new JsonObject(); o.addProperty("returnCode", code); o.addProperty("returnMessage", msg); return o; }
    static JsonObject ok() { return base(0, "Success"); }

    static void routes() {
        on("GetAccountInfo", r -> { JsonObject o = ok(); o.add("account", db.get("account")); return o; });
    }
}
