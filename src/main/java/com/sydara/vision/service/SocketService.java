/*
 * On create it goes to the foreground on API 26 and up, opens the SocketServer, then registers for
 * events; onDestroy undoes these in reverse. Every handler is sticky and removes its event on
 * receipt, so an event posted before registration is still handled, once. At most one TCP task is
 * kept: each new request closes the previous socket first.
 */
package com.sydara.vision.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.sydara.vision.R;
import com.sydara.vision.eventbus.Err;
import com.sydara.vision.eventbus.RemoteInput;
import com.sydara.vision.eventbus.SocketInput;
import com.sydara.vision.eventbus.SocketTcpInput;
import com.sydara.vision.socket.ConnectToTCPServerTask;
import com.sydara.vision.socket.SocketServer;

import java.io.IOException;

import jz.joyoung.robot.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import util.PreferencesHelper;

/**
 * Listens for the chart's and instruments' datagrams (UDP 7778 through SocketServer), sends
 * SocketInput/RemoteInput to the chart at PH "ipv4" and the event's port, and reads a TCP
 * refractometer on SocketTcpInput.
 */
public class SocketService extends Service {
    private SocketServer socketServer;
    private ConnectToTCPServerTask tcpTask;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and up need a channel before the foreground notification can be posted.
            NotificationChannel channel = new NotificationChannel("socket", "socket", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            Notification notification = new Notification.Builder(this, "socket")
                    .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(getString(R.string.app_name)).build();
            // The id must be nonzero.
            startForeground(1, notification);
        }
        socketServer = new SocketServer(this);
        socketServer.beginListen();
        // Registered last because sticky events are delivered at once and send needs socketServer.
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sticky: the system recreates the service after killing it.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unregistered first so no event can reach a closing socketServer.
        EventBus.getDefault().unregister(this);
        socketServer.close();
        closeTcp();
        super.onDestroy();
    }

    @Subscribe(sticky = true)
    public void onMessageEvent(SocketInput input) {
        // Removed so the event isn't handed over again on a later registration.
        EventBus.getDefault().removeStickyEvent(input);
        send(input.vision, input.port);
    }

    @Subscribe(sticky = true)
    public void onMessageEvent(RemoteInput input) {
        EventBus.getDefault().removeStickyEvent(input);
        send(input.vision, input.port);
    }

    @Subscribe(sticky = true)
    public void onMessageEvent(SocketTcpInput input) {
        EventBus.getDefault().removeStickyEvent(input);
        closeTcp();
        tcpTask = new ConnectToTCPServerTask();
        tcpTask.serverAddress = input.host;
        tcpTask.socketPort = input.port;
        // Connecting is left to a new thread, off the thread that posted the event.
        new Thread(tcpTask).start();
    }

    private void send(String data, int port) {
        // Read on each send, so a newly saved chart address is used at once; an empty one posts a
        // sticky Err instead.
        String ip = PreferencesHelper.getInstance().getString(this, "ipv4");
        LogUtil.e("SocketService---", data + " to " + ip + ":" + port);
        if (TextUtils.isEmpty(ip)) {
            EventBus.getDefault().postSticky(new Err("视力表未连接"));
            return;
        }
        socketServer.sendMessage(data, ip, port);
    }

    private void closeTcp() {
        // A task whose socket is still null has no connection to close and is just dropped.
        if (tcpTask != null && tcpTask.socket != null) {
            try {
                tcpTask.socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        tcpTask = null;
    }
}
