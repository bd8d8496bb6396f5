/*
 * Stand-in for the bind server, on loopback at the bind URLs' port: it answers what it bound, or
 * an error when a field that the bind needs is empty.
 */
package bindserver;

import com.ss.union.login.sdk.b_2;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BindServer {

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("bind server on " + b_2.A + ", " + b_2.B + ", " + b_2.C);
    }

    public static HttpServer start() throws IOException {
        URL game = new URL(b_2.A);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), game.getPort()), 0);
        server.createContext(game.getPath(), exchange -> answer(exchange, "bind_token"));
        server.createContext(new URL(b_2.B).getPath(), exchange -> answer(exchange, null));
        server.createContext(new URL(b_2.C).getPath(), exchange -> answer(exchange, "tool_id"));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, String bindField) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            boolean device = "DEVICE".equals(request.optString("game_account_type"));
            List<String> needed = new ArrayList<>(device ? List.of("device_id", "iid") : List.of("game_open_id", "game_login_token"));
            if (bindField != null) {
                needed.add(bindField);
            }
            JSONObject data = new JSONObject().put("game_account_type", device ? "DEVICE" : "ACCOUNT");
            answer.put("message", "success").put("data", data);
            for (String key : needed) {
                String value = request.optString(key);
                if (value.isEmpty()) {
                    JSONObject error = new JSONObject().put("error_code", 1001).put("description", key + " is empty");
                    answer.put("message", "error").put("data", error);
                    break;
                }
                if (!key.endsWith("token")) {
                    data.put(key, value);
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
