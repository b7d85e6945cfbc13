/*
 * Serves login, token refresh and user info over HTTP on the loopback address, keeping users,
 * their public keys and issued tokens in memory maps. Before a handler runs, route merges the JSON
 * body, the query parameters and the token header into one object, and a reply carries HTTP status
 * 200 even when it is a refusal. Login copies the template user under a new counter-based id and
 * stores the client's public key. Token refresh accepts only a sign that verifies against that
 * key, and user info finds the user by token, which is the user id followed by a dashless UUID.
 */
package gameserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

/**
 * Stand-in for the game's server, which is not rebuilt here. It listens on this machine only and
 * answers the app's three paths in the form that RequestServiceClient parses:
 * {"retCode":200,"text":..,"value":{"data":..}}, or a retCode other than 200 on a refusal.
 * Each login makes a user from the JSON file named at start; a token's first 12 characters are
 * its user's id; the user info takes the token from the request's "token" header.
 * Run: mvn -q test-compile exec:java@server (file stubs/server/sample-user.json, port 8765).
 */
public class GameServer {

    private final JSONObject userTemplate;
    private final AtomicLong lastUserId = new AtomicLong(100000000000L);
    private final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> publicKeys = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public GameServer(String userFile) throws IOException {
        userTemplate = JSON.parseObject(new String(Files.readAllBytes(Paths.get(userFile)), StandardCharsets.UTF_8));
    }

    /**
     * @param port 0 for any free port
     * @return the port it listens on
     */
    public int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        route(server, "/api/open/user/login", this::login);
        route(server, "/api/open/token/update", this::updateToken);
        route(server, "/api/user/info", this::userInfo);
        server.start();
        return server.getAddress().getPort();
    }

    private void route(HttpServer server, String path, Function<JSONObject, JSONObject> handler) {
        server.createContext(path, exchange -> {
            JSONObject param = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            param = param == null ? new JSONObject() : param;
            param.putAll(query(exchange));
            param.put("token", exchange.getRequestHeaders().getFirst("token"));
            byte[] answer = handler.apply(param).toJSONString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new TreeMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private JSONObject login(JSONObject param) {
        String publicKey = param.getString("publicKey");
        if (publicKey == null || publicKey.isEmpty()) {
            return refuse(400, "publicKey missing");
        }
        String userId = String.valueOf(lastUserId.incrementAndGet());
        JSONObject user = JSON.parseObject(userTemplate.toJSONString());
        user.put("userId", userId);
        users.put(userId, user);
        publicKeys.put(userId, publicKey);
        return answer(newToken(userId));
    }

    private JSONObject updateToken(JSONObject param) {
        String userId = param.getString("userId");
        String publicKey = userId == null ? null : publicKeys.get(userId);
        if (publicKey == null) {
            return refuse(401, "unknown user");
        }
        if (!verify(param, publicKey)) {
            return refuse(403, "bad sign");
        }
        return answer(newToken(userId));
    }

    private JSONObject userInfo(JSONObject param) {
        String userId = tokens.get(String.valueOf(param.getString("token")));
        if (userId == null) {
            return refuse(401, "unknown token");
        }
        return answer(users.get(userId));
    }

    private String newToken(String userId) {
        String token = userId + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /**
     * The body's parameters but sign and token, sorted by name as k1=v1&k2=v2, against its
     * SHA256withRSA sign made with the private key of the key pair that the user logged in with.
     */
    private static boolean verify(JSONObject param, String publicKey) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(param).entrySet()) {
            if (!"sign".equals(entry.getKey()) && !"token".equals(entry.getKey())) {
                content.append(content.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
            signature.update(content.toString().getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getDecoder().decode(String.valueOf(param.get("sign"))));
        } catch (Exception e) {
            return false;
        }
    }

    private static JSONObject answer(Object data) {
        JSONObject value = new JSONObject();
        value.put("data", data);
        JSONObject result = refuse(200, "ok");
        result.put("value", value);
        return result;
    }

    private static JSONObject refuse(int retCode, String text) {
        JSONObject result = new JSONObject();
        result.put("retCode", retCode);
        result.put("text", text);
        return result;
    }

    public static void main(String[] args) throws IOException {
        int port = new GameServer(args[0]).start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("game server stand-in on http://127.0.0.1:" + port);
    }
}
