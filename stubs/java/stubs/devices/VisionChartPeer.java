// Stand-in for the networked vision-chart display (and the WSVC-200 keypad chart) that SocketService
// drives over UDP: records every datagram, answers the sender the way the app reads chart replies.
// Hello (code 10/80) -> {"code":100,"value":"视力表连接成功"}. Self test (code 11, chartType 6): shows an E
// (shownAngle()), grades each code-3 answer (right: +0.1 from 4.0, up to 5.3; wrong or code 5 miss: no step),
// code 6 ends the eye (right, then left); after both eyes it sends code 98 when glasses are worn (size 2/3)
// and the next code 6 starts the corrected round; otherwise, or on code 7, it sends
// {"code":99,"size":size,"value":"left,right[,left corrected,right corrected]"}. Code 4 ends the test.
package stubs.devices;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class VisionChartPeer {
    private static final int[] ANGLES = {0, 90, 180, 270};
    private final DatagramSocket socket;
    private final List<String> received = new CopyOnWriteArrayList<>();
    private volatile SocketAddress lastSender;
    private int size, eye, turn, stage;
    private double level, passed;
    private boolean testing, awaitingCorrected;
    private final List<String> results = new ArrayList<>();

    private VisionChartPeer(int port) throws Exception {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(this::loop, "vision-chart-peer");
        t.setDaemon(true);
        t.start();
    }

    /** Port 0 picks a free one; the app sends to PH "ipv4" at the event port (8889). */
    public static VisionChartPeer start(int port) {
        try {
            return new VisionChartPeer(port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        socket.close();
    }

    /** Every datagram text received and handled, in order. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /** Waits for a received JSON message with this code; returns its text or null on timeout. */
    public String await(int code, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            for (String s : received) {
                JsonObject o = json(s);
                if (o != null && o.has("code") && o.get("code").getAsInt() == code) return s;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** Direction (0/90/180/270) of the E the chart shows now. */
    public synchronized int shownAngle() {
        return ANGLES[turn % 4];
    }

    /** Sends any text to the last sender (the app's listening socket). */
    public void send(String text) {
        try {
            byte[] b = text.getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(b, b.length, lastSender));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void loop() {
        byte[] buf = new byte[4096];
        while (!socket.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                socket.receive(p);
                String text = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
                lastSender = p.getSocketAddress();
                String reply = handle(text);
                received.add(text);
                if (reply != null) send(reply);
            } catch (Exception e) {
                if (!socket.isClosed()) e.printStackTrace();
            }
        }
    }

    private static JsonObject json(String s) {
        try {
            return new JsonParser().parse(s).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private synchronized String handle(String text) {
        JsonObject o = json(text);
        if (o == null || !o.has("code") || (o.has("value") && o.get("value").isJsonObject())) return null;
        int code = o.get("code").getAsInt();
        String value = o.has("value") ? o.get("value").getAsString() : "";
        switch (code) {
            case 10:
            case 80:
                return "{\"code\":100,\"value\":\"视力表连接成功\"}";
            case 11:
                if (o.get("chartType").getAsInt() == 6) {
                    testing = true;
                    size = o.get("size").getAsInt();
                    eye = stage = 0;
                    awaitingCorrected = false;
                    results.clear();
                    newEye();
                }
                return null;
            case 3:
                if (testing && !awaitingCorrected) {
                    if (Integer.parseInt(value.trim()) == shownAngle()) {
                        passed = level;
                        level = Math.min(5.3, level + 0.1);
                    }
                    turn++;
                }
                return null;
            case 5:
                if (testing) turn++;
                return null;
            case 6:
                if (!testing) return null;
                if (awaitingCorrected) {
                    awaitingCorrected = false;
                    stage = 1;
                    eye = 0;
                    newEye();
                    return null;
                }
                results.add(String.format(Locale.US, "%.1f", passed));
                if (++eye < 2) {
                    newEye();
                    return null;
                }
                if (stage == 0 && (size == 2 || size == 3)) {
                    awaitingCorrected = true;
                    return "{\"code\":98,\"value\":\"\"}";
                }
                return result();
            case 7:
                if (!testing) return null;
                while (results.size() % 2 != 0 || results.isEmpty()) results.add(String.format(Locale.US, "%.1f", passed));
                return result();
            case 4:
                testing = false;
                return null;
            default:
                return null;
        }
    }

    private void newEye() {
        level = 4.0;
        passed = 3.9;
    }

    private String result() {
        testing = false;
        // results hold right, left per round; the app reads left first.
        List<String> v = new ArrayList<>();
        for (int i = 0; i + 1 < results.size(); i += 2) {
            v.add(results.get(i + 1));
            v.add(results.get(i));
        }
        JsonObject r = new JsonObject();
        r.addProperty("code", 99);
        r.addProperty("size", size);
        r.addProperty("value", String.join(",", v));
        return r.toString();
    }
}
