/*
 * Stand-in for the app's backend, which can't be had here: an HTTP server on this machine that
 * answers the app's rest/app/v3/... form posts. Its starting accounts, records, refunds, stations
 * and places come from data.json beside it; all state is kept in memory and every answer is
 * computed from the request and that state. Requests must carry a valid SignUtils signature.
 * Tests start it on the port of the app's base_url setting; by hand:
 * java -cp target/test-classes:<gson jar> backend.BackendServer 18089
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class BackendServer {
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    private static final String[][] CAR_FIELDS = {{"carType", "车型"}, {"cardNo", "卡号"}, {"frameNo", "车架号"},
            {"buyDate", "购车日期"}, {"photo1", "照片一"}, {"photo2", "照片二"}};

    public static class Account {
        public String sessionId;
        public String mobile;
        public String balance;
        public String chargeSeq;  // an unpaid order, or null
        public List<Map<String, String>> records = new ArrayList<>();
        public List<Map<String, String>> refunds = new ArrayList<>();
        public Map<String, String> carType;
    }

    public static class Data {
        public List<Account> accounts;
        public List<Map<String, String>> stations;
        public List<Map<String, String>> places;
    }

    public final Data data;
    /** Validation codes by mobile. */
    public final Map<String, String> codes = new HashMap<>();
    /** Cancel reasons of removed accounts, by mobile. */
    public final Map<String, String> cancelled = new HashMap<>();
    private final HttpServer server;

    public BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/rest/app/v3/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new BackendServer(Integer.parseInt(args[0]));
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                params.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        String sign = params.remove("sign");
        Map<String, Object> answer = sign != null && sign.equals(sign(params))
                ? answer(exchange.getRequestURI().getPath().substring("/rest/app/v3/".length()), params)
                : feed("-1", "签名错误", null);
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Map<String, Object> answer(String call, Map<String, String> p) {
        switch (call) {
            case "common/getValidateCode":
                if (isEmpty(p.get("mobile"))) {
                    return feed("1", "请输入手机号", null);
                }
                String code = String.format("%06d", new Random().nextInt(1000000));
                codes.put(p.get("mobile"), code);
                System.out.println("validate code for " + p.get("mobile") + ": " + code);
                return feed("0", "验证码已发送", null);
            case "station/getMapList":
                List<Map<String, String>> stations = new ArrayList<>();
                for (Map<String, String> station : data.stations) {
                    stations.add(withDistance(station, p));
                }
                if (p.containsKey("lat")) {
                    stations.sort(Comparator.comparingDouble(s -> Double.parseDouble(s.get("distance").replace("km", ""))));
                }
                return feed("0", "", stations);
            case "station/searchStation":
                String keyword = p.get("keyword");
                if (isEmpty(keyword)) {
                    return feed("1", "请输入搜索关键字", null);
                }
                List<Map<String, String>> found = new ArrayList<>();
                for (Map<String, String> station : data.stations) {
                    if (station.get("stationName").contains(keyword) || station.get("address").contains(keyword)) {
                        found.add(with(station, "type", "0"));
                    }
                }
                for (Map<String, String> place : data.places) {
                    if (place.get("stationName").contains(keyword)) {
                        found.add(with(place, "type", "1"));
                    }
                }
                return feed("0", "", found);
            case "station/getSiteInfo":
                for (Map<String, String> station : data.stations) {
                    if (station.get("stationId").equals(p.get("stationId"))) {
                        return feed("0", "", with(withDistance(station, p), "position", station.get("address")));
                    }
                }
                return feed("1", "站点不存在", null);
            default:
                Account account = null;
                for (Account a : data.accounts) {
                    if (a.sessionId.equals(p.get("sessionId"))) {
                        account = a;
                    }
                }
                return account == null ? feed("-2", "登录已失效，请重新登录", null) : answer(call, p, account);
        }
    }

    private Map<String, Object> answer(String call, Map<String, String> p, Account a) {
        switch (call) {
            case "user/cancelAccount":
                if (!p.getOrDefault("validateCode", "").equals(codes.get(a.mobile))) {
                    return feed("1", "验证码错误", null);
                }
                data.accounts.remove(a);
                cancelled.put(a.mobile, p.get("cancelReason"));
                return feed("0", "注销成功", null);
            case "user/getBalance":
                return feed("0", "", with(new HashMap<>(), "balance", a.balance));
            case "user/getBalanceList":
                List<Map<String, String>> records = new ArrayList<>(a.records);
                records.sort(Comparator.comparing((Map<String, String> r) -> r.get("createTime")).reversed());
                int size = Integer.parseInt(p.get("pageSize"));
                int from = Math.min(records.size(), (Integer.parseInt(p.get("pageNum")) - 1) * size);
                return feed("0", "", records.subList(from, Math.min(records.size(), from + size)));
            case "user/getRefund":
                List<Map<String, String>> refunds = new ArrayList<>();
                for (Map<String, String> refund : a.refunds) {
                    if (isEmpty(p.get("refundNo")) || refund.get("refundNo").equals(p.get("refundNo"))) {
                        refunds.add(refund);
                    }
                }
                Map<String, Object> refundBean = new HashMap<>();
                refundBean.put("refundList", refunds);
                return feed(pendingRefund(a) ? "2" : "1", "", refundBean);
            case "user/judgeRefund":
                if (a.chargeSeq != null) {
                    return feed("2", "有未支付订单", with(new HashMap<>(), "chargeSeq", a.chargeSeq));
                }
                if (pendingRefund(a)) {
                    return feed("3", "", with(new HashMap<>(), "msg", "您有一笔退款正在处理中，请耐心等待"));
                }
                String refundNo = "R" + System.currentTimeMillis();
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                Map<String, String> refund = with(with(new HashMap<>(), "refundNo", refundNo), "createTime", now);
                a.refunds.add(with(with(refund, "refundMoney", a.balance), "status", "退款中"));
                a.records.add(with(with(with(refund, "orderType", "1"), "title", "余额退款"), "money", "-" + a.balance));
                a.balance = "0.00";
                return feed("1", "申请成功", null);
            case "user/verifyCarType":
                for (String[] field : CAR_FIELDS) {
                    if (isEmpty(p.get(field[0]))) {
                        return feed("1", "请填写" + field[1], null);
                    }
                }
                a.carType = p;
                return feed("0", "提交成功", null);
            default:
                return feed("404", "未知接口 " + call, null);
        }
    }

    private static boolean pendingRefund(Account a) {
        for (Map<String, String> refund : a.refunds) {
            if ("退款中".equals(refund.get("status"))) {
                return true;
            }
        }
        return false;
    }

    /** The station with its distance in km from the request's lat and lng, "" without them. */
    private static Map<String, String> withDistance(Map<String, String> station, Map<String, String> p) {
        if (!p.containsKey("lat")) {
            return with(station, "distance", "");
        }
        double lat1 = Math.toRadians(Double.parseDouble(p.get("lat")));
        double lat2 = Math.toRadians(Double.parseDouble(station.get("stationLat")));
        double dLng = Math.toRadians(Double.parseDouble(station.get("stationLng")) - Double.parseDouble(p.get("lng")));
        double km = 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)));
        return with(station, "distance", String.format(Locale.ROOT, "%.2fkm", km));
    }

    /** A copy of the map with one more entry. */
    private static <V> Map<String, V> with(Map<String, V> map, String key, V value) {
        Map<String, V> copy = new LinkedHashMap<>(map);
        copy.put(key, value);
        return copy;
    }

    private static Map<String, Object> feed(String code, String msg, Object data) {
        Map<String, Object> feed = new LinkedHashMap<>();
        feed.put("code", code);
        feed.put("msg", msg);
        feed.put("data", data);
        return feed;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : new TreeMap<>(params).entrySet()) {
            text.append(param.getKey()).append('=').append(param.getValue()).append('&');
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.append("key=").append(SIGN_KEY).toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
