// Stand-in for the FastBle library's BleManager (com.clj.fastble): only the members this app calls; the instruments are simulated devices the run names (static hooks below, or -Dfastble.device / -Dfastble.notify / -Dfastble.bluetooth).
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BleManager {
    private static final int SPLIT_WRITE_NUM = 20;
    private static BleManager instance;

    /** A device in range: its characteristics ("service/characteristic", empty = any), link and traffic. */
    private static class Sim {
        final BleDevice device;
        final Set<String> characteristics = new LinkedHashSet<>();
        final LinkedHashMap<UUID, BleNotifyCallback> notifies = new LinkedHashMap<>();
        final List<byte[]> pending = new ArrayList<>();
        final Map<String, byte[]> replies = new HashMap<>();
        boolean connected;
        BleGattCallback gattCallback;
        BluetoothGatt gatt;

        Sim(BleDevice device) {
            this.device = device;
        }

        boolean has(UUID service, UUID characteristic) {
            return characteristics.isEmpty() || characteristics.contains(service + "/" + characteristic);
        }
    }

    private final Map<String, Sim> devices = new LinkedHashMap<>();
    private boolean blueEnable;
    private Context context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig();
    private BleScanCallback scanCallback;
    private List<BleDevice> scanResults;
    private Handler handler;
    private final Runnable scanTimeout = this::finishScan;

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
            instance.loadProperties();
        }
        return instance;
    }

    public void init(Application app) {
        context = app;
    }

    /**
     * Returns the flag set by setBlueEnable or the fastble.bluetooth property, where the library
     * asks the phone's Bluetooth adapter whether it is on.
     */
    public boolean isBlueEnable() {
        return blueEnable;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    /**
     * No radio scan runs here: each simulated device is reported at once, and onScanFinished
     * follows only after the rule's timeout, which is 10000 ms unless a rule sets another.
     */
    public void scan(BleScanCallback callback) {
        if (!blueEnable || scanCallback != null) {
            post(() -> callback.onScanStarted(false));
            return;
        }
        scanCallback = callback;
        scanResults = new ArrayList<>();
        post(() -> callback.onScanStarted(true));
        for (Sim s : devices.values()) {
            found(s.device);
        }
        handler().postDelayed(scanTimeout, scanRule.getScanTimeOut());
    }

    public void cancelScan() {
        if (scanCallback != null) {
            handler().removeCallbacks(scanTimeout);
            finishScan();
        }
    }

    public boolean isConnected(BleDevice device) {
        return linked(device) != null;
    }

    /**
     * Returns null for an unknown device, and also on the first connect to a known one, because
     * its gatt is made only inside the posted task. The library instead returns the gatt from
     * connectGatt at once. An unknown mac fails with a timeout code rather than waiting on a
     * radio.
     */
    public BluetoothGatt connect(BleDevice device, BleGattCallback callback) {
        if (!blueEnable) {
            post(() -> callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!")));
            return null;
        }
        Sim s = device == null ? null : devices.get(key(device.getMac()));
        // The link comes up after onStartConnect has run, as with a real radio.
        post(() -> {
            callback.onStartConnect();
            if (s == null) {
                post(() -> callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!")));
                return;
            }
            if (s.gatt == null) {
                s.gatt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(s.device.getMac())
                        .connectGatt(context, false, new BluetoothGattCallback() {
                        });
            }
            s.connected = true;
            s.gattCallback = callback;
            post(() -> callback.onConnectSuccess(s.device, s.gatt, BluetoothGatt.GATT_SUCCESS));
        });
        return s == null ? null : s.gatt;
    }

    public void disconnect(BleDevice device) {
        Sim s = linked(device);
        if (s != null) {
            dropLink(s);
        }
    }

    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        Sim s = linked(device);
        return s == null ? null : s.gatt;
    }

    public void notify(BleDevice device, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        UUID service = UUID.fromString(uuidService);
        UUID characteristic = UUID.fromString(uuidNotify);
        Sim s = linked(device);
        if (s == null) {
            post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!")));
            return;
        }
        if (!s.has(service, characteristic)) {
            post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!")));
            return;
        }
        // Removing before putting moves this characteristic to the end of the map. deliver then
        // hands every notification to the latest subscriber, whereas the library routes each
        // notification to the callback of its own characteristic.
        s.notifies.remove(characteristic);
        s.notifies.put(characteristic, callback);
        post(() -> {
            callback.onNotifySuccess();
            List<byte[]> queued = new ArrayList<>(s.pending);
            s.pending.clear();
            for (byte[] data : queued) {
                deliver(s, data);
            }
        });
    }

    public void removeNotifyCallback(BleDevice device, String uuidNotify) {
        Sim s = linked(device);
        if (s != null) {
            s.notifies.remove(UUID.fromString(uuidNotify));
        }
    }

    public void clearCharacterCallback(BleDevice device) {
        Sim s = linked(device);
        if (s != null) {
            s.notifies.clear();
        }
    }

    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        UUID service = UUID.fromString(uuidService);
        UUID characteristic = UUID.fromString(uuidWrite);
        Sim s = linked(device);
        if (s == null || !s.has(service, characteristic)) {
            String why = s == null ? "This device not connect!" : "this characteristic not support write!";
            post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, why)));
            return;
        }
        // Sent in packets of 20 bytes, each one reported.
        int total = (data.length + SPLIT_WRITE_NUM - 1) / SPLIT_WRITE_NUM;
        for (int i = 0; i < total; i++) {
            byte[] packet = Arrays.copyOfRange(data, i * SPLIT_WRITE_NUM, Math.min(data.length, (i + 1) * SPLIT_WRITE_NUM));
            int current = i + 1;
            post(() -> callback.onWriteSuccess(current, total, packet));
        }
        // The reply is looked up by the written bytes decoded in the default charset, so only an
        // exact whole-write match triggers it, never a single packet.
        byte[] reply = s.replies.get(new String(data));
        if (reply != null) {
            simulateNotify(s.device.getMac(), reply);
        }
    }

    // ---- hooks for the run: the simulated instruments ----

    /** Puts a device in range (a scan finds it); characteristics "serviceUuid/charUuid" limit what it offers (none = any). */
    public static BleDevice simulate(String name, String mac, String... characteristics) {
        BleManager m = getInstance();
        if (!BluetoothAdapter.checkBluetoothAddress(key(mac))) {
            throw new IllegalArgumentException(mac + " is not a Bluetooth address");
        }
        Sim s = new Sim(new BleDevice(name, key(mac)));
        for (String c : characteristics) {
            String[] p = c.split("/");
            s.characteristics.add(UUID.fromString(p[0].trim()) + "/" + UUID.fromString(p[1].trim()));
        }
        m.devices.put(s.device.getMac(), s);
        if (m.scanCallback != null) {
            m.found(s.device);
        }
        return s.device;
    }

    /** The device sends a notification; it waits for a subscription if there is none yet. */
    public static void simulateNotify(String mac, byte[] data) {
        Sim s = getInstance().devices.get(key(mac));
        if (s == null) {
            throw new IllegalArgumentException("no simulated device " + mac);
        }
        if (s.connected && !s.notifies.isEmpty()) {
            getInstance().post(() -> getInstance().deliver(s, data));
        } else {
            s.pending.add(data);
        }
    }

    public static void simulateNotify(String mac, String text) {
        simulateNotify(mac, text.getBytes());
    }

    /** When the app writes exactly {@code written} (default charset), the device notifies {@code reply}. */
    public static void simulateReply(String mac, String written, byte[] reply) {
        getInstance().devices.get(key(mac)).replies.put(written, reply);
    }

    public static void setBlueEnable(boolean enable) {
        getInstance().blueEnable = enable;
    }

    /** Forgets every device, link, scan and setting, then reads the system properties again. */
    public static void resetSimulation() {
        BleManager m = getInstance();
        if (m.scanCallback != null) {
            m.handler().removeCallbacks(m.scanTimeout);
        }
        m.devices.clear();
        m.scanCallback = null;
        m.scanRule = new BleScanRuleConfig();
        m.loadProperties();
    }

    // -Dfastble.device=<name>,<mac>[,<service>/<char>...][;<name>,<mac>...]
    // -Dfastble.notify=<text> (\r \n \t \\ \xHH escapes), queued on the first device
    // -Dfastble.bluetooth=off
    private void loadProperties() {
        blueEnable = !"off".equalsIgnoreCase(System.getProperty("fastble.bluetooth"));
        String list = System.getProperty("fastble.device");
        if (list == null || list.trim().isEmpty()) {
            return;
        }
        BleDevice first = null;
        for (String entry : list.split(";")) {
            String[] p = entry.split(",");
            BleDevice d = simulate(p[0].trim(), p[1].trim(), Arrays.copyOfRange(p, 2, p.length));
            first = first == null ? d : first;
        }
        String payload = System.getProperty("fastble.notify");
        if (payload != null) {
            devices.get(first.getMac()).pending.add(unescape(payload));
        }
    }

    private static byte[] unescape(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                char e = text.charAt(++i);
                if (e == 'x' && i + 2 < text.length()) {
                    out.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                    i += 2;
                } else {
                    out.write(e == 'r' ? '\r' : e == 'n' ? '\n' : e == 't' ? '\t' : e);
                }
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return out.toByteArray();
    }

    private void deliver(Sim s, byte[] data) {
        BleNotifyCallback last = null;
        for (BleNotifyCallback cb : s.notifies.values()) {
            last = cb;
        }
        if (s.connected && last != null) {
            last.onCharacteristicChanged(data);
        } else {
            s.pending.add(data);
        }
    }

    private void dropLink(Sim s) {
        s.connected = false;
        s.notifies.clear();
        BleGattCallback cb = s.gattCallback;
        s.gattCallback = null;
        if (cb != null) {
            // The status is always 0, and isActiveDisConnected is always true, because only an
            // app-side disconnect ever drops a link here.
            post(() -> cb.onDisConnected(true, s.device, s.gatt, 0));
        }
    }

    private void found(BleDevice device) {
        BleScanCallback cb = scanCallback;
        post(() -> {
            if (scanCallback == cb && !scanResults.contains(device)) {
                scanResults.add(device);
                cb.onLeScan(device);
                cb.onScanning(device);
            }
        });
    }

    private void finishScan() {
        BleScanCallback cb = scanCallback;
        List<BleDevice> results = scanResults;
        scanCallback = null;
        post(() -> cb.onScanFinished(results));
    }

    private Sim linked(BleDevice device) {
        Sim s = device == null ? null : devices.get(key(device.getMac()));
        return s != null && s.connected ? s : null;
    }

    private static String key(String mac) {
        return mac == null ? null : mac.toUpperCase(Locale.ROOT);
    }

    private Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void post(Runnable r) {
        handler().post(r);
    }
}
