package net.mirarel.connectnetwork;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Test-run hook (surefire listener, see pom): starts the stand-in server stubs/server/StandIn.java in its own JVM
 * once per test JVM, on a random 127.x.y.z address so parallel builds don't collide, writing the hosts file
 * that -Djdk.net.hosts.file names; stops it when the run ends (or when this JVM dies: the server exits when its
 * stdin closes). signIn does the login page's part of SSO as a browser would; reset restores the seed state.
 */
public class StandInRun extends RunListener {
    private static Process server;

    @Override
    public synchronized void testRunStarted(Description description) throws Exception {
        if (server != null) return;
        File log = new File("target/stubs/server.log");
        log.getParentFile().mkdirs();
        Random r = new Random();
        String ip = "127." + (1 + r.nextInt(250)) + "." + r.nextInt(250) + "." + (1 + r.nextInt(250));
        String gson = new File(com.google.gson.Gson.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", gson, "stubs/server/StandIn.java",
                "bind=" + ip, "hosts=" + System.getProperty("jdk.net.hosts.file"), "keystore=" + System.getProperty("javax.net.ssl.trustStore"),
                "watchStdin=true").redirectErrorStream(true).redirectOutput(log).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        for (int i = 0; i < 600 && !Files.readString(log.toPath()).contains("STANDIN READY"); i++) {
            if (!server.isAlive()) break;
            Thread.sleep(100);
        }
        if (!Files.readString(log.toPath()).contains("STANDIN READY")) throw new IllegalStateException("stand-in server did not start, see " + log);
    }

    /** Each test starts from the seed state, whatever the tests before it changed at the stand-in. */
    @Override
    public void testStarted(Description description) throws Exception {
        if (server != null) reset();
    }

    @Override
    public void testRunFinished(Result result) {
        if (server != null) server.destroy();
    }

    /**
     * The browser's part of SSO, which WebView does not do under Robolectric: posts the test account's credentials with the
     * query of the app's login page URL (redirect_uri, state, code_challenge...) to the stand-in's sign-in step and returns
     * the redirect it answers, {@code redirect_uri?code=...}, for the app's WebViewClient.
     */
    public static String signIn(String loginUri, String user, String password) throws Exception {
        String query = URI.create(loginUri).getRawQuery();
        HttpURLConnection c = (HttpURLConnection) new URL("https://sso.login.example/oauth/authorize").openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(((query == null ? "" : query + "&") + "username=" + URLEncoder.encode(user, StandardCharsets.UTF_8) + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        return c.getResponseCode() == 302 ? c.getHeaderField("Location") : null;
    }

    /** Puts the stand-in's state back to its seed (stubs/server/seed.json), for a test that needs it untouched. */
    public static void reset() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://www.main-api.example/webapp/API/standin/reset").openConnection();
        c.setRequestMethod("POST");
        if (c.getResponseCode() != 200) throw new IllegalStateException("stand-in reset failed");
    }
}
