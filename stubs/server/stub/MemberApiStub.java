/*
 * Small working replacement for the member API that the app calls (service.ApiService), which
 * can't be had here: only user/deleteUser. Its users come from a data file (userid,phone,username
 * a line) and live in memory: a delete removes the user whose userid and phone match and answers
 * resultCode 200; a user it doesn't hold gets 404.
 * Run: java stubs/server/stub/MemberApiStub.java PORT stubs/server/users.txt
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MemberApiStub {
    /** userid to phone. */
    public final Map<String, String> users = new ConcurrentHashMap<>();

    public MemberApiStub(Path usersFile) throws IOException {
        for (String line : Files.readAllLines(usersFile)) {
            String[] f = line.split(",");
            if (!line.startsWith("#") && f.length >= 2) {
                users.put(f[0].trim(), f[1].trim());
            }
        }
    }

    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/user/deleteUser", this::deleteUser);
        server.start();
        return server;
    }

    private void deleteUser(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        String userid = form.getOrDefault("userid", "");
        boolean removed = users.remove(userid, form.getOrDefault("phone", ""));
        String body = removed ? "{\"resultCode\":200,\"message\":\"deleted\"}" : "{\"resultCode\":404,\"message\":\"no such user\"}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        new MemberApiStub(Path.of(args[1])).start(Integer.parseInt(args[0]));
        System.out.println("member API stand-in on http://127.0.0.1:" + args[0] + "/");
    }
}
