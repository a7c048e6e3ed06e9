// Stand-in back end, part 1 of 2. Stands in for two outside services that cannot be had here:
// the app's own back end (api.example, api.service.example, gift-api.example, TLS on port 8084;
// the envelope {data, status, error, time} with status 1 = success) and the sound-separation
// service that OutBanZouActivity/OutRenShengActivity post to (https://sami.bytedance.com/api/v1/invoke),
// which it answers over TLS on port 443 with a rough split made by Debian's ffmpeg.
// Written from the app's Api interfaces and the fields their callers read; nothing else is known.
// State lives in memory; settings and texts come from data.properties beside this folder
// (-Dstubserver.data=<file> picks another data file, -Dstubserver.dir=<dir> the folder with the
// images and the TLS keystore). Run alone from the repo root:
//   javac -d /tmp/ss stubs/server/stubserver/*.java && java -cp /tmp/ss stubserver.StubServer
// or in-process: StubServer.start().
// Tests may change a user through USERS (e.g. set vipExpiryDate to make a user paid): no endpoint
// here ever does; purchases answer unpaid and the five-star review grants nothing.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    /** A user of the stand-in back end. */
    public static final class User {
        public final long id;
        public final String phone;
        public final String areaCode;
        /** null = not a member (the app's VIP gate). Only tests set it; no endpoint does. */
        public volatile String vipExpiryDate;
        /** "1" until PUT /api/user/dismiss/register. */
        public volatile String newRegister = "1";
        /** Five-star review state: "0" = may take part, "1" = took part. */
        public volatile String star5State;

        User(long id, String phone, String areaCode, String star5State) {
            this.id = id;
            this.phone = phone;
            this.areaCode = areaCode;
            this.star5State = star5State;
        }
    }

    /** Users by phone number. */
    public static final Map<String, User> USERS = new ConcurrentHashMap<>();
    /** Login tokens (Authorization: Bearer) to users. */
    public static final Map<String, User> TOKENS = new ConcurrentHashMap<>();
    /** Last SMS code per phone: {code, sent-at millis}. */
    public static final Map<String, String[]> SMS_CODES = new ConcurrentHashMap<>();
    static final Map<String, Long> SEPARATION_TOKENS = new ConcurrentHashMap<>();
    static final Map<String, Map<String, Object>> ORDERS = new ConcurrentHashMap<>();
    static final long CODE_MILLIS = 5 * 60_000L;
    static final char[] STORE_PASSWORD = "changeit".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer http;
    private static HttpsServer https;

    private static final class Refused extends RuntimeException {
        Refused(String message) { super(message); }
    }

    public static void main(String[] args) {
        start();
    }

    /** Starts both servers once, both over TLS; later calls return the running back end. */
    public static synchronized HttpServer start() {
        if (http != null) return http;
        try {
            InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
            HttpsConfigurator tls = new HttpsConfigurator(tlsContext());
            HttpsServer server = HttpsServer.create(new InetSocketAddress(loopback, 8084), 0);
            server.setHttpsConfigurator(tls);
            http = server;
            http.createContext("/", StubServer::api);
            http.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
            http.start();
            System.out.println("[stub] back end on https://127.0.0.1:8084, data " + dataFile());
            try {
                https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
                https.setHttpsConfigurator(tls);
                https.createContext("/api/v1/invoke", StubServer::separate);
                https.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
                https.start();
                System.out.println("[stub] separation service on https://127.0.0.1:443/api/v1/invoke");
            } catch (Exception e) {
                https = null;
                System.out.println("[stub] separation service not started (port 443): " + e);
            }
            return http;
        } catch (IOException e) {
            http = null;
            throw new UncheckedIOException(e);
        }
    }

    /** The self-signed certificate for every host the app names (server.p12, trusted through trust.p12). */
    private static SSLContext tlsContext() throws IOException {
        try (InputStream in = new FileInputStream(new File(dir(), "server.p12"))) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, STORE_PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, STORE_PASSWORD);
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        http = null;
        https = null;
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    }

    static File dir() {
        return new File(System.getProperty("stubserver.dir", "stubs/server"));
    }

    static File dataFile() {
        String f = System.getProperty("stubserver.data");
        return f != null ? new File(f) : new File(dir(), "data.properties");
    }

    /** Read on every request, so a changed data file (or -Dstubserver.data) counts at once. */
    static Properties data() throws IOException {
        Properties p = new Properties();
        try (Reader r = new InputStreamReader(new FileInputStream(dataFile()), StandardCharsets.UTF_8)) {
            p.load(r);
        }
        return p;
    }

    // ---------------------------------------------------------------- back end (port 8084)

    private static void api(HttpExchange x) throws IOException {
        String method = x.getRequestMethod();
        String path = x.getRequestURI().getPath();
        try {
            if (path.matches("/static/[a-z0-9_]+\\.png")) {
                File f = new File(dir(), path.substring(8));
                byte[] png = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
                x.getResponseHeaders().set("Content-Type", "image/png");
                x.sendResponseHeaders(png.length > 0 ? 200 : 404, png.length > 0 ? png.length : -1);
                x.getResponseBody().write(png);
                System.out.println("[stub] " + method + " " + path + " -> " + png.length + " bytes");
                return;
            }
            Object body = Json.parse(new String(read(x.getRequestBody()), StandardCharsets.UTF_8));
            Map<?, ?> in = body instanceof Map ? (Map<?, ?>) body : Collections.emptyMap();
            String auth = x.getRequestHeaders().getFirst("Authorization");
            User user = auth != null && auth.startsWith("Bearer ") ? TOKENS.get(auth.substring(7)) : null;
            Map<String, Object> env = new LinkedHashMap<>();
            String result;
            try {
                env.put("data", route(method, path, in, user, data()));
                env.put("status", 1);
                env.put("error", null);
                result = "ok";
            } catch (Refused r) {
                env.put("data", null);
                env.put("status", 0);
                env.put("error", r.getMessage());
                result = "refused: " + r.getMessage();
            }
            env.put("time", System.currentTimeMillis());
            send(x, 200, env);
            System.out.println("[stub] " + method + " " + path + " -> " + result);
        } catch (Exception e) {
            System.out.println("[stub] " + method + " " + path + " -> failed: " + e);
            x.sendResponseHeaders(500, -1);
        } finally {
            x.close();
        }
    }

    private static Object route(String method, String path, Map<?, ?> in, User user, Properties d) {
        switch (path) {
            case "/api/marketing/trigger/v1/activate":
                System.out.println("[stub] device activated: " + in.get("uuid"));
                return true;
            case "/api/i18n/get-i18n": {
                List<Object> texts = new ArrayList<>();
                Object codes = in.get("codeList");
                for (Object code : codes instanceof List ? (List<?>) codes : Collections.emptyList()) {
                    String text = d.getProperty("i18n." + code);
                    if (text != null) texts.add(map("code", code, "text", text));
                }
                return texts;
            }
            case "/api/market/setting":
                return map("showXrflPage", d.getProperty("market.showXrflPage", "0"));
            case "/api/migration/setting":
                return map("enable", Boolean.parseBoolean(d.getProperty("migration.enable", "false")),
                        "htmlZhCn", d.getProperty("migration.htmlZhCn"),
                        "cancelButtonTextZhCn", d.getProperty("migration.cancelButtonTextZhCn"),
                        "okButtonTextZhCn", d.getProperty("migration.okButtonTextZhCn"),
                        "newAppStoreUrl", d.getProperty("migration.newAppStoreUrl"));
            case "/api/migration/confirm":
                System.out.println("[stub] migration confirmed by " + (user == null ? "a guest" : user.phone));
                return true;
            case "/api/sms/send": {
                String phone = text(in, "phone");
                if (phone.isEmpty()) throw new Refused("请输入手机号");
                // No message reaches the phone: the code, zero-padded to six digits (4217 becomes
                // 004217), is only printed on this server's console, and testers read it from
                // there to sign in.
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                SMS_CODES.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis())});
                System.out.println("[stub] SMS code for +" + text(in, "areaCode") + " " + phone + ": " + code);
                return true;
            }
            case "/api/login/login-by-sms-code": {
                String phone = text(in, "phone");
                String[] sent = SMS_CODES.get(phone);
                if (sent == null) throw new Refused("请先获取验证码");
                if (System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_MILLIS) {
                    SMS_CODES.remove(phone);
                    throw new Refused("验证码已过期，请重新获取");
                }
                if (!sent[0].equals(text(in, "code"))) throw new Refused("验证码错误");
                SMS_CODES.remove(phone);
                User u = USERS.computeIfAbsent(phone, p -> new User(USERS.size() + 100001L, p,
                        text(in, "areaCode"), d.getProperty("star5.state", "0")));
                String token = randomHex();
                TOKENS.put(token, u);
                return map("token", token);
            }
            case "/api/login/login-by-phone-auth":
                throw new Refused("本机号码一键登录不可用（无运营商网络），请使用短信验证码登录");
            case "/api/area/code":
                return rows(d, "area.", "name", "code");
            case "/api/user":
                return userJson(signedIn(user));
            case "/api/user/dismiss/register":
                signedIn(user).newRegister = "0";
                return true;
            case "/api/app-setting":
                return map("ossEndpoint", d.getProperty("oss.endpoint"),
                        "ossBucketName", d.getProperty("oss.bucketName"),
                        "ossAccessKeyId", d.getProperty("oss.accessKeyId"),
                        "ossAccessKeySecret", d.getProperty("oss.accessKeySecret"),
                        "ossSecurityToken", d.getProperty("oss.securityToken"),
                        "ossExpiration", d.getProperty("oss.expiration"));
            case "/api/huoshan/token": {
                signedIn(user);
                String token = randomHex();
                // The quota never counts down here: totalSeconds stays 0 for every token, and each
                // token stays valid for 3,600,000 ms, one hour from when it is issued.
                SEPARATION_TOKENS.put(token, System.currentTimeMillis() + 3_600_000L);
                return map("token", token, "valid", "1", "totalSeconds", 0, "limitSeconds", 3600);
            }
            case "/api/contact-us":
                return map("wxPortraitUrl", d.getProperty("contact.wxPortraitUrl"),
                        "wxQrcodeUrl", d.getProperty("contact.wxQrcodeUrl"),
                        "wxName", d.getProperty("contact.wxName"),
                        "wxServiceTime", d.getProperty("contact.wxServiceTime"),
                        "wxQrcodeInfo", d.getProperty("contact.wxQrcodeInfo"));
            case "/api/product/wx/list":
                return rows(d, "product.", "productId", "name", "price", "originalPrice", "cycleUnit");
            case "/api/wx-pay/create": {
                User u = signedIn(user);
                Map<?, ?> product = null;
                for (Object p : rows(d, "product.", "productId", "name", "price", "originalPrice", "cycleUnit")) {
                    if (((Map<?, ?>) p).get("productId").equals(text(in, "productId"))) product = (Map<?, ?>) p;
                }
                if (product == null) throw new Refused("套餐不存在");
                String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + randomHex().substring(0, 6);
                Map<String, Object> order = map("orderId", orderNo, "productId", product.get("productId"),
                        "price", product.get("price"), "tradeState", "NOTPAY", "paid", false);
                ORDERS.put(orderNo, order);
                System.out.println("[stub] order " + orderNo + " for " + u.phone + ", unpaid (no payment here)");
                return order;
            }
            case "/api/wx-pay/query": {
                Map<String, Object> order = ORDERS.get(text(in, "orderId"));
                if (order == null) throw new Refused("订单不存在");
                return order;
            }
            case "/api/duration/detail":
                signedIn(user);
                return new ArrayList<>();
            case "/api/market/star5-state":
                return map("state", user == null ? d.getProperty("star5.state", "0") : user.star5State,
                        "type", d.getProperty("star5.type"), "unit", d.getProperty("star5.unit"),
                        "value", d.getProperty("star5.value"));
            case "/api/market/star5-review": {
                User u = signedIn(user);
                if (!"0".equals(u.star5State)) throw new Refused("STAR5_DUP");
                u.star5State = "1";
                System.out.println("[stub] five-star review noted for " + u.phone + ", no reward granted");
                return map("state", "1", "granted", 0);
            }
            default:
                throw new Refused("NOT_SUPPORTED " + method + " " + path);
        }
    }

    private static User signedIn(User user) {
        if (user == null) throw new Refused("请先登录");
        return user;
    }

    private static Map<String, Object> userJson(User u) {
        return map("id", u.id, "phone", u.phone, "areaCode", u.areaCode,
                "vipExpiryDate", u.vipExpiryDate, "new_register", u.newRegister);
    }

    /** Rows prefix1, prefix2, ... of the data file, each "a|b|c" named by keys. */
    private static List<Object> rows(Properties d, String prefix, String... keys) {
        List<Object> rows = new ArrayList<>();
        for (int i = 1; d.getProperty(prefix + i) != null; i++) {
            String[] cells = d.getProperty(prefix + i).split("\\|", -1);
            Map<String, Object> row = new LinkedHashMap<>();
            for (int k = 0; k < keys.length && k < cells.length; k++) row.put(keys[k], cells[k].trim());
            rows.add(row);
        }
        return rows;
    }

    // ------------------------------------------------- sound separation (TLS, port 443)

    private static void separate(HttpExchange x) throws IOException {
        String model = null;
        try {
            Map<?, ?> in = (Map<?, ?>) Json.parse(new String(read(x.getRequestBody()), StandardCharsets.UTF_8));
            Long until = SEPARATION_TOKENS.get(text(in, "token"));
            if (until == null || until < System.currentTimeMillis()) throw new Refused("invalid token");
            if (!"MusicSourceSeparate".equals(in.get("namespace"))) throw new Refused("unknown namespace");
            model = text((Map<?, ?>) Json.parse(text(in, "payload")), "model");
            String filter = "bs_4track_acc".equals(model)
                    ? "aformat=channel_layouts=stereo,pan=stereo|c0=c0-c1|c1=c1-c0" // centre cancelled
                    : "bs_4track_vocal".equals(model)
                    ? "aformat=channel_layouts=stereo,pan=mono|c0=0.5*c0+0.5*c1" // centre kept
                    : null;
            if (filter == null) throw new Refused("unknown model");
            byte[] wav = ffmpeg(Base64.getMimeDecoder().decode(text(in, "data")), filter);
            send(x, 200, map("data", Base64.getEncoder().encodeToString(wav)));
            System.out.println("[stub] POST /api/v1/invoke (" + model + ") -> ok, " + wav.length + " bytes of wav");
        } catch (Refused | IllegalArgumentException | ClassCastException e) {
            send(x, 400, map("error", e.getMessage()));
            System.out.println("[stub] POST /api/v1/invoke (" + model + ") -> refused: " + e.getMessage());
        } catch (Exception e) {
            System.out.println("[stub] POST /api/v1/invoke (" + model + ") -> failed: " + e);
            x.sendResponseHeaders(500, -1);
        } finally {
            x.close();
        }
    }

    private static byte[] ffmpeg(byte[] audio, String filter) throws IOException, InterruptedException {
        File in = File.createTempFile("separate-in", ".audio");
        File out = File.createTempFile("separate-out", ".wav");
        try {
            Files.write(in.toPath(), audio);
            Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-v", "error", "-i", in.getPath(),
                    "-af", filter, "-c:a", "pcm_s16le", out.getPath())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
            if (p.waitFor() != 0) throw new Refused("ffmpeg could not read the audio");
            return Files.readAllBytes(out.toPath());
        } finally {
            in.delete();
            out.delete();
        }
    }

    // ------------------------------------------------------------------------ helpers

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String text(Map<?, ?> in, String key) {
        Object v = in.get(key);
        return v == null ? "" : v.toString();
    }

    private static String randomHex() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte v : b) s.append(String.format("%02x", v));
        return s.toString();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange x, int code, Object json) throws IOException {
        byte[] bytes = Json.write(json).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(code, bytes.length);
        x.getResponseBody().write(bytes);
    }
}
