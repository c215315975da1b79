// Test support for the stand-ins that answer https: a JDK HttpsServer with the stand-ins' self-signed
// certificate (tls.p12, stubs/server/data; www.googleapis.com, services.university.example and
// ws.campus.example) behind a CONNECT relay on the loopback. A CONNECT to one of the relay's own hosts
// reaches its listener; any other goes on to the https proxy that was set before useAsProxy().
package stubs;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

public class TlsRelay {
    private static final String PASSWORD = "stand-in";

    private final List<String> hosts;
    private final String keyStore;
    private final HttpsServer https;
    private final ServerSocket relay;
    private String upstreamHost;
    private int upstreamPort;

    /** Serves `context` with `handler` over https for the given hosts. */
    public TlsRelay(String context, HttpHandler handler, String... hosts) {
        this.hosts = Arrays.asList(hosts);
        try {
            keyStore = Paths.get(TlsRelay.class.getResource("/tls.p12").toURI()).toString();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore)) {
                keys.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD.toCharArray());
            // The first provider's TLS: under Robolectric Conscrypt, as SunJSSE's engine fails once Conscrypt is first.
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            InetAddress loopback = InetAddress.getLoopbackAddress();
            https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext(context, handler);
            https.start();
            relay = new ServerSocket(0, 50, loopback);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        daemon(this::accept);
    }

    public int port() {
        return relay.getLocalPort();
    }

    /** Sends the JVM's https connections through the relay and trusts the stand-ins' certificate. */
    public synchronized void useAsProxy() {
        upstreamHost = System.getProperty("https.proxyHost");
        upstreamPort = Integer.parseInt(System.getProperty("https.proxyPort", "443"));
        System.setProperty("https.proxyHost", relay.getInetAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(relay.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", keyStore);
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    public void stop() {
        https.stop(0);
        try {
            relay.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        try {
            while (true) {
                Socket client = relay.accept();
                daemon(() -> tunnel(client));
            }
        } catch (IOException closed) {
        }
    }

    /** Reads the CONNECT request, then passes the bytes both ways to the listener or to the proxy before. */
    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int n = 0, b; n < 4 && (b = in.read()) >= 0; head.write(b)) n = b == '\r' || b == '\n' ? n + 1 : 0;
            String host = head.toString("ISO-8859-1").split(" ")[1].replaceAll(":\\d+$", "");
            boolean own = hosts.contains(host);
            String upstream;
            int port;
            synchronized (this) {
                upstream = upstreamHost;
                port = upstreamPort;
            }
            if (!own && upstream == null) return;
            try (Socket s = own ? new Socket(https.getAddress().getAddress(), https.getAddress().getPort()) : new Socket(upstream, port)) {
                if (own) c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                else s.getOutputStream().write(head.toByteArray());
                Thread back = daemon(() -> pipe(s, c));
                pipe(c, s);
                back.join();
            }
        } catch (IOException | InterruptedException | ArrayIndexOutOfBoundsException ignored) {
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            for (int n; (n = in.read(buf)) >= 0; ) to.getOutputStream().write(buf, 0, n);
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
        return t;
    }
}
