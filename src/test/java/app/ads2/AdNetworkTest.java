package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebResourceResponse;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The ad client's HTTP jobs against a server on 127.0.0.1: the web-view connection helpers and pings.
@RunWith(RobolectricTestRunner.class)
public class AdNetworkTest {
    private HttpServer server;
    private final List<String> received = new CopyOnWriteArrayList<>();
    private String base;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " h=" + exchange.getRequestHeaders().getFirst("X-Test") + " b=" + body);
            byte[] out = ("echo " + exchange.getRequestMethod() + " " + body).getBytes("UTF-8");
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void connectionIsSetUpAndTurnedIntoAWebResourceResponse() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/page").openConnection();
        new AdWebUtil().configureConnection(context, "sdk", false, connection, false, 1000);
        assertEquals(60000, connection.getConnectTimeout());
        assertEquals(60000, connection.getReadTimeout());
        assertEquals(false, connection.getInstanceFollowRedirects());
        assertEquals(false, connection.getUseCaches());
        WebResourceResponse response = AdWebUtil.buildWebResponse((HttpURLConnection) new URL(base + "/page").openConnection());
        assertEquals(200, response.getStatusCode());
        assertEquals("text/plain; charset=UTF-8", response.getResponseHeaders().get("Content-type"));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[64];
        for (int n; (n = response.getData().read(buf)) > 0; ) body.write(buf, 0, n);
        assertEquals("echo GET ", body.toString("UTF-8"));
    }

    // The ping sends the user agent under its hidden (empty) header name, which an HTTP
    // server rejects as malformed; a plain socket server records their request lines.
    private static List<String> rawServer(ServerSocket socket) {
        List<String> lines = new CopyOnWriteArrayList<>();
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    try (Socket client = socket.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
                        lines.add(in.readLine());
                        while (!in.readLine().isEmpty()) { }
                        client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".getBytes());
                    }
                }
            } catch (Exception closed) {
            }
        });
        thread.setDaemon(true);
        thread.start();
        return lines;
    }

    @Test
    public void pingIsFiredAndForgotten() throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            List<String> lines = rawServer(socket);
            String raw = "http://127.0.0.1:" + socket.getLocalPort();
            AdWebUtil.runUrlTask(context, "sdk", raw + "/ping?x=1");
            long end = System.currentTimeMillis() + 10000;
            while (lines.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20);
            assertEquals("GET /ping?x=1 HTTP/1.1", lines.get(0));
        }
    }
}
