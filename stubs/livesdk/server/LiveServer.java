package livesdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Kuaishou live server: a small HTTP server on loopback, started on first use,
 * that answers the live feed, a room's goods (pages of two), a room's comments after a sort rank,
 * and posting a comment, from a small table of live rooms. Stream and picture links point back at
 * it (it serves no media).
 */
public final class LiveServer {
    private static final String ROOMS = """
            [{"liveStreamId":"ls001","liveId":1001,"authorId":501,"authorName":"小林的厨房","caption":"今晚做红烧肉",
              "watchingCount":1280,"tag":"美食","recoReason":"你关注的主播","goodsOpenParam":"{base}/goods/ls001",
              "goodsOpenExtra":"from_live","goodsOpenTag":"ls001",
              "goods":[{"itemId":"g11","itemTitle":"铸铁炖锅","price":"129.00"},{"itemId":"g12","itemTitle":"老抽酱油","price":"12.80"},
                       {"itemId":"g13","itemTitle":"冰糖500g","price":"9.90"}],
              "comments":[{"user":{"userName":"阿强"},"content":"看着好香","sortRank":1700000000002},
                          {"user":{"userName":"小美"},"content":"主播好","sortRank":1700000000001}]},
             {"liveStreamId":"ls002","liveId":1002,"authorId":502,"authorName":"山间茶农","caption":"明前龙井采摘",
              "watchingCount":356,"tag":"茶叶","recoReason":"","goodsOpenParam":"{base}/goods/ls002",
              "goodsOpenExtra":"from_live","goodsOpenTag":"ls002",
              "goods":[{"itemId":"g21","itemTitle":"龙井250g","price":"168.00"}],
              "comments":[{"user":{"userName":"老周"},"content":"今年的茶怎么样","sortRank":1700000000005}]},
             {"liveStreamId":"ls003","liveId":1003,"authorId":503,"authorName":"夜跑小队","caption":"城市夜跑直播",
              "watchingCount":88,"tag":"","recoReason":"同城热门","goodsOpenParam":"","goodsOpenExtra":"","goodsOpenTag":"",
              "goods":[],"comments":[]}]
            """;
    private static LiveServer instance;
    private final String base;
    private final JSONArray rooms;

    private LiveServer() throws IOException, JSONException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        base = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
        rooms = new JSONArray(ROOMS.replace("{base}", base));
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server's base URL; starts it on first use. */
    public static synchronized String url() {
        if (instance == null) {
            try {
                instance = new LiveServer();
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("live server stand-in did not start", e);
            }
        }
        return instance.base;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] bytes;
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            JSONObject reply = answer(exchange.getRequestURI().getPath(), body);
            if (reply == null) {
                status = 404;
                reply = new JSONObject().put("result", 0).put("errorMsg", "not found");
            }
            bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            status = 400;
            bytes = "{\"result\":0,\"errorMsg\":\"bad request\"}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject answer(String path, JSONObject body) throws JSONException {
        JSONObject ok = new JSONObject().put("result", 1).put("pcursor", "no_more");
        switch (path) {
            case "/rest/live/feed": {
                JSONArray templates = new JSONArray();
                for (int i = 0; i < rooms.length(); i++) {
                    JSONObject info = new JSONObject(rooms.getJSONObject(i).toString());
                    info.remove("goods");
                    info.remove("comments");
                    info.put("liveStreamPlayCdnList", new JSONArray().put(new JSONObject().put("cdn", "local")
                            .put("url", base + "/stream/" + info.getString("liveStreamId") + ".flv")));
                    templates.put(new JSONObject().put("posId", body.optLong("posId")).put("mLiveInfo", info));
                }
                return ok.put("adTemplateList", templates);
            }
            case "/rest/live/goods": {
                String liveParam = body.optString("liveParam");
                JSONObject room = room(liveParam.isEmpty() ? "" : new JSONObject(liveParam).optString("liveStreamId"));
                JSONArray goods = room == null ? new JSONArray() : room.getJSONArray("goods");
                int from = body.optString("pcursor").isEmpty() ? 0 : Integer.parseInt(body.optString("pcursor"));
                JSONArray page = new JSONArray();
                for (int i = from; i < Math.min(from + 2, goods.length()); i++) {
                    JSONObject item = new JSONObject(goods.getJSONObject(i).toString());
                    page.put(item.put("picInfo", new JSONObject().put("url", base + "/pic/" + item.getString("itemId") + ".png")));
                }
                return ok.put("liveGoodsInfos", page).put("pcursor", from + 2 < goods.length() ? String.valueOf(from + 2) : "no_more");
            }
            case "/rest/live/comments": {
                JSONObject room = room(body.optString("liveStreamId"));
                JSONArray feeds = new JSONArray();
                long since = body.optLong("sinceRank");
                JSONArray comments = room == null ? new JSONArray() : room.getJSONArray("comments");
                for (int i = 0; i < comments.length(); i++) {
                    if (comments.getJSONObject(i).getLong("sortRank") > since) {
                        feeds.put(comments.getJSONObject(i));
                    }
                }
                return ok.put("commentFeeds", feeds);
            }
            case "/rest/live/comment": {
                JSONObject room = room(body.optString("liveStreamId"));
                if (room == null) {
                    return new JSONObject().put("result", 0).put("errorMsg", "直播间不存在");
                }
                JSONArray comments = room.getJSONArray("comments");
                long rank = 1700000000000L;
                for (int i = 0; i < comments.length(); i++) {
                    rank = Math.max(rank, comments.getJSONObject(i).getLong("sortRank"));
                }
                comments.put(new JSONObject().put("user", new JSONObject().put("userName", body.optString("userName")))
                        .put("content", body.optString("content")).put("sortRank", rank + 1));
                return ok;
            }
            default:
                return null;
        }
    }

    private JSONObject room(String liveStreamId) throws JSONException {
        for (int i = 0; i < rooms.length(); i++) {
            if (rooms.getJSONObject(i).getString("liveStreamId").equals(liveStreamId)) {
                return rooms.getJSONObject(i);
            }
        }
        return null;
    }
}
