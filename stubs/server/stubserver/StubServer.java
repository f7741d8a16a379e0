// Replacement for the app's backend (ApiService.HOST) and for Aliyun OSS, neither of which can be
// had here. A small in-memory HTTP server on 127.0.0.1 that answers every ApiService endpoint from
// its own state (seeded from seed.json), stores uploads and OSS objects and serves them back.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routes:
 * <ul>
 * <li>POST /glub-app-c/... : the app's API, JSON body in, {code,msg,data} out (see {@link Api}).</li>
 * <li>GET/POST any path ending in /oss/sts/get/sign : the STS answer OSSAuthCredentialsProvider reads.</li>
 * <li>GET /files/... : uploads and the apk files; GET /img/... : generated PNGs;
 * GET /h5/... : small HTML pages; GET /video/... : a few bytes of "video".</li>
 * <li>PUT any other path : an OSS object upload (path style /bucket/key or /key); GET serves it back.</li>
 * </ul>
 */
public class StubServer {
    static final String API_PREFIX = "/glub-app-c/";

    private final int requestedPort;
    private HttpServer server;
    private ExecutorService executor;
    Api api;
    /** Uploaded files and apks by path (/files/...). */
    private final Map<String, Stored> files = new HashMap<>();
    /** OSS objects by "bucket/key". */
    private final Map<String, Stored> objects = new HashMap<>();
    /** Issued STS credentials: AccessKeyId -> SecurityToken. */
    private final Map<String, String> stsTokens = new HashMap<>();
    private int fileSeq = 0;

    static final class Stored {
        final byte[] data;
        final String contentType;

        Stored(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
        }
    }

