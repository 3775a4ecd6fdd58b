// Stand-in for a Wi-Fi instrument (refractometer, biometer) that sends its reading as one UDP datagram
// to the app's listening port (SocketServer, 7778) on 127.0.0.1. Sample readings in the formats
// SocketServer and its subscribers parse are given as constants.
package stubs.devices;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class InstrumentPeer {
    /** Refraction JSON without "code" -> BlueTooth type 110 (DiopterFragment). */
    public static final String REFRACTION_JSON = "{\"right_s_avg\":\"-1.25\",\"right_c_avg\":\"-0.50\",\"right_a_avg\":\"180\","
            + "\"left_s_avg\":\"-1.00\",\"left_c_avg\":\"-0.25\",\"left_a_avg\":\"90\",\"right_r1_mm\":\"7.80\",\"right_r1_d\":\"43.25\","
            + "\"right_r1_ax\":\"175\",\"right_r2_mm\":\"7.71\",\"right_r2_d\":\"43.75\",\"left_r1_mm\":\"7.85\",\"left_r1_d\":\"43.00\","
            + "\"left_r1_ax\":\"170\",\"left_r2_mm\":\"7.76\",\"left_r2_d\":\"43.50\",\"pd\":\"62\"}";
    /** Text ending "E" -> BlueTooth type 1. */
    public static final String REFRACTION_TEXT = "S No=0001 VD=12.00 R S -1.25 -0.50 180 L S -1.00 -0.25 90 E";
    /** Biometry JSON -> BlueTooth type 110 (OtherChooseFragment). */
    public static final String BIOMETRY_JSON = "{\"Data_OD\":{\"AL\":\"23.45\",\"CCT\":\"540\",\"AD\":\"3.10\",\"LT\":\"3.60\",\"VT\":\"16.20\","
            + "\"AST\":\"0.56\",\"WTW\":\"11.8\",\"PD\":\"62\",\"K1\":\"43.27\",\"A1\":\"175\",\"K2\":\"43.83\",\"A2\":\"85\"},"
            + "\"Data_OS\":{\"AL\":\"23.50\",\"CCT\":\"545\",\"AD\":\"3.05\",\"LT\":\"3.62\",\"VT\":\"16.30\",\"AST\":\"0.72\","
            + "\"WTW\":\"11.9\",\"PD\":\"62\",\"K1\":\"43.00\",\"A1\":\"170\",\"K2\":\"43.72\",\"A2\":\"80\"}}";
    private final DatagramSocket socket;

    private InstrumentPeer(int port) throws Exception {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    /** The instrument's own port; 0 picks a free one. */
    public static InstrumentPeer start(int port) {
        try {
            return new InstrumentPeer(port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** Sends one datagram to 127.0.0.1:appPort. */
    public void send(String reading, int appPort) {
        try {
            byte[] b = reading.getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(b, b.length, InetAddress.getLoopbackAddress(), appPort));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        socket.close();
    }
}
