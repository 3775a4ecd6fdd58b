/*
 * Runs a UDP listener bound to the device's own IPv4 address on port 7778 and records each sender
 * so that sendMessage can reply. A separate client socket, created by openClientThread, sends
 * messages to a given host and port. After that, sendMsg can keep the host pinged. Received text
 * is classified as in the JSON and trailing-marker scheme: code 100 JSON shows a toast, other JSON
 * is posted with code 110, and plain text gets code 1, 2 or 3. Each send and the listener run on
 * their own new thread, and all of them share the socket fields without locking.
 */
package com.sydara.vision.socket;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.sydara.vision.eventbus.BlueTooth;
import com.sydara.vision.eventbus.Err;
import com.sydara.vision.util.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import jz.joyoung.robot.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketServer1 {
    private String str = null;
    /**
     * Holds the bound local address and port that the listener socket is created with.
     */
    private InetSocketAddress address;//作为参数传递给DatagramSocket的构造函数
    private boolean isClint = false;
    private DatagramSocket socket;//用于接收和发送数据报包
    private DatagramPacket packet;//数据报包，用于构建接收数据报包的对象
    private byte data[] = new byte[1024];//存放发来的消息内容
    private InetAddress inetAddress;//指向本机的InetAddress对象
    /**
     * Holds the sender of the most recent datagram, and sendMessage replies to it. It stays null
     * until something has been received.
     */
    private SocketAddress toAddress;
    private long lastSendTime;
    /**
     * Sets the interval in milliseconds between keep-alive packets in sendMsg.
     */
    private long keepAliveDelay = 10000;
    /**
     * getSocket and address2 are set by openClientThread and reused by sendMsg.
     */
    private DatagramSocket getSocket;
    private InetAddress address2;
    private DatagramPacket datapacket;
    int port;
    private Context mContext;
    private String tempData = "";
    private String tempDataOne = "";

    public SocketServer1(Context context) {
        this.mContext = context;
    }

    public void beginListen() {
        try {
            String lAddress = getLocalIpAddress();
            // With no local address, the method returns before starting any thread.
            if (TextUtils.isEmpty(lAddress)) return;
            String[] strings = lAddress.split("\\.");
            byte[] bytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                int e = Integer.parseInt(strings[i]) & 0xFF;
                bytes[i] = (byte) e;
            }
            inetAddress = InetAddress.getByAddress(bytes);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        new Thread(() -> {
            try {
                address = new InetSocketAddress(inetAddress, 7778);//接收端自己绑定的port
                Log.e("address===", address.toString());
                socket = new DatagramSocket(address);//创建绑定到本机地址和端口的数据报套接字
                isClint = true;
                // A new array is created for the receive packet. sendMessage later reassigns data
                // without touching this packet's buffer.
                data = new byte[2048];//将存放发来的消息内容设置为2048字节
                packet = new DatagramPacket(data, data.length);
                while (true) {
                    // Blocks until a datagram arrives. close() makes it throw, which ends the
                    // thread.
                    socket.receive(packet);//设置数据报包的数据报来接受数据报的内容
                    // Stored so that sendMessage answers whoever sent last.
                    toAddress = packet.getSocketAddress();//记录发送方地址，用于回复消息
                    // Text is appended before the JSON check, and the JSON branch then clears it,
                    // so JSON never joins the plain-text classification.
                    tempData = tempData + " " + new String(packet.getData(), packet.getOffset(), packet.getLength());
                    tempDataOne = new String(packet.getData(), packet.getOffset(), packet.getLength());
                    Log.e("接收的数据tempData1===", tempDataOne);
                    if (getJSONType(tempDataOne)) {
                        tempData = "";
                        try {
                            JSONObject jsonObject = new JSONObject(tempDataOne);
                            int code = jsonObject.getInt("code");
                            String value = jsonObject.getString("value");
                            if (code == 100) {
                                // The toast is posted through the main looper because it must run
                                // on the UI thread. Code 100 produces no event here.
                                new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showToastCenter(mContext, value));
                                tempDataOne = "";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Other JSON objects are posted with code 110. After code 100, tempDataOne
                        // is empty and the parse fails, so nothing is posted for it.
                        try {
                            // 仅在内容仍是合法JSON时转发
                            new JSONObject(tempDataOne);
                            EventBus.getDefault().postSticky(new BlueTooth(tempDataOne, 110));
                            tempDataOne = "";
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The text arrives with a leading space. "...E" gives code 1 and "...End"
                        // gives code 2, both untrimmed. Anything else gives code 3, trimmed.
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

                }
            } catch (IOException e) {
                e.printStackTrace();
                if (socket != null) {
                    socket.isClosed();
                }
            }
        }).start();

    }

    /**
     * The hotspot state is read by reflection, and any failure returns -1.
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

    //本机ip地址
    private String getLocalIpAddress() {
        // State 13 returns a fixed address. Otherwise the first non-loopback IPv4 address is
        // returned, or null.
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
     * This needs beginListen's socket and a recorded sender. A null socket or a null toAddress
     * makes the call throw, and the catch reports that as an Err event.
     */
    public void sendMessage(String msg) {
        new Thread(() -> {
            try {
                if (!socket.isClosed()) {
                    // Reassigning data does not affect the receive packet, which keeps its own
                    // array.
                    data = msg.getBytes();
                    DatagramPacket packet = new DatagramPacket(data, data.length);
                    packet.setSocketAddress(toAddress);
                    socket.send(packet);
                    System.out.println("==message sended     " + new String(data));
                } else {
                    EventBus.getDefault().postSticky(new Err("视力表未连接"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                EventBus.getDefault().postSticky(new Err("视力表未连接"));
            }
        }).start();
    }

    /**
     * Closing the socket unblocks the receive thread, which then ends.
     */
    public void close() {
        if (socket == null) return;
        socket.close();
    }

    private byte[] buf = new byte[50];

    /**
     * Closes the client socket created by openClientThread. sendMsg sends through it, so its sends
     * then fail.
     */
    public void getSocketClose() {
        if (getSocket == null) return;
        getSocket.close();
    }

    public void openClientThread(String msg, String ip, int port) {
        //打开一个线程，向指定地址发送消息
        new Thread(() -> {
            try {
                // The IP must have four numeric dotted parts. Each part keeps its low byte, so
                // "256" gives 0.
                String[] strings = ip.split("\\.");
                byte[] bytes = new byte[4];
                for (int i = 0; i < 4; i++) {
                    int e = Integer.parseInt(strings[i]) & 0xFF;
                    bytes[i] = (byte) e;
                }
                address2 = InetAddress.getByAddress(bytes);
                // Any previous client socket is closed before it is replaced, so only one stays
                // open.
                if (getSocket != null) {
                    getSocket.close();
                }
                // The socket binds to an ephemeral local port, unlike the listener's 7778.
                getSocket = new DatagramSocket();//创建了客户端socket
                InetSocketAddress address = new InetSocketAddress(address2, port);
                LogUtil.e("IPAddress---" + address2 + "----------" + address);
                buf = msg.getBytes();
                datapacket = new DatagramPacket(buf, buf.length);//创建了datapacket
                datapacket.setSocketAddress(address);
                getSocket.send(datapacket);
            } catch (UnknownHostException e) {
                e.printStackTrace();
                Log.i("socket", "6");
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("socket", "7");
            }
        }).start();

    }


    //客户端线程发送数据
    public void sendMsg() {
        // Starts an endless keep-alive loop toward address2 on port 6669. openClientThread must
        // have run first, because a null getSocket throws outside the IOException catch and ends
        // the thread.
        new Thread(() -> {
            while (true) {
                //检测是否到了再次发送的时间
                if (System.currentTimeMillis() - lastSendTime > keepAliveDelay) {
                    try {
                        SocketAddress address = new InetSocketAddress(address2, 6669);
                        // The keep-alive payload is 50 zero bytes.
                        byte[] bytes = new byte[50];
                        DatagramPacket packet = new DatagramPacket(bytes, 50);//包装数据包，即将指定长度数据报的数据发送到指定主机上的指定端口号

                        packet.setSocketAddress(address);//将该数据报的IP地址和端口号设置为address

                        getSocket.send(packet);//将数据报发送到packet设置的地址

                        System.out.println("==message sended");
                    } catch (IOException e) {
                        e.printStackTrace();
                        System.out.println("重连");
                    }
                    // The timestamp is updated even after a failed send, so a retry waits the full
                    // interval.
                    lastSendTime = System.currentTimeMillis();
                } else {
                    try {
                        // Sleeps 10 ms between checks to avoid spinning the CPU.
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        System.out.println("bbbbbbbbbbbbbb");
                    }
                }
            }
        }).start();
    }

    public static Handler ServerHandler;

    /**
     * Only the outer brackets are checked. Real parsing happens in the receive loop.
     */
    private boolean getJSONType(String str) {
        String str1 = str.trim();
        if (str1.startsWith("{") && str1.endsWith("}")) {
            return true;
        } else return str1.startsWith("[") && str1.endsWith("]");
    }

    private InputStream in;
}
