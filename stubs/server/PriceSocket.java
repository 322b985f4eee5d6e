// Part of the stand-in for the app's backend, which can't be had: its price socket. A Socket.IO server
// (netty-socketio, Engine.IO v4 as the app's io.socket client speaks it) that sends the stand-in's
// own quotes to the rooms the app joins, behind one port with the REST server.
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * The price socket. A client emits "join" with a room (a company's symbol, or "FX-MarketData" for
 * the dollar) and gets that room's quote at once and then every second, as an event named like the
 * room; "leave" ends it. The quote of a room comes from {@code quotes} (null: no such room).
 *
 * <p>The app reaches the socket through the same address as the REST calls ({@code zennetra.base_url}),
 * so this also listens on the address the app is given: a connection whose first request asks for
 * {@code /socket.io/} goes to the Socket.IO server, any other to the REST server's port.
 *
 * <p>Only JDK types cross its surface (the port, a {@link Function} returning a {@link Map}), so
 * AppBackendServer loads it with the system class loader: under Robolectric it then runs as plain
 * code, like the JDK's HTTP server, and not inside the instrumented sandbox.
 */
public final class PriceSocket implements AutoCloseable {

    private final int restPort;
    private final Function<String, Map<String, Object>> quotes;
    private SocketIOServer socketIo;
    private ServerSocket front;
    private ExecutorService pumps;
    private ScheduledExecutorService ticker;

    public PriceSocket(int restPort, Function<String, Map<String, Object>> quotes) {
        this.restPort = restPort;
        this.quotes = quotes;
    }

    /** Starts the Socket.IO server and the shared front; gives the front's port. */
    public synchronized int start() throws IOException {
        int socketPort;
        try (ServerSocket probe = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            socketPort = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(socketPort);
        socketIo = new SocketIOServer(config);
        socketIo.addEventListener("join", String.class, (client, room, ack) -> {
            Map<String, Object> quote = quotes.apply(room);
            if (quote == null) return;
            client.joinRoom(room);
            client.sendEvent(room, quote);
        });
        socketIo.addEventListener("leave", String.class, (client, room, ack) -> client.leaveRoom(room));
        socketIo.start();

        ticker = Executors.newSingleThreadScheduledExecutor(daemon("price-socket-ticker"));
        ticker.scheduleWithFixedDelay(this::sendQuotes, 1, 1, TimeUnit.SECONDS);

        front = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        pumps = Executors.newCachedThreadPool(daemon("price-socket-front"));
        pumps.execute(() -> accept(socketPort));
        return front.getLocalPort();
    }

    /** Sends each joined room its quote now. */
    private void sendQuotes() {
        try {
            Set<String> rooms = new HashSet<>();
            for (SocketIOClient client : socketIo.getAllClients()) rooms.addAll(client.getAllRooms());
            for (String room : rooms) {
                Map<String, Object> quote = quotes.apply(room);
                if (quote != null) socketIo.getRoomOperations(room).sendEvent(room, quote);
            }
        } catch (RuntimeException e) {
            // A quote that fails this time is sent at the next tick.
        }
    }

    private void accept(int socketPort) {
        while (!front.isClosed()) {
            try {
                Socket in = front.accept();
                pumps.execute(() -> route(in, socketPort));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the request line, connects to the server it is for and copies the bytes both ways. */
    private void route(Socket in, int socketPort) {
        try {
            InputStream from = in.getInputStream();
            byte[] head = new byte[8192];
            int n = 0;
            int b;
            while (n < head.length && (b = from.read()) != -1) {
                head[n++] = (byte) b;
                if (b == '\n') break;
            }
            String request = new String(head, 0, n, StandardCharsets.ISO_8859_1);
            String[] parts = request.split(" ");
            boolean socket = parts.length > 1 && parts[1].startsWith("/socket.io/");
            Socket out = new Socket();
            out.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), socket ? socketPort : restPort));
            out.getOutputStream().write(head, 0, n);
            AtomicInteger ended = new AtomicInteger();
            pumps.execute(() -> copy(out, in, ended));
            copy(in, out, ended);
        } catch (IOException e) {
            close(in);
        }
    }

    /**
     * Copies what {@code in} sends to {@code out} until it ends, then ends that side of {@code out};
     * the second direction to end closes both.
     */
    private static void copy(Socket in, Socket out, AtomicInteger ended) {
        byte[] buffer = new byte[16384];
        try {
            InputStream from = in.getInputStream();
            OutputStream to = out.getOutputStream();
            int n;
            while ((n = from.read(buffer)) != -1) {
                to.write(buffer, 0, n);
                to.flush();
            }
            out.shutdownOutput();
            if (ended.incrementAndGet() == 2) {
                close(in);
                close(out);
            }
        } catch (IOException e) {
            close(out);
            close(in);
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /** Stops the front and the Socket.IO server. */
    @Override
    public synchronized void close() {
        if (ticker != null) ticker.shutdownNow();
        if (front != null) {
            try {
                front.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        if (pumps != null) pumps.shutdownNow();
        if (socketIo != null) socketIo.stop();
        socketIo = null;
    }
}
