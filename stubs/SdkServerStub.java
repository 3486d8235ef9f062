/*
 * Stand-in for the SDK server, which these machines lack: a small JDK HttpServer on this
 * machine, where the sap_server resource and the default base URL point.
 *   POST /sap/dau   records a usage report; 400 with a JSON error without sap_pakage or sap_chk.
 *   POST /sap/base  answers the base properties of stubs/base_property.json when their tag
 *                   differs from the baseJsonTag of the posted "params" JSON, else an empty 200.
 * Run from the project's root: java stubs/SdkServerStub.java [port]
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SdkServerStub {

    public static final int PORT = 18321;
    private static final Pattern TAG = Pattern.compile("\"baseJsonTag\"\\s*:\\s*\"([^\"]*)\"");

    /** The usage reports received, each as its form fields. */
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final Path properties;

    public SdkServerStub(int port, Path properties) throws IOException {
        this.properties = properties;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/sap/dau", this::dau);
        server.createContext("/sap/base", this::base);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void dau(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (form == null) return;
        if (!form.containsKey("sap_pakage") || !form.containsKey("sap_chk")) {
            answer(exchange, 400, "{\"error\":\"sap_pakage and sap_chk are required\"}");
            return;
        }
        reports.add(form);
        System.out.println("SDK server stand-in received a usage report: " + form);
        answer(exchange, 200, "{\"result\":\"ok\"}");
    }

    private void base(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (form == null) return;
        String held = Files.readString(properties);
        answer(exchange, 200, Objects.equals(tag(held), tag(form.getOrDefault("params", ""))) ? "" : held);
    }

    private static String tag(String json) {
        Matcher matcher = TAG.matcher(json);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** The posted form's fields, or null after answering 405 to anything but a POST. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{\"error\":\"POST only\"}");
            return null;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new SdkServerStub(port, Path.of("stubs/base_property.json"));
        System.out.println("SDK server stand-in listening on localhost:" + port);
    }
}