    public StubServer(int port) {
        this.requestedPort = port;
        this.api = new Api(this, loadSeed());
        // The apks the version check and the coach login answer point at.
        for (String apk : api.apkPaths()) {
            files.put(apk, new Stored(("stub apk " + apk).getBytes(StandardCharsets.UTF_8),
                    "application/vnd.android.package-archive"));
        }
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        log("listening on http://127.0.0.1:" + getPort());
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** The port actually bound (useful when constructed with 0). */
    public int getPort() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    /** Lays the state anew from the seed, as at start. */
    public synchronized void reset() {
        api = new Api(this, loadSeed());
    }

    /** Adds copies of a seeded coach under new ids (30001, 30002, ...), for tests of paging. */
    public synchronized void copyCoach(String userId, int copies) {
        api.copyCoach(userId, copies);
    }

    /** Latest SMS code made for this phone (codes are logged, since no SMS can be sent), or null. */
    public String lastCode(String phone) {
        return api.lastCode(phone);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        final StubServer s = new StubServer(port);
        s.start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    static void log(String msg) {
        System.out.println("[stubserver] " + msg);
    }

    // ------------------------------------------------------------------------------------------

    private static JsonObject loadSeed() {
        String path = System.getProperty("stubserver.seed", "stubs/server/stubserver/seed.json");
        File f = new File(path);
        if (!f.isFile()) {
            // Running from another directory: the project dir is two levels above target/test-classes.
            try {
                File classes = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                File alt = new File(classes.getParentFile().getParentFile(), path);
                if (alt.isFile()) {
                    f = alt;
                }
            } catch (Exception ignored) {
                // keep f
            }
        }
        try (InputStream in = new java.io.FileInputStream(f)) {
            return new com.google.gson.JsonParser().parse(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed file not readable: " + f.getAbsolutePath(), e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null && !host.isEmpty() ? host : "127.0.0.1:" + getPort());
            if (path.endsWith("/oss/sts/get/sign")) {
                sts(ex);
            } else if (method.equals("POST") && path.startsWith(API_PREFIX)) {
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                String answer = api.handle(path.substring(API_PREFIX.length() - 1), contentType, body, base);
                if (answer == null) {
                    send(ex, 404, "application/json; charset=utf-8",
                            "{\"code\":\"404\",\"msg\":\"no such endpoint\",\"data\":{}}".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
                }
            } else if (method.equals("GET") || method.equals("HEAD")) {
                get(ex, path);
            } else if (method.equals("PUT")) {
                ossPut(ex, path, body);
            } else {
                // DELETE, POST and any other method get 405 here, unlike OSS, which deletes an
                // object on DELETE and accepts POST uploads.
                send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void get(HttpExchange ex, String path) throws IOException {
        Stored s;
        synchronized (this) {
            s = files.get(path);
        }
        if (s != null) {
            send(ex, 200, s.contentType, s.data);
        } else if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", Png.solid(path, 16));
        } else if (path.startsWith("/h5/")) {
            String title = path.substring("/h5/".length());
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/video/")) {
            send(ex, 200, "video/mp4", ("stub video " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            String[] bk = ossKey(ex, path);
            synchronized (this) {
                s = bk == null ? null : objects.get(bk[0] + "/" + bk[1]);
                // A media host names the key alone, without the bucket.
                for (Map.Entry<String, Stored> e : objects.entrySet()) {
                    if (s == null && e.getKey().endsWith(path)) {
                        s = e.getValue();
                    }
                }
            }
            if (s != null) {
                // Range and conditional request headers are ignored and no authorization is
                // checked, so the whole object always comes back with 200, unlike OSS, which
                // answers a Range request with 206 and only the asked-for bytes.
                send(ex, 200, s.contentType, s.data);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** Stores an upload and answers the URL that serves it back. */
    String storeFile(String base, String filename, String contentType, byte[] data) {
        String ext = "";
        if (filename != null && filename.lastIndexOf('.') >= 0) {
            ext = filename.substring(filename.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "");
        }
        if (contentType == null || contentType.isEmpty()) {
            contentType = URLConnection.guessContentTypeFromName("x" + ext);
        }
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        String path;
        synchronized (this) {
            path = "/files/up" + (++fileSeq) + "-" + UUID.randomUUID().toString().substring(0, 8) + ext;
            files.put(path, new Stored(data, contentType));
        }
        log("stored upload " + path + " (" + data.length + " bytes)");
        return base + path;
    }

    // ---- Aliyun OSS -------------------------------------------------------------------------

    /** The bare JSON OSSAuthCredentialsProvider parses (no envelope). */
    private void sts(HttpExchange ex) throws IOException {
        String ak = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        String sk = UUID.randomUUID().toString().replace("-", "");
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        synchronized (this) {
            // Issued credentials are kept for the life of this instance and never checked against
            // the Expiration sent below, so a key stays usable after that time, unlike STS
            // credentials, which stop working once they expire.
            stsTokens.put(ak, token);
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("GMT"));
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", 200);
        o.addProperty("AccessKeyId", ak);
        o.addProperty("AccessKeySecret", sk);
        o.addProperty("SecurityToken", token);
        o.addProperty("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
        log("STS credential issued " + ak);
        send(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Works out bucket and key: path style /bucket/key (the SDK's form for an IP endpoint) when
     * the first segment is a known bucket, virtual-host style bucket.host/key, or a plain /key
     * (the SDK's form for a non-OSS host name) with the first known bucket.
     */
    private String[] ossKey(HttpExchange ex, String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.isEmpty()) {
            return null;
        }
        List<String> buckets = api.ossBuckets();
        int slash = p.indexOf('/');
        if (slash > 0 && buckets.contains(p.substring(0, slash))) {
            return new String[]{p.substring(0, slash), p.substring(slash + 1)};
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null && host.indexOf('.') > 0) {
            String first = host.substring(0, host.indexOf('.'));
            if (buckets.contains(first)) {
                return new String[]{first, p};
            }
        }
        return new String[]{buckets.isEmpty() ? "bucket" : buckets.get(0), p};
    }

    private void ossPut(HttpExchange ex, String path, byte[] body) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
        String ak = null;
        if (auth != null && auth.startsWith("OSS ") && auth.indexOf(':') > 4) {
            ak = auth.substring(4, auth.indexOf(':'));
        }
        String expected;
        synchronized (this) {
            expected = ak == null ? null : stsTokens.get(ak);
        }
        // Only checks that the AccessKeyId was issued by sts and that the security token matches
        // it; the signature after the colon and any Content-MD5 header are not checked, unlike
        // OSS, which rejects a PUT with a wrong signature or a body that does not match its
        // Content-MD5.
        if (expected == null || !expected.equals(token)) {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                    + "<Message>The OSS Access Key Id you provided does not exist in our records.</Message>"
                    + "<RequestId>" + UUID.randomUUID() + "</RequestId><HostId>127.0.0.1</HostId></Error>";
            ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
            send(ex, 403, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String[] bk = ossKey(ex, path);
        if (bk == null || bk[1].isEmpty()) {
            send(ex, 400, "text/plain", "no object key".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.isEmpty()) {
            type = "application/octet-stream";
        }
        synchronized (this) {
            objects.put(bk[0] + "/" + bk[1], new Stored(body, type));
        }
        log("OSS object stored " + bk[0] + "/" + bk[1] + " (" + body.length + " bytes)");
        ex.getResponseHeaders().add("ETag", "\"" + md5Hex(body) + "\"");
        ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        send(ex, 200, null, new byte[0]);
    }

    // ------------------------------------------------------------------------------------------

    static String md5Hex(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] data) throws IOException {
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
