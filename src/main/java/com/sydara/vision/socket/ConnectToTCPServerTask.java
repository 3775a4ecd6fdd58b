/*
 * Connects to a TCP server and turns a stream of JSON objects into sticky events. The caller sets
 * serverAddress and socketPort before run() executes. Each read is appended to a text buffer, and
 * complete objects are cut from its front one at a time. Each object's six eye fields are copied
 * under new keys and posted as a BlueTooth event with code 25. Any read or mapping error ends the
 * loop, and the finally block closes the socket.
 */
package com.sydara.vision.socket;

import com.sydara.vision.eventbus.BlueTooth;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ConnectToTCPServerTask implements Runnable {

    public InputStream inputStream;
    private String tempDataOne = "";
    byte[] RevBuff = new byte[1460];    //接收缓存区
    public Socket socket;
    public String serverAddress;
    public int socketPort;

    @Override
    public void run() {
        try {
            // 创建一个Socket实例并连接到服务器
            socket = new Socket(serverAddress, socketPort);
            System.out.println("已连接到服务器");
            if (socket.isConnected()) {
                // 获取输入流
                inputStream = socket.getInputStream();
                // 读取服务器发送的消息
                while (socket != null && socket.isConnected()) {
                    try {
                        // read returns the byte count. At end of stream it returns -1, so the
                        // array allocation below throws, and the outer catch ends the loop.
                        int RevsTemp = inputStream.read(RevBuff);
                        byte[] bytes = new byte[RevsTemp];
                        System.arraycopy(RevBuff, 0, bytes, 0, RevsTemp);
                        System.out.println("从服务器收到: " + new String(bytes));
                        // Text is accumulated because one read may hold only part of an object, or
                        // several objects back to back.
                        tempDataOne += new String(bytes);
                        while (true) {
                            JSONTokener tokener = new JSONTokener(tempDataOne);
                            JSONObject jsonObject;
                            try {
                                // nextValue consumes exactly one value from the front. If the
                                // buffer is empty or the object is cut off, it throws
                                // JSONException and the inner loop stops to wait for more bytes. A
                                // value that is not an object throws ClassCastException, which
                                // ends the connection.
                                jsonObject = (JSONObject) tokener.nextValue();
                            } catch (JSONException incomplete) {
                                break;
                            }
                            StringBuilder rest = new StringBuilder();
                            // The unread characters become the new buffer. For example, the buffer
                            // {"dsOD":1,...}{"ds leaves {"ds to be completed by the next read.
                            while (tokener.more()) {
                                rest.append(tokener.next());
                            }
                            tempDataOne = rest.toString();
                            JSONObject jsonObject1 = new JSONObject();
                            // get throws JSONException when a key is absent, and the outer catch
                            // then ends the connection.
                            jsonObject1.put("right_s_avg", jsonObject.get("dsOD"));
                            jsonObject1.put("right_c_avg", jsonObject.get("dcOD"));
                            jsonObject1.put("right_a_avg", jsonObject.get("axisOD"));
                            jsonObject1.put("left_s_avg", jsonObject.get("dsOS"));
                            jsonObject1.put("left_c_avg", jsonObject.get("dcOS"));
                            jsonObject1.put("left_a_avg", jsonObject.get("axisOS"));
                            EventBus.getDefault().postSticky(new BlueTooth(jsonObject1.toString(), 25));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }

                }
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
