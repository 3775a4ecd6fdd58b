// Stand-in for the networked refractometer "比格威BVS200" (TCP server the app connects to through
// ConnectToTCPServerTask): on each connection it writes one reading as a single JSON message
// {"dsOD","dcOD","axisOD","dsOS","dcOS","axisOS"}, flushes, and keeps the connection open until stop().
package stubs.devices;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TcpRefractometerPeer {
    public static final String READING =
            "{\"dsOD\":\"-1.25\",\"dcOD\":\"-0.50\",\"axisOD\":\"180\",\"dsOS\":\"-1.00\",\"dcOS\":\"-0.25\",\"axisOS\":\"90\"}";
    private final ServerSocket server;
    private final String reading;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    private TcpRefractometerPeer(int port, String reading) throws Exception {
        this.reading = reading;
        server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::loop, "tcp-refractometer-peer");
        t.setDaemon(true);
        t.start();
    }

    /** Sends READING; port 0 picks a free one. */
    public static TcpRefractometerPeer start(int port) {
        return start(port, READING);
    }

    public static TcpRefractometerPeer start(int port, String readingJson) {
        try {
            return new TcpRefractometerPeer(port, readingJson);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Connections accepted so far (each was sent the reading). */
    public int connections() {
        return clients.size();
    }

    public void stop() {
        try {
            server.close();
            for (Socket s : clients) s.close();
        } catch (Exception ignored) {
        }
    }

    private void loop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                clients.add(s);
                OutputStream out = s.getOutputStream();
                out.write(reading.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (Exception e) {
                if (!server.isClosed()) e.printStackTrace();
            }
        }
    }
}
