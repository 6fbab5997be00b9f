package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebResourceResponse;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Executors;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import com.lorvarel.fast.FreshProcess;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The ad client's HTTP jobs against a server on 127.0.0.1: Volley GET/POST, the web-view resource helpers, pings.
@RunWith(RobolectricTestRunner.class)
public class AdVolleyTest {
    private HttpServer server;
    /**
     * A copy-on-write list, since the server's handler threads add records while the test thread
     * reads them.
     */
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
            // Reads the request body until read returns no more bytes; a GET leaves the body
            // empty, which shows up as an empty b= in the record.
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " h=" + exchange.getRequestHeaders().getFirst("X-Test") + " b=" + body);
            byte[] out = ("echo " + exchange.getRequestMethod() + " " + body).getBytes("UTF-8");
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
            // The declared length must match the bytes written next, as a fixed length is sent
            // before the body.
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
        // Dismisses any debug menu the last test opened, the same cleanup LongPressMenuTest runs
        // after its own tests.
        LongPressMenuTest.closeMenus();
    }

    private static Object await(Future<?> future) throws Exception {
        // The wait runs until the future reports done, and get then has a one-second limit, so a
        // future that never completes fails the test instead of hanging it.
        FreshProcess.waitFor(future::isDone);
        return future.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void getAndPostReturnTheResponseThroughTheFuture() throws Exception {
        NetworkClient client = new NetworkClient(context);
        // Method 0 arrives at the server as a GET and method 1 as a POST carrying the given body.
        // The future's value is the response body as a string.
        assertEquals("echo GET ", await(client.sendRequest(0, base + "/get", Collections.singletonMap("X-Test", "one"), null)));
        assertEquals("echo POST payload", await(client.sendRequest(1, base + "/post", Collections.singletonMap("X-Test", "two"), "payload".getBytes())));
        // The records show that the X-Test header reached the server and that the GET carried no
        // body.
        assertEquals("GET /get h=one b=", received.get(0));
        assertEquals("POST /post h=two b=payload", received.get(1));
    }

    @Test
    public void connectionIsSetUpAndTurnedIntoAWebResourceResponse() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/page").openConnection();
        // The last argument is 1000, yet both timeouts are expected at 60,000 ms, with redirects
        // and caches turned off.
        new AdWebUtil().configureConnection(context, "sdk", false, connection, false, 1000);
        assertEquals(60000, connection.getConnectTimeout());
        assertEquals(60000, connection.getReadTimeout());
        assertEquals(false, connection.getInstanceFollowRedirects());
        assertEquals(false, connection.getUseCaches());
        // A fresh connection is wrapped. The header key is spelled Content-type because the JDK
        // server normalises header names to an initial capital followed by lower case.
        WebResourceResponse response = AdWebUtil.buildWebResponse((HttpURLConnection) new URL(base + "/page").openConnection());
        assertEquals(200, response.getStatusCode());
        assertEquals("text/plain; charset=UTF-8", response.getResponseHeaders().get("Content-type"));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[64];
        // Reads the body stream to its end before comparing it.
        for (int n; (n = response.getData().read(buf)) > 0; ) body.write(buf, 0, n);
        assertEquals("echo GET ", body.toString("UTF-8"));
    }

    // The ping and the resource fetch send the user agent under its hidden (empty) header name, which an HTTP
    // server rejects as malformed; a plain socket server records their request lines.
    private static List<String> rawServer(ServerSocket socket) {
        List<String> lines = new CopyOnWriteArrayList<>();
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    // Connections are handled one at a time: the request line is recorded, the
                    // header lines are skipped up to the blank line, and a fixed two-byte reply is
                    // sent before the socket closes.
                    try (Socket client = socket.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
                        lines.add(in.readLine());
                        // readLine returns null if a client closes early, which throws and ends
                        // the thread the same way closing the server socket does.
                        while (!in.readLine().isEmpty()) { }
                        client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".getBytes());
                    }
                }
            } catch (Exception closed) {
            }
        });
        // A daemon thread cannot keep the JVM alive while blocked in accept. Closing the socket at
        // the end of the try block makes accept throw and ends the loop.
        thread.setDaemon(true);
        thread.start();
        return lines;
    }

    @Test
    public void pingIsFiredAndResourceFetchIsSent() throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            List<String> lines = rawServer(socket);
            String raw = "http://127.0.0.1:" + socket.getLocalPort();
            // The ping goes out off the test thread, so the test waits until the server has
            // recorded a line.
            AdWebUtil.runUrlTask(context, "sdk", raw + "/ping?x=1");
            FreshProcess.waitFor(() -> !lines.isEmpty());
            assertEquals("GET /ping?x=1 HTTP/1.1", lines.get(0));
            // loadResource waits on the main thread's looper for Volley's answer: run it beside the looper.
            Future<WebResourceResponse> fetch = Executors.newSingleThreadExecutor().submit(() -> AdWebUtil.loadResource(context, "sdk", raw + "/res"));
            // The hidden (empty) charset name makes the body's decoding fail: no response comes back.
            assertNull(await(fetch));
            // The fetch still reached the server as a plain GET even though no response came back.
            assertEquals("GET /res HTTP/1.1", lines.get(1));
        }
    }

    // The debug menu's link and opt-out entries ask the server through NetworkClient; their addresses (flags) are
    // empty and the wait (flag) is 0 ms: linking reports that the device could not be linked, the opt-out check
    // turns ads off and opens the (hidden) opt-out page.
    @Test
    public void menuLinksTheDeviceAndChecksTheOptOutStatus() throws Exception {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LongPressMenu menu = new LongPressMenu(activity, "a=1");
        android.app.AlertDialog dialog = LongPressMenuTest.openMenu(activity, menu);
        shadowOf(dialog).clickOnItem(1);
        android.app.AlertDialog linked = LongPressMenuTest.awaitDialog(dialog);
        assertEquals("", shadowOf(linked).getMessage().toString());
        // Ads are switched on first, so the opt-out check's effect of turning them off can be
        // seen.
        ads.core.Ads.getConfigReader().setAdsEnabled(true);
        dialog = LongPressMenuTest.openMenu(activity, menu);
        shadowOf(dialog).clickOnItem(2);
        // The check runs off the test thread, so the test waits for the flag to change before
        // asserting it.
        FreshProcess.waitFor(() -> !ads.core.Ads.getConfigReader().isAdsEnabled());
        assertEquals(false, ads.core.Ads.getConfigReader().isAdsEnabled());
        // The opt-out page may start after the flag changes, so it gets its own wait.
        FreshProcess.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        android.content.Intent optOut = shadowOf(activity).getNextStartedActivity();
        // As with openUri, the opt-out intent carries the app's package name as a string extra.
        assertEquals(context.getPackageName(), optOut.getStringExtra(""));
    }
}
