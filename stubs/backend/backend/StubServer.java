// Local replacement for the app's backends: one JDK-only server for every host the app names, answering from stubs/backend-data/.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * http on 127.0.0.1:80 and https on 127.0.0.1:443 (key store ads.p12 beside the data folder).
 * A request is dispatched by its Host header and path. Keyed answers are files named after the
 * posted key (package name or MatchId) in the route's folder, with the folder's unknown.json for
 * any other key; a folder without unknown.json answers 404.
 */
public final class StubServer {

    private static final byte[] LOCALHOST = {127, 0, 0, 1};
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final String JSON = "application/json; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";
    private static final String INSTALL_PATH = "/reward_data/appinstall_count.php";

    /** Host ("*" = any), path, data file or folder, form field naming the file in the folder, what that key is. */
    private static final String[][] ROUTES = {
            {"adservice.example", "/adservice/adconfig.php", "config", "packagename", "package"},
            {"ads.example", "/adservice/service.php", "config", "packagename", "package"},
            {"backend.example", "/JsonData/IPL_LiveGuide/live_cricket1.json", "adconfig", "packageName", "package"},
            {"backend.example", "/api.php", "apps.json", "", ""},
            {"backend.example", "/nativeapi.php", "slider.json", "", ""},
            {"scores.example", "/schedule.json", "schedule.json", "", ""},
            {"scores.example", "/points.json", "points.json", "", ""},
            {"scores.example", "/points-empty.json", "points-empty.json", "", ""},
            {"*", "/api/values/LiveLine", "liveline", "MatchId", "match"},
            {"*", "/api/values/AllPlayers", "players", "MatchId", "match"},
            {"*", "/api/values/MatchOdds", "odds", "MatchId", "match"},
            {"*", "/api/values/MatchStats", "stats", "MatchId", "match"},
            {"*", "/api/values/LiveMatches", "live-matches.json", "", ""},
            {"*", "/api/values/MatchResults", "results.json", "", ""},
    };

    private static final AtomicInteger installs = new AtomicInteger();
    private static boolean started;
    private static File data;

    private StubServer() {
    }

    /**
     * Starts both listeners once. A port where another StubServer already listens is left to it.
     * The listeners are created on a daemon thread, so their threads are daemons too.
     */
    public static synchronized void start() {
        if (started) {
            return;
        }
        data = new File(System.getProperty("stub.data", "stubs/backend-data"));
        FutureTask<Void> listen = new FutureTask<>(() -> {
            listen();
            return null;
        });
        Thread starter = new Thread(listen, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            listen.get();
        } catch (ExecutionException e) {
            throw new IllegalStateException("stub server did not start", e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while starting the stub server", e);
        }
        started = true;
    }

    /**
     * Asks the listening server, which may belong to another class loader (each Robolectric
     * sandbox loads this class anew) or another process: a GET on the install route only reads.
     */
    public static int installCount() {
        try (Socket socket = new Socket(InetAddress.getByAddress(LOCALHOST), 80)) {
            socket.getOutputStream().write(("GET " + INSTALL_PATH + " HTTP/1.0\r\nHost: backend.example\r\n"
                    + "Connection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            String reply = new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            Matcher count = Pattern.compile("\"count\":(\\d+)").matcher(reply);
            if (!count.find()) {
                throw new IllegalStateException("no count in: " + reply);
            }
            return Integer.parseInt(count.group(1));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("StubServer on 127.0.0.1:80 and :443, data " + data.getAbsolutePath());
        new CountDownLatch(1).await();
    }

    private static void listen() throws Exception {
        InetAddress local = InetAddress.getByAddress(LOCALHOST);
        ExecutorService pool = Executors.newFixedThreadPool(8, runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(local, 80), 0);
            http.createContext("/", StubServer::handle);
            http.setExecutor(pool);
            http.start();
        } catch (BindException e) {
            if (!listening(local, 80)) {
                throw e;
            }
        }
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(local, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext(new File(data.getAbsoluteFile().getParentFile(), "ads.p12"))));
            https.createContext("/", StubServer::handle);
            https.setExecutor(pool);
            https.start();
        } catch (BindException e) {
            if (!listening(local, 443)) {
                throw e;
            }
        }
    }

    private static boolean listening(InetAddress address, int port) {
        try {
            new Socket(address, port).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The JDK's own TLS, whatever security provider a test environment puts first. */
    private static SSLContext sslContext(File keyStoreFile) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String host = host(exchange);
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = form(exchange);
            if (host.equals("backend.example") && path.equals(INSTALL_PATH)) {
                // A POST is an install report; a GET only reads the count.
                boolean report = exchange.getRequestMethod().equals("POST") && form.containsKey("packagename");
                int count = report ? installs.incrementAndGet() : installs.get();
                send(exchange, 200, JSON, "{\"success\":1,\"count\":" + count + "}");
                return;
            }
            if (path.startsWith("/images/") && !path.contains("..")) {
                sendFile(exchange, new File(data, path.substring(1)), "image/png", "not found");
                return;
            }
            for (String[] route : ROUTES) {
                if ((route[0].equals("*") || route[0].equals(host)) && route[1].equals(path)) {
                    answer(exchange, route, form);
                    return;
                }
            }
            send(exchange, 404, TEXT, "not found");
        } finally {
            exchange.close();
        }
    }

    private static void answer(HttpExchange exchange, String[] route, Map<String, String> form) throws IOException {
        File file = new File(data, route[2]);
        if (route[3].isEmpty()) {
            sendFile(exchange, file, JSON, "not found");
            return;
        }
        String key = form.getOrDefault(route[3], "");
        File keyed = new File(file, key + ".json");
        sendFile(exchange, key.matches("[\\w.-]+") && keyed.isFile() ? keyed : new File(file, "unknown.json"),
                JSON, "unknown " + route[4]);
    }

    /** Host header without the port. */
    private static String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            return "";
        }
        int colon = host.indexOf(':');
        return (colon >= 0 ? host.substring(0, colon) : host).toLowerCase(Locale.ROOT);
    }

    /** Fields of an application/x-www-form-urlencoded body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String field : body.split("&")) {
            int eq = field.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(field.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(field.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void sendFile(HttpExchange exchange, File file, String type, String missing) throws IOException {
        if (file.isFile()) {
            send(exchange, 200, type, Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, TEXT, missing);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
