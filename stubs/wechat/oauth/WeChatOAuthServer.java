/*
 * Answers WeChat's code-for-token and profile calls over plain HTTP on a free loopback port,
 * keeping codes, tokens and open ids in memory for as long as the server runs.
 */
package wechat.oauth;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WeChat's OAuth web API (the login server that turns a login's code into the
 * user's access token, and a token into the user's profile), on this machine's loopback. It
 * knows one app (id and secret) and the users who agreed to log in: authorize(nickname) gives
 * the code WeChat would hand the app for that user. Codes are good once. start() points the
 * app's setting "wechat.api.url" at it; stop() takes it back.
 */
public final class WeChatOAuthServer {
    private final HttpServer server;
    private final String appId;
    private final String appSecret;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> openIds = new HashMap<>();
    private int issued;

    private WeChatOAuthServer(String appId, String appSecret) throws IOException {
        this.appId = appId;
        this.appSecret = appSecret;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sns/oauth2/access_token", this::accessToken);
        server.createContext("/sns/userinfo", this::userInfo);
        server.start();
    }

    public static WeChatOAuthServer start(String appId, String appSecret) throws IOException {
        WeChatOAuthServer s = new WeChatOAuthServer(appId, appSecret);
        System.setProperty("wechat.api.url", "http://127.0.0.1:" + s.server.getAddress().getPort());
        return s;
    }

    public void stop() {
        System.clearProperty("wechat.api.url");
        server.stop(0);
    }

    /** The user agrees to log in to the app: the code WeChat hands the app. */
    public synchronized String authorize(String nickname) {
        String code = "code" + (++issued);
        codes.put(code, nickname);
        return code;
    }

    private synchronized void accessToken(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        JSONObject answer = new JSONObject();
        try {
            if (!appId.equals(q.get("appid")) || !appSecret.equals(q.get("secret"))) {
                answer.put("errcode", 40125).put("errmsg", "invalid appsecret");
            } else if (!"authorization_code".equals(q.get("grant_type")) || !codes.containsKey(q.get("code"))) {
                answer.put("errcode", 40029).put("errmsg", "invalid code");
            } else {
                String nickname = codes.remove(q.get("code"));
                String token = "token" + (++issued);
                tokens.put(token, nickname);
                // Tokens issued here never lapse despite the expires_in of 7200, and no refresh
                // endpoint is served, unlike WeChat, whose access tokens expire after two hours
                // and can be renewed with the refresh token.
                answer.put("access_token", token).put("expires_in", 7200).put("refresh_token", "refresh" + issued)
                        .put("openid", openId(nickname)).put("scope", "snsapi_userinfo").put("unionid", "u" + openId(nickname));
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        reply(exchange, answer);
    }

    private synchronized void userInfo(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String nickname = tokens.get(q.get("access_token"));
        JSONObject answer = new JSONObject();
        try {
            if (nickname == null || !openId(nickname).equals(q.get("openid"))) {
                answer.put("errcode", 40001).put("errmsg", "invalid credential, access_token is invalid or not latest");
            } else {
                answer.put("openid", openId(nickname)).put("nickname", nickname).put("sex", 0).put("province", "")
                        .put("city", "").put("country", "").put("headimgurl", "").put("privilege", new JSONArray())
                        .put("unionid", "u" + openId(nickname));
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        reply(exchange, answer);
    }

    private String openId(String nickname) {
        return openIds.computeIfAbsent(nickname, n -> "o" + (openIds.size() + 1) + "_" + Integer.toHexString(n.hashCode()));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static void reply(HttpExchange exchange, JSONObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
