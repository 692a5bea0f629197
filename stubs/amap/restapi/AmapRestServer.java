/*
 * Stand-in for the AMap web service REST API (restapi.amap.com: /v3/ip, /v3/geocode/geo,
 * /v3/geocode/regeo), which cannot be had here. A small HTTP server on loopback that answers
 * from its own small city table; the app reaches it through AmapLocator.baseUrl (set it to url()).
 * A request without a key is refused as the service refuses it.
 */
package amap.restapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AmapRestServer {

    /** One district of the table, with its city and province; municipalities have no city. */
    private static final class Place {
        final String province;
        final String city;
        final String district;
        final String adcode;
        final double longitude;
        final double latitude;

        Place(String province, String city, String district, String adcode, double longitude, double latitude) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.adcode = adcode;
            this.longitude = longitude;
            this.latitude = latitude;
        }

        String cityName() {
            return city.isEmpty() ? province : city;
        }

        String cityAdcode() {
            return adcode.substring(0, 4) + "00";
        }
    }

    /**
     * Answers come only from these seven districts, unlike the AMap web service, which covers all
     * of China; an address or position outside them matches nothing.
     */
    private static final List<Place> PLACES = Arrays.asList(
            new Place("北京市", "", "东城区", "110101", 116.416, 39.928),
            new Place("上海市", "", "黄浦区", "310101", 121.484, 31.232),
            new Place("广东省", "广州市", "越秀区", "440104", 113.267, 23.129),
            new Place("广东省", "深圳市", "福田区", "440304", 114.055, 22.522),
            new Place("浙江省", "杭州市", "上城区", "330102", 120.170, 30.250),
            new Place("湖北省", "武汉市", "江岸区", "420102", 114.309, 30.600),
            new Place("四川省", "成都市", "锦江区", "510104", 104.083, 30.657));

    /** How far from a district's centre a position still counts as that district. */
    private static final double MAX_DISTANCE_KM = 60;

    private final Gson gson = new Gson();
    private final Map<String, Place> networks = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private AmapRestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "amap-rest-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/v3/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port. */
    public static AmapRestServer start() {
        try {
            return new AmapRestServer();
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the AMap stand-in", e);
        }
    }

    /** The base URL to give AmapLocator.baseUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Places the IP addresses starting with the prefix in the city of the adcode (IP location). */
    public void addNetwork(String ipPrefix, String cityAdcode) {
        for (Place place : PLACES) {
            if (place.cityAdcode().equals(cityAdcode)) {
                networks.put(ipPrefix, place);
                return;
            }
        }
        throw new IllegalArgumentException("no city " + cityAdcode);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        Object answer;
        if (!path.equals("/v3/ip") && !path.equals("/v3/geocode/geo") && !path.equals("/v3/geocode/regeo")) {
            send(exchange, 404, "{}");
            return;
        }
        String key = query.get("key");
        if (key == null || key.isEmpty()) {
            answer = status("0", "INVALID_USER_KEY", "10001");
        } else if (path.equals("/v3/ip")) {
            String ip = query.containsKey("ip") ? query.get("ip") : exchange.getRemoteAddress().getAddress().getHostAddress();
            answer = ip(ip);
        } else if (path.equals("/v3/geocode/geo")) {
            answer = geo(query.get("address"));
        } else {
            answer = regeo(query.get("location"));
        }
        send(exchange, 200, gson.toJson(answer));
    }

    /**
     * An IP is placed only in a city registered through addNetwork, unlike the real service, which
     * locates IPs by itself; an unregistered IP still gets status "1" with empty province, city,
     * adcode and rectangle.
     */
    private Map<String, Object> ip(String ip) {
        Place place = null;
        for (Map.Entry<String, Place> network : networks.entrySet()) {
            if (ip.startsWith(network.getKey())) {
                place = network.getValue();
            }
        }
        Map<String, Object> answer = status("1", "OK", "10000");
        answer.put("province", place == null ? "" : place.province);
        answer.put("city", place == null ? "" : place.cityName());
        answer.put("adcode", place == null ? "" : place.cityAdcode());
        answer.put("rectangle", place == null ? "" : String.format(java.util.Locale.US, "%.3f,%.3f;%.3f,%.3f",
                place.longitude - 0.2, place.latitude - 0.2, place.longitude + 0.2, place.latitude + 0.2));
        return answer;
    }

    private Map<String, Object> geo(String address) {
        if (address == null || address.isEmpty()) {
            return status("0", "INVALID_PARAMS", "20000");
        }
        List<Map<String, Object>> geocodes = new java.util.ArrayList<>();
        for (Place place : PLACES) {
            if (address.contains(place.cityName().replace("市", "")) || address.contains(place.district)) {
                Map<String, Object> geocode = new LinkedHashMap<>();
                geocode.put("formatted_address", place.province + place.city + place.district);
                geocode.put("province", place.province);
                geocode.put("city", place.cityName());
                geocode.put("district", place.district);
                geocode.put("adcode", place.adcode);
                geocode.put("location", String.format(java.util.Locale.US, "%.6f,%.6f", place.longitude, place.latitude));
                geocodes.add(geocode);
            }
        }
        Map<String, Object> answer = status("1", "OK", "10000");
        answer.put("count", String.valueOf(geocodes.size()));
        answer.put("geocodes", geocodes);
        return answer;
    }

    private Map<String, Object> regeo(String location) {
        String[] parts = location == null ? new String[0] : location.split(",");
        double longitude;
        double latitude;
        try {
            longitude = Double.parseDouble(parts[0]);
            latitude = Double.parseDouble(parts[1]);
        } catch (RuntimeException e) {
            return status("0", "INVALID_PARAMS", "20000");
        }
        // A position farther than MAX_DISTANCE_KM from every listed district gets status "1" with
        // empty address fields, whereas the real service resolves any position in China to an
        // address.
        Place nearest = null;
        double best = MAX_DISTANCE_KM;
        for (Place place : PLACES) {
            double distance = distanceKm(longitude, latitude, place.longitude, place.latitude);
            if (distance <= best) {
                best = distance;
                nearest = place;
            }
        }
        Map<String, Object> component = new LinkedHashMap<>();
        component.put("province", nearest == null ? "" : nearest.province);
        component.put("city", nearest == null ? "" : nearest.city);
        component.put("district", nearest == null ? "" : nearest.district);
        component.put("township", "");
        component.put("adcode", nearest == null ? "" : nearest.adcode);
        Map<String, Object> regeocode = new LinkedHashMap<>();
        regeocode.put("formatted_address", nearest == null ? "" : nearest.province + nearest.city + nearest.district);
        regeocode.put("addressComponent", component);
        Map<String, Object> answer = status("1", "OK", "10000");
        answer.put("regeocode", regeocode);
        return answer;
    }

    private static double distanceKm(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, Object> status(String status, String info, String infocode) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("info", info);
        answer.put("infocode", infocode);
        return answer;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        if (rawQuery == null) {
            return Collections.emptyMap();
        }
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
