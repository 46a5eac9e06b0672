package stubs.adsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the promoted-apps service (see README, "Stand-ins"), on loopback only. It answers
 * getad.php (form fields packagename, adtype) with the apps listed in data/ads.tsv, leaving out
 * the asking app, and serves their icons under icons/; updatedownloadcount.php (packagename) counts
 * installs and updatecount.php (frompackagename, clickedpackagename) counts clicks.
 */
public final class AdsServer {

    private final HttpServer server;
    private final List<String[]> apps = new ArrayList<>();
    private final Path icons;
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();
    private final List<Map<String, String>> adRequests = new CopyOnWriteArrayList<>();

    /** Starts the service on the given loopback port (0 picks a free one), with data from dataDir. */
    public AdsServer(Path dataDir, int port) throws IOException {
        for (String line : Files.readAllLines(dataDir.resolve("ads.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                apps.add(line.split("\t"));
            }
        }
        icons = dataDir.resolve("icons");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL that the app's request paths are appended to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many installs were reported for the package. */
    public int installs(String packageName) {
        return count("install:" + packageName);
    }

    /** How many clicks on clickedPackage were reported from fromPackage. */
    public int clicks(String fromPackage, String clickedPackage) {
        return count("click:" + fromPackage + ">" + clickedPackage);
    }

    /** The form fields of every getad.php request, in arrival order. */
    public List<Map<String, String>> adRequests() {
        return adRequests;
    }

    public void stop() {
        server.stop(0);
    }

    private int count(String key) {
        AtomicInteger value = counts.get(key);
        return value == null ? 0 : value.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (path.startsWith("/icons/")) {
            Path icon = icons.resolve(Paths.get(path).getFileName().toString());
            if (Files.isRegularFile(icon)) {
                reply(exchange, 200, "image/png", Files.readAllBytes(icon));
            } else {
                reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        switch (path) {
            case "/getad.php":
                adRequests.add(form);
                reply(exchange, 200, "application/json", adsJson(form.getOrDefault("packagename", "")));
                return;
            case "/updatedownloadcount.php":
                counts.computeIfAbsent("install:" + form.get("packagename"), k -> new AtomicInteger()).incrementAndGet();
                break;
            case "/updatecount.php":
                counts.computeIfAbsent("click:" + form.get("frompackagename") + ">" + form.get("clickedpackagename"),
                        k -> new AtomicInteger()).incrementAndGet();
                break;
            default:
                reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
        }
        reply(exchange, 200, "application/json", "{\"success\":1}".getBytes(StandardCharsets.UTF_8));
    }

    private byte[] adsJson(String askingPackage) {
        StringBuilder json = new StringBuilder("{\"success\":1,\"data\":[");
        String separator = "";
        for (String[] app : apps) {
            if (!app[1].equals(askingPackage)) {
                json.append(separator).append("{\"app_name\":\"").append(app[0])
                        .append("\",\"package_name\":\"").append(app[1])
                        .append("\",\"app_icon\":\"").append(baseUrl()).append("icons/").append(app[2]).append("\"}");
                separator = ",";
            }
        }
        return json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
