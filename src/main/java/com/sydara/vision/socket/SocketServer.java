/*
 * Listens for UDP datagrams on local port 7778 on a background thread and sends replies through
 * the same socket. Each received datagram is classified by its trimmed text. Text wrapped in
 * braces or brackets is parsed as JSON with code and value fields. Other text is posted as a
 * BlueTooth event whose code depends on how the text ends. beginListen must run before
 * sendMessage, or sends only post an Err event. close() stops the loop by clearing the flag and
 * closing the socket, and beginListen can then start it again.
 */
package com.sydara.vision.socket;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.sydara.vision.eventbus.BlueTooth;
import com.sydara.vision.eventbus.Err;
import com.sydara.vision.model.Msg;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jz.joyoung.robot.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketServer {
    /**
     * One buffer is shared by every receive, so each datagram overwrites the last. Anything past
     * 2048 bytes in a datagram is dropped.
     */
    private byte[] data = new byte[2048];
    private DatagramSocket socket;
    private DatagramPacket receivePacket;
    private Thread receiveThread;
    private ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    //用于控制接收线程状态的标志位
    private volatile boolean isThreadRunning = false;
    /**
     * tempData holds non-JSON text for classification, and tempDataOne holds the latest datagram's
     * text.
     */
    private String tempData = "";
    private String tempDataOne = "";
    private Context mContext;

    public SocketServer(Context context) {
        this.mContext = context;
    }

    /*
     * 开启一个线程用于监听消息，这个线程一直做着事
     * */
    public void beginListen() {
        // Prevents binding port 7778 twice. close() sets socket to null, which allows a later
        // restart.
        if (socket != null) return;
        try {
            socket = new DatagramSocket(7778);//注意使用什么协议
            if (receivePacket == null) receivePacket = new DatagramPacket(data, data.length);
            receiveThread = new Thread(() -> {
                LogUtil.e("ReceiveThread is running..." + Thread.currentThread().getName());
                receiveMessage();
            });
            // The flag is set before start() so the thread's first loop check sees true.
            isThreadRunning = true;
            receiveThread.start();
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    private void receiveMessage() {
        while (isThreadRunning) {
            // Local copies are taken because close() on another thread can set these fields to
            // null mid-loop.
            DatagramSocket s = socket;
            DatagramPacket packet = receivePacket;
            if (s != null && packet != null) {
                try {
                    // When close() closes the socket from another thread, the blocked receive
                    // throws. That path calls close() again and leaves the loop.
                    s.receive(packet);//套接字接收数据包，阻塞，所以放在线程中，无线程直接死机
                } catch (IOException e) {
                    close();
                    e.printStackTrace();
                    break;
                }
            }
            if (packet != null && packet.getLength() != 0) {
                tempDataOne = new String(packet.getData(), packet.getOffset(), packet.getLength());
                // Non-JSON text gets a leading space. For example, "12 34 E" becomes " 12 34 E",
                // and it is posted untrimmed under code 1.
                if (!getJSONType(tempDataOne)) tempData = tempData + " " + tempDataOne;
                //以字符编码形式接收数据信息
                LogUtil.e("接收的数据tempData1---", Thread.currentThread().getName() + "---" +
                        tempDataOne + " from " + packet.getAddress().getHostAddress() + ":" + packet.getPort());
                if (getJSONType(tempDataOne)) {
                    try {
                        JSONObject jsonObject = new JSONObject(tempDataOne);
                        int code = jsonObject.getInt("code");
                        String value = jsonObject.getString("value");
                        // For code 100, only value is posted. Clearing tempDataOne makes the parse
                        // below fail, so the message is not also posted as code 110.
                        if (code == 100) {
                            EventBus.getDefault().postSticky(new BlueTooth(value, 100));
                            tempDataOne = "";
                        } else {
                            EventBus.getDefault().postSticky(new Msg(tempDataOne));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // For any other code, the full text is posted both as a Msg and as a BlueTooth
                    // event with code 110. Bracketed arrays fail both parses, so nothing is posted
                    // for them.
                    try {
                        // 仅在内容仍是合法JSON时转发
                        new JSONObject(tempDataOne);
                        EventBus.getDefault().postSticky(new BlueTooth(tempDataOne, 110));
                        tempDataOne = "";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // "End" does not end in "E", so the two checks never overlap. Every branch
                    // clears tempData, so each datagram is classified on its own.
                    if (tempData.trim().endsWith("E")) {
                        //软件测量结果
                        EventBus.getDefault().postSticky(new BlueTooth(tempData, 1));
                        tempData = "";
                    } else if (tempData.trim().endsWith("End")) {
                        //眼轴数据
                        EventBus.getDefault().postSticky(new BlueTooth(tempData, 2));
                        tempData = "";
                    } else {
                        //综合视力表
                        EventBus.getDefault().postSticky(new BlueTooth(tempData.trim(), 3));
                        tempData = "";
                    }
                }
                // receive shrinks the packet length to the last datagram's size. Resetting it
                // keeps the next datagram from being cut to that size.
                if (packet != null) packet.setLength(2048);
            }
        }

    }


    /**
     * Sends run on one executor thread, so they go out in call order from the listening socket's
     * port 7778.
     */
    public void sendMessage(final String data, final String ip, final int port) {
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DatagramSocket s = socket;
                if (s != null && !s.isClosed()) {
                    try {
                        String[] strings = ip.split("\\.");
                        byte[] bytes = new byte[4];
                        for (int i = 0; i < 4; i++) {
                            // Each dotted part is reduced to its low byte, so "300" becomes 44.
                            // getByAddress builds the address without a name lookup.
                            int e = Integer.parseInt(strings[i]) & 0xFF;
                            bytes[i] = (byte) e;
                        }
                        InetAddress isa = InetAddress.getByAddress(bytes);
                        byte[] bytes1 = data.getBytes();
                        DatagramPacket dp = new DatagramPacket(bytes1, bytes1.length, isa, port);
                        s.send(dp);//套接字发送数据packet
                        LogUtil.e("发送的数据---", new String(dp.getData()) + " to " + dp.getAddress().getHostAddress() + ":" + dp.getPort());
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Only IOException is reported as an Err event.
                        EventBus.getDefault().postSticky(new Err("视力表未连接"));
                    }
                } else {
                    EventBus.getDefault().postSticky(new Err("视力表未连接"));
                }
            }
        });
    }

    public void close() {
        isThreadRunning = false;
        // Closing the socket unblocks the receive thread, which then sees the cleared flag and
        // null fields.
        receivePacket = null;
        if (receiveThread != null) receiveThread = null;
        if (socket != null) {
            socket.close();
            socket = null;
        }

    }

    //本机ip地址
    private String getLocalIpAddress() {
        // When the reflected hotspot state equals 13, a fixed address is returned. Otherwise the
        // result is the first non-loopback IPv4 address in interface order, or null if there is
        // none.
        if (getWifiApState(mContext) == 13) {
            return "192.168.43.1";
        } else {
            try {
                List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface intf : interfaces) {
                    List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                    for (InetAddress addr : addrs) {
                        if (!addr.isLoopbackAddress()) {
                            if (addr instanceof Inet4Address) {
                                return addr.getHostAddress();
                            }
                        }
                    }
                }
            } catch (SocketException ex) {
                Log.e("localip", ex.toString());
            }
        }
        return null;
    }

    /**
     * getWifiApState is called by reflection. Any failure, including a missing method, yields -1.
     */
    private int getWifiApState(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int i;
        try {
            Method method = wifiManager.getClass().getMethod("getWifiApState");
            i = (int) method.invoke(wifiManager);
        } catch (Exception e) {
            i = -1;
        }
        return i;
    }

    /**
     * Only the outer characters are checked, so "{abc}" counts as JSON here and the parse step
     * rejects it later.
     */
    private boolean getJSONType(String str) {
        String str1 = str.trim();
        if (str1.startsWith("{") && str1.endsWith("}")) {
            return true;
        } else return str1.startsWith("[") && str1.endsWith("]");
    }
}
