// Stand-in for the game's server: the paths that ApiClient calls (config, device upload, SMS and
// token login, user info, questions and answers, withdraw, WeChat, uploads), state in memory, on 127.0.0.1.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class GameServer {

    private static final String[] SONGS = {"茉莉花", "送别", "彩云追月", "康定情歌", "在那遥远的地方", "草原之夜", "小河淌水", "紫竹调"};
    private static final String[][] OPTIONS = {{"1", "0.3元", "30"}, {"2", "20元", "2000"}, {"3", "50元", "5000"}};
    private static final int STAGE = 20;
    private static final int SCORE = 10;

    /** A user's record; the non-transient fields are the JSON of /user/info. */
    public static class User {
        public int userId;
        public String nickName;
        public String avatarUrl;
        public String mobile;
        public String wechatOpenId;
        public String realName;
        public int scoreAvailable;
        public int scoreTotal;
        public int actualReward;
        public int rewardAvailable;
        public int rewardTotal;
        public boolean isVip;
        public int vipDays;
        public int inviterId;
        public transient int sucNum;
        public transient int failNum;
        public transient int remainingTimes;
        public transient int lastNum = STAGE;
        public transient Set<String> withdrawn = new HashSet<>();
    }

    /** The uploaded devices, oldest first. */
    public final List<Map<String, Object>> devices = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer http;
    private final String bundleId;
    private final int version;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, User> byOneKey = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, int[]> questions = new HashMap<>(); // id -> {right answer, song, answered}
    private final Map<String, byte[]> files = new HashMap<>();
    private int lastId = 1000;

    public GameServer(int port, String bundleId, int version) throws IOException {
        this.bundleId = bundleId;
        this.version = version;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The record of the user holding this token, or null. */
    public synchronized User user(String token) {
        return byToken.get(token);
    }

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "fs.songs.guess", args.length > 2 ? Integer.parseInt(args[2]) : 5);
        server.start();
        System.out.println(server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        Object answer;
        try {
            synchronized (this) {
                answer = route(ex, path, body);
            }
        } catch (RuntimeException e) {
            answer = reply(400, "bad request: " + e, null);
        }
        byte[] out;
        String type;
        if (answer instanceof byte[]) {
            out = (byte[]) answer;
            type = path.startsWith("/music/track/") ? "audio/wav" : "application/octet-stream";
        } else {
            out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        int status = answer == null ? 404 : 200;
        if (answer == null) {
            out = new byte[0];
        }
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + status + " "
                + (answer instanceof Map ? ((Map<?, ?>) answer).get("code") : out.length + " bytes"));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(HttpExchange ex, String path, byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8);
        if (path.startsWith("/music/track/")) {
            int[] q = questions.get(path.substring("/music/track/".length()));
            return q == null ? null : wav(262 + 40 * q[1]);
        }
        if (path.startsWith("/files/")) {
            return files.get(path.substring("/files/".length()));
        }
        switch (path) {
            case "/open/config": {
                Map<String, Object> in = json(text);
                boolean open = bundleId.equals(in.get("bundleId")) && in.get("version") instanceof Number
                        && ((Number) in.get("version")).intValue() == version;
                Map<String, Object> out = reply(open ? 200 : 403, open ? "open" : "closed", null);
                if (open) {
                    out.put("extension", Arrays.asList("splash", bundleId + ":" + version));
                }
                return out;
            }
            case "/device/upload":
                devices.add(json(text));
                return reply(0, "ok", null);
            case "/sms/send": {
                Map<String, String> f = form(text.isEmpty() ? ex.getRequestURI().getRawQuery() : text);
                String phone = f.get("phone");
                if (phone == null || phone.length() != 11 || empty(f.get("ticket")) || empty(f.get("randStr"))) {
                    return reply(400, "手机号或验证参数错误", null);
                }
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return reply(0, "ok", null);
            }
            case "/user/login": {
                Map<String, Object> in = json(text);
                String phone = (String) in.get("phone");
                String code = smsCodes.get(phone);
                if (code == null || !code.equals(in.get("code"))) {
                    return reply(400, "验证码错误", null);
                }
                User u = byPhone.computeIfAbsent(phone, p -> newUser(p));
                return login(u);
            }
            case "/user/login/token": {
                String token = (String) json(text).get("token");
                if (empty(token)) {
                    return reply(400, "token为空", null);
                }
                return login(byOneKey.computeIfAbsent(token, t -> newUser(null)));
            }
            case "/noauth/upload":
                return upload(ex, body);
            default:
        }
        String token = ex.getRequestHeaders().getFirst("Authorization");
        User u = token == null ? null : byToken.get(token);
        if (u == null) {
            return reply(401, "请先登录", null);
        }
        switch (path) {
            case "/user/token/refresh":
                byToken.remove(token);
                return reply(0, "ok", newToken(u));
            case "/user/info":
                return reply(0, "ok", u);
            case "/transfer/info": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String[] o : OPTIONS) {
                    list.add(map("code", o[0], "remark", o[1], "score", Integer.parseInt(o[2]), "check", false));
                }
                return reply(0, "ok", map("sucNum", u.sucNum, "failNum", u.failNum, "remainingTimes", u.remainingTimes,
                        "lastNum", u.lastNum, "canLottery", u.remainingTimes > 0, "transferList", list));
            }
            case "/music/question": {
                String id = String.valueOf(++lastId);
                List<Integer> songs = new ArrayList<>();
                for (int i = 0; i < SONGS.length; i++) {
                    songs.add(i);
                }
                Collections.shuffle(songs, random);
                int right = random.nextInt(4);
                questions.put(id, new int[]{right, songs.get(right), 0});
                List<Map<String, Object>> answers = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    answers.add(map("id", id + "-" + i, "name", SONGS[songs.get(i)]));
                }
                return reply(0, "ok", map("questionId", id, "url", url() + "/music/track/" + id, "answerList", answers));
            }
            case "/music/answer": {
                Map<String, Object> in = json(text);
                String id = (String) in.get("questionId");
                int[] q = questions.get(id);
                if (q == null || q[2]++ > 0) {
                    return reply(400, "题目不存在或已作答", null);
                }
                boolean right = (id + "-" + q[0]).equals(in.get("answerId"));
                if (right) {
                    u.scoreAvailable += SCORE;
                    u.scoreTotal += SCORE;
                    u.actualReward += SCORE;
                    u.sucNum++;
                } else {
                    u.failNum++;
                }
                if (--u.lastNum == 0) {
                    u.lastNum = STAGE;
                    u.remainingTimes++;
                }
                return reply(0, "ok", map("id", "r" + (++lastId), "result", right, "score", right ? SCORE : 0,
                        "remark", right ? "回答正确" : "回答错误，正确答案：" + SONGS[q[1]], "lastNum", u.lastNum));
            }
            case "/transfer/withdraw": {
                String code = (String) json(text).get("code");
                if (!"1".equals(code) || !u.withdrawn.add(code)) {
                    return reply(400, "1".equals(code) ? "该档位只能提现一次" : "暂不可提现", null);
                }
                return reply(0, "ok", null);
            }
            case "/user/wechat/bind": {
                Map<String, Object> in = json(text);
                String code = (String) in.get("code");
                if (empty(code)) {
                    return reply(400, "授权失败", null);
                }
                u.wechatOpenId = "openid-" + code;
                u.realName = (String) in.get("realName");
                return reply(0, "ok", map("wechatOpenId", u.wechatOpenId));
            }
            case "/user/wechat/unbind":
                if (u.wechatOpenId == null) {
                    return reply(400, "未绑定微信", null);
                }
                u.wechatOpenId = null;
                return reply(0, "ok", null);
            case "/user/update": {
                Map<String, Object> in = json(text);
                if (in.containsKey("nickName")) {
                    u.nickName = (String) in.get("nickName");
                }
                if (in.containsKey("avatarUrl")) {
                    u.avatarUrl = (String) in.get("avatarUrl");
                }
                return reply(0, "ok", null);
            }
            default:
                return null;
        }
    }

    private Object upload(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), 0) + 4;
        int stop = b < 0 ? -1 : indexOf(body, ("\r\n--" + type.substring(b + 9)).getBytes(StandardCharsets.UTF_8), start);
        String head = new String(body, 0, Math.max(start, 0), StandardCharsets.UTF_8);
        if (start < 4 || stop < 0 || !head.contains("name=\"file\"")) {
            return reply(400, "没有文件", null);
        }
        int f = head.indexOf("filename=\"");
        String fileName = f < 0 ? "" : head.substring(f + 10, head.indexOf('"', f + 10));
        String name = (++lastId) + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        files.put(name, Arrays.copyOfRange(body, start, stop));
        return reply(0, "ok", map("url", url() + "/files/" + name));
    }

    private Map<String, Object> login(User u) {
        return reply(0, "ok", map("userId", u.userId, "authorization", newToken(u)));
    }

    private User newUser(String phone) {
        User u = new User();
        u.userId = ++lastId;
        u.nickName = "用户" + u.userId;
        u.mobile = phone;
        return u;
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString();
        byToken.put(token, u);
        return token;
    }

    /** 0.5 s of a tone, 8 kHz mono 8-bit PCM. */
    private static byte[] wav(double hz) {
        int n = 4000;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) {
            b.put((byte) (int) (128 + 100 * Math.sin(2 * Math.PI * hz * i / 8000)));
        }
        return b.array();
    }

    private static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> m = map("code", code, "message", message);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> json(String text) {
        Map<String, Object> m = gson.fromJson(text, Map.class);
        return m == null ? new HashMap<>() : m;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return m;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
