package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (api.readingapp.example does not exist): a plain JDK HTTP server
 * reached through the JVM proxy setting (http.proxyHost/http.proxyPort), and the same over https
 * through {@link Tls} (https.proxyHost/https.proxyPort and a trust store), serving every path of
 * net/Api.java from an in-memory {@link Store} seeded from stubs/server/seed.json, plus small
 * generated files for the image, PDF, video, audio and APK links under /files/.
 * Stand-ins inside it:
 * - SMS sending: no SMS goes out; the code is printed with System.out and kept for tests ({@link #lastSmsCode}).
 * - Captcha: a PNG drawn from a random 4-character code remembered per username ({@link #captchaCode}).
 * - Payments: orders are created unpaid and stay unpaid; only a test's own {@link #markPaid} call
 *   marks one paid (items priced 0.00 are recorded as bought at once).
 */
public final class StubServer {

    static final String HOST = "http://api.readingapp.example";
    static final String API = "/index.php/app/v1.0/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static int tlsProxyPort;
    private static volatile Store store;

    private StubServer() {
    }

    /** Starts the server once (127.0.0.1, free port), points the JVM's http and https proxies at it, returns the http port. */
    public static synchronized int start() {
        if (server == null) {
            try {
                System.setProperty("java.awt.headless", "true");
                System.setProperty("sun.net.httpserver.nodelay", "true");
                store = new Store(seed());
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", StubServer::handle);
                ExecutorService executor = Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                });
                server.setExecutor(executor);
                tlsProxyPort = Tls.start(StubServer::handle, executor);
                // Started from a daemon thread so the dispatcher thread is a daemon too and does not keep the JVM alive.
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        Tls.use(tlsProxyPort);
        return port;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("stub server on 127.0.0.1:" + start());
        Thread.currentThread().join();
    }

    // ---------- accessors for tests ----------

    /** Drops all changes: the store is rebuilt from seed.json. */
    public static synchronized void reset() {
        start();
        store = new Store(seed());
    }

    public static String lastSmsCode(String phone) {
        synchronized (store()) {
            return store.lastSms.get(phone);
        }
    }

    public static String captchaCode(String username) {
        synchronized (store()) {
            return store.captchas.get(username);
        }
    }

    /** A valid sid for a registered phone (its newest session, or a new one); null for an unknown phone. */
    public static String sidOf(String phone) {
        synchronized (store()) {
            return store.sidOf(phone);
        }
    }

    /** Marks the order paid and applies it (book/special/lesson/paper bought, VIP added); returns its number, null if unknown. */
    public static String markPaid(String orderNo) {
        synchronized (store()) {
            return store.markPaid(orderNo);
        }
    }

    /**
     * Marks the latest unpaid order of this user for (type, subjectid) paid, or records a paid one when
     * there is none. Types as the app's Constants: 1 book, 2 VIP plan, 3 special training, 4 lesson,
     * 5 mock papers (subjectid "1").
     */
    public static String markPaid(String phone, int type, String subjectId) {
        synchronized (store()) {
            return store.markPaid(phone, type, subjectId);
        }
    }

    /** Orders of a phone (null: all) as maps: no, phone, type, subjectid, title, money, paychannel, paid. */
    public static List<Map<String, Object>> orders(String phone) {
        synchronized (store()) {
            return store.orders(phone);
        }
    }

    /** Sets the version other/update answers (the seed says 1.3.0), to try equal and older versions. */
    public static void setUpdateVersion(String version) {
        synchronized (store()) {
            store.setUpdateVersion(version);
        }
    }

    /** Feedback kept so far: phone, content, imgs, time. */
    public static List<Map<String, Object>> feedbacks() {
        synchronized (store()) {
            return new java.util.ArrayList<>(store.feedbacks);
        }
    }

    /** Uploaded files by URL (http://api.readingapp.example/uploads/...). */
    public static Map<String, byte[]> uploads() {
        synchronized (store()) {
            Map<String, byte[]> copy = new HashMap<>();
            store.uploads.forEach((path, bytes) -> copy.put(HOST + path, bytes));
            return copy;
        }
    }

    /** Takes every book off the shelf, so the book lists answer with no books. */
    public static void removeBooks() {
        synchronized (store()) {
            store.removeBooks();
        }
    }

    /** The next call of this path (as in Api, e.g. "other/feedback") fails as a server that is down does: HTTP 503. */
    public static void failNext(String api) {
        synchronized (store()) {
            store.failNext.add(api);
        }
    }

    /** Adds count copies of a seeded activity under the next ids, so its lists run to more pages. */
    public static void addActivities(String likeId, int count) {
        synchronized (store()) {
            store.addActivities(likeId, count);
        }
    }

    private static Store store() {
        start();
        return store;
    }

    // ---------- HTTP ----------

    private static JsonObject seed() {
        try {
            String text = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
            return GSON.fromJson(text, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found (run from the project root)", e);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Store st = store;
            // The host of the request is never checked. With the JVM's http proxy pointed here,
            // every plain http request of the process arrives at this handler. Any path that
            // contains API anywhere is then answered as a backend call, whatever host the request
            // named.
            int k = path.indexOf(API);
            if (k >= 0) {
                String api = path.substring(k + API.length());
                String answer;
                boolean down;
                synchronized (st) {
                    down = st.failNext.remove(api);
                }
                if (down) {
                    reply(ex, 503, "text/plain", "service unavailable".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (api.equals("common/captcha")) {
                    String code;
                    synchronized (st) {
                        code = st.newCaptcha(query(ex, "username"));
                    }
                    reply(ex, 200, "image/png", captchaPng(code));
                    return;
                } else if (api.equals("common/upload")) {
                    Map<String, String> fields = new HashMap<>();
                    Object[] file = new Object[2];
                    multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), fields, file);
                    synchronized (st) {
                        answer = GSON.toJson(st.upload(fields, (String) file[0], (byte[]) file[1]));
                    }
                } else {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    JsonObject params = text.isEmpty() ? new JsonObject() : GSON.fromJson(text, JsonObject.class);
                    synchronized (st) {
                        answer = GSON.toJson(st.call(api, params));
                    }
                }
                reply(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] file;
                synchronized (st) {
                    file = st.uploads.get(path);
                }
                if (file == null) {
                    file = generated(path);
                }
                if (file == null) {
                    reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    reply(ex, 200, mime(path), file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(key)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    /** multipart/form-data: text parts go to fields, the file part to file[0] (name) and file[1] (bytes). */
    private static void multipart(byte[] body, String contentType, Map<String, String> fields, Object[] file) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String filename = attr(head, "filename");
            if (filename != null) {
                file[0] = new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                file[1] = bytes;
            } else if (attr(head, "name") != null) {
                fields.put(attr(head, "name"), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String name) {
        Matcher m = Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---------- generated files ----------

    private static String mime(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".pdf")) return "application/pdf";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".mp3")) return "audio/mpeg";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** Files under /files/: a solid-colour PNG, a one-page PDF, a small HTML page, or a few bytes for the rest. */
    static byte[] generated(String path) throws IOException {
        if (!path.startsWith("/files/")) {
            return null;
        }
        if (path.endsWith(".png") || path.endsWith(".jpg")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x808080 | (path.hashCode() & 0x7F7F7F)));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            return png(img);
        }
        if (path.endsWith(".pdf")) {
            return pdf(path.substring(path.lastIndexOf('/') + 1));
        }
        if (path.endsWith(".html")) {
            return "<html><body><h3>名著阅读</h3><p>下载地址</p></body></html>".getBytes(StandardCharsets.UTF_8);
        }
        if (path.endsWith(".apk")) {
            return new byte[]{'P', 'K', 3, 4, 20, 0, 0, 0, 0, 0, 's', 't', 'u', 'b'};
        }
        return ("stub media " + path).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A minimal valid one-page PDF, written object by object with a correct xref table. */
    private static byte[] pdf(String title) {
        String text = "BT /F1 20 Tf 72 760 Td (Mock paper " + title.replaceAll("[^A-Za-z0-9.]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            sb.append(String.format("%010d 00000 n \n", offset));
        }
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The captcha image: the code drawn on a light background with a few noise lines. */
    private static byte[] captchaPng(String code) throws IOException {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Random random = new Random();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, 100, 40);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(random.nextInt(0xFFFFFF)));
            g.drawLine(random.nextInt(100), random.nextInt(40), random.nextInt(100), random.nextInt(40));
        }
        try {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
            for (int i = 0; i < code.length(); i++) {
                g.setColor(new Color(random.nextInt(0x80), random.nextInt(0x80), random.nextInt(0x80)));
                g.drawString(String.valueOf(code.charAt(i)), 10 + i * 21, 29 + random.nextInt(5) - 2);
            }
        } catch (RuntimeException | Error noFonts) {
            // A JDK without fonts still gets the noise image; tests read the code from captchaCode().
        }
        g.dispose();
        return png(img);
    }
}
