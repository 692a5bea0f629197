/*
 * Stand-in for the app's server (the image and wallpaper data sets of the camera pages, the
 * video links, the weather of the cities, the large-print pages' hot news and news search),
 * which cannot be had here. A small HTTP server on loopback that answers from the tables it
 * holds, filled when it is made (tests add to them); the app reaches it through the setting
 * "app:server:base_url" (app.common.net.config.ServerSettings). Each request must carry the
 * encoded common parameters "p" (URL-safe Base64 of a JSON object with "pkg").
 */
package local.appserver;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppServer {
    private final Gson gson = new Gson();
    private final List<Map<String, Object>> images = new ArrayList<>();
    private final List<Map<String, Object>> wallpapers = new ArrayList<>();
    private final List<String> videos = new ArrayList<>();
    private final Map<String, Map<String, Object>> weather = new HashMap<>();
    private final List<String> news = new ArrayList<>();
    private int nextVideo;
    private HttpServer server;

    /** Its own table: the weather of the AMap stand-in's and the city picker's cities, news, images, wallpapers, videos. */
    public AppServer() {
        String[][] cities = {{"110100", "晴", "26"}, {"310100", "多云", "24"}, {"440100", "雷阵雨", "31"},
                {"440300", "阵雨", "30"}, {"330100", "小雨", "21"}, {"320100", "阴", "22"}, {"420100", "晴", "28"},
                {"510100", "多云", "23"}, {"500100", "阴", "27"}, {"610100", "晴", "25"}};
        for (String[] city : cities) {
            addWeather(city[0], city[1], Integer.parseInt(city[2]));
        }
        for (String title : new String[]{"社区食堂推出老年人优惠套餐", "秋季养生：多喝温水早睡早起", "医保新规：门诊报销比例提高", "公园菊花展本周末开幕"}) {
            addNews(title);
        }
        for (int i = 1; i <= 3; i++) {
            addImage(100 + i, "https://cdn.example.com/camera/" + i + ".jpg");
            addWallpaper(200 + i, "https://cdn.example.com/wallpaper/" + i + ".jpg", "https://cdn.example.com/wallpaper/" + i + ".mp4");
            addVideo("https://cdn.example.com/video/" + i + ".mp4");
        }
    }

    /** Starts on a free loopback port. */
    public synchronized AppServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/camera/image", ex -> answer(ex, list(images)));
        server.createContext("/camera/wallpaper", ex -> answer(ex, list(wallpapers)));
        server.createContext("/video/link", ex -> answer(ex, nextVideo()));
        server.createContext("/weather", ex -> answer(ex, weatherOf(ex.getRequestURI().getRawQuery())));
        server.createContext("/news/hot", ex -> answer(ex, hotNews()));
        server.createContext("/news/search", ex -> answer(ex, searchNews(ex.getRequestURI().getRawQuery())));
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void addImage(long id, String url) {
        Map<String, Object> image = new HashMap<>();
        image.put("id", id);
        image.put("url", url);
        images.add(image);
    }

    public synchronized void addWallpaper(long id, String cover, String url) {
        Map<String, Object> wallpaper = new HashMap<>();
        wallpaper.put("id", id);
        wallpaper.put("cover", cover);
        wallpaper.put("url", url);
        wallpapers.add(wallpaper);
    }

    public synchronized void addVideo(String url) {
        videos.add(url);
    }

    /** The weather word and temperature of a city (by city code). */
    public synchronized void addWeather(String cityCode, String word, int temperature) {
        Map<String, Object> now = new HashMap<>();
        now.put("weather", word);
        now.put("temperature", temperature);
        weather.put(cityCode, now);
    }

    /** The weather of the city named by "city" in the common parameters. */
    private synchronized Object weatherOf(String query) {
        JsonObject params = params(query);
        return params == null || !params.has("city") ? null : weather.get(params.get("city").getAsString());
    }

    /** A news title; the latest added is the hot news. */
    public synchronized void addNews(String title) {
        news.add(0, title);
    }

    private synchronized Object hotNews() {
        if (news.isEmpty()) {
            return null;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("title", news.get(0));
        return data;
    }

    /** The news whose titles hold the words of query parameter "q" (an empty list where none). */
    private synchronized Object searchNews(String query) {
        String q = param(query, "q");
        q = q == null ? "" : q.trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (String title : news) {
            if (!q.isEmpty() && title.contains(q)) {
                Map<String, Object> item = new HashMap<>();
                item.put("title", title);
                found.add(item);
            }
        }
        Map<String, Object> data = new HashMap<>();
        data.put("list", found);
        return data;
    }

    private synchronized Object list(List<Map<String, Object>> table) {
        if (table.isEmpty()) {
            return null;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("list", new ArrayList<>(table));
        return data;
    }

    /** The videos in turn. */
    private synchronized Object nextVideo() {
        if (videos.isEmpty()) {
            return null;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("url", videos.get(nextVideo++ % videos.size()));
        return data;
    }

    private void answer(HttpExchange ex, Object data) throws IOException {
        Map<String, Object> body = new HashMap<>();
        if (!validParams(ex.getRequestURI().getRawQuery())) {
            body.put("code", 400);
            body.put("msg", "bad params");
        } else if (data == null) {
            body.put("code", 404);
            body.put("msg", "no data");
        } else {
            body.put("code", 0);
            body.put("msg", "ok");
            body.put("data", data);
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static boolean validParams(String query) {
        JsonObject params = params(query);
        return params != null && params.has("pkg");
    }

    /** The decoded common parameters "p", or null. */
    private static JsonObject params(String query) {
        try {
            String p = param(query, "p");
            if (p == null) {
                return null;
            }
            String json = new String(Base64.decode(p, Base64.URL_SAFE), StandardCharsets.UTF_8);
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The decoded value of the query parameter of the name (its first), or null. */
    private static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
