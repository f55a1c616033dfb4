package stubserver;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the backend's https side (api.readingapp.example has no real server or certificate):
 * the stub's handler served over TLS with a self-signed certificate for api.readingapp.example, made
 * by the JDK's keytool into target/stub-tls/ on the first start in a JVM (Robolectric's sandboxes
 * each start the stub and share it), and a proxy that answers CONNECT and tunnels every connection
 * to that server. The JVM reaches it through settings: https.proxyHost/https.proxyPort and
 * javax.net.ssl.trustStore (the certificate alone, no key).
 */
final class Tls {

    private static final String DIR = "target/stub-tls";
    private static final String PASSWORD = "stubserver";

    private Tls() {
    }

    /** Starts the https server and the CONNECT proxy in front of it; returns the proxy's port. */
    static int start(HttpHandler handler, ExecutorService executor) throws IOException, InterruptedException {
        if (!Paths.get(DIR, "trust.p12").toAbsolutePath().toString().equals(System.getProperty("javax.net.ssl.trustStore"))) {
            certificate();
        }
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(context()));
        https.createContext("/", handler);
        https.setExecutor(executor);
        Thread starter = new Thread(https::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        int target = https.getAddress().getPort();
        ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            while (true) {
                try {
                    Socket client = proxy.accept();
                    executor.execute(() -> tunnel(client, target, executor));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "stub-proxy");
        acceptor.setDaemon(true);
        acceptor.start();
        return proxy.getLocalPort();
    }

    /** Sets the JVM's https proxy and trust store to this proxy and the stub's certificate. */
    static void use(int proxyPort) {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxyPort));
        System.setProperty("javax.net.ssl.trustStore", Paths.get(DIR, "trust.p12").toAbsolutePath().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
    }

    /** keys.p12: a new key pair and self-signed certificate; trust.p12: that certificate alone. */
    private static void certificate() throws IOException, InterruptedException {
        Files.createDirectories(Paths.get(DIR));
        Files.deleteIfExists(Paths.get(DIR, "keys.p12"));
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "stub", "-keyalg", "EC", "-validity", "3650",
                "-dname", "CN=api.readingapp.example", "-ext", "SAN=dns:api.readingapp.example",
                "-keystore", DIR + "/keys.p12", "-storetype", "PKCS12", "-storepass", PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        try {
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("stub", keys().getCertificate("stub"));
            try (OutputStream out = new FileOutputStream(DIR + "/trust.p12")) {
                trust.store(out, PASSWORD.toCharArray());
            }
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static KeyStore keys() throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR + "/keys.p12")) {
            keys.load(in, PASSWORD.toCharArray());
        }
        return keys;
    }

    private static SSLContext context() throws IOException {
        try {
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys(), PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Reads the CONNECT request, answers 200, then copies bytes both ways between client and the https server. */
    private static void tunnel(Socket client, int target, ExecutorService executor) {
        try (Socket c = client; Socket server = new Socket(InetAddress.getLoopbackAddress(), target)) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.write(b);
            }
            // The request head is read only to find its end. Its method and its host:port are
            // ignored. A CONNECT proxy opens a connection to the host and port named in the
            // request, but this one always answers 200 and always tunnels to the local https
            // server.
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            c.getOutputStream().flush();
            executor.execute(() -> copy(in, server));
            copy(server.getInputStream(), c);
        } catch (IOException e) {
            // The client or the server closed its side: the tunnel ends.
        }
    }

    private static void copy(InputStream in, Socket to) {
        try {
            in.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // A side closed: the tunnel ends.
        }
    }
}
