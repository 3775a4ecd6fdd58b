/*
 * Exercises device pairing from home's connect button. A device-type row opens a model list, and
 * the chosen model decides the next screen: a Bluetooth scan, a QR scan, IP or TCP entry, or a
 * remote keypad. Devices are played by simulated BleManager devices, a queued QrManager scan
 * result and local peers (vision chart, handheld screener, TCP refractometer) that the tests start
 * and stop. Static BLE, QR and BaseApplication state is reset before each test, and the
 * SocketService and chart peer are destroyed after it. Readings are checked on a student's detail
 * screen, in the refraction, axis or vision tab fields.
 */
package com.sydara.vision.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.jay.easykeyboard.SystemKeyBoardEditText;
import com.sydara.vision.AppTestBase;
import com.sydara.vision.R;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.service.SocketService;
import com.sydara.vision.ui.fragment.AxisFragment;
import com.sydara.vision.ui.fragment.DiopterFragment;
import com.sydara.vision.ui.fragment.VisionFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import cn.bertsir.zbar.QrManager;
import stubs.devices.HandheldScreenerPeer;
import stubs.devices.InstrumentPeer;
import stubs.devices.TcpRefractometerPeer;
import stubs.devices.VisionChartPeer;
import util.PreferencesHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device type and model, Bluetooth, vision chart, Wi-Fi, screener, TCP refractometer, remote keypad. */
public class DeviceJobsTest extends AppTestBase {
    /**
     * A QR payload of the form the chart screens accept, pointing the phone at the local chart
     * peer.
     */
    private static final String CHART_QR = "{\"ipv4\":\"127.0.0.1\"}";
    /**
     * Kept so the service can be destroyed both when a screen starts it again and at the end of
     * the test.
     */
    private ServiceController<SocketService> socketService;
    private VisionChartPeer chart;

    @Before
    public void resetDevices() {
        // These values are static and outlive a test, so each test starts with no simulated
        // devices, no queued QR result and no current Bluetooth device.
        BleManager.resetSimulation();
        QrManager.clearOffers();
        BaseApplication.currentBleDevice = null;
        BaseApplication.strName = "";
    }

    @After
    public void stopDevices() {
        if (socketService != null) socketService.destroy();
        if (chart != null) chart.stop();
    }

    /** Home, 连接设备, the device type row, then the model list. */
    private DeviceListActivity models(TypeActivity home, String typeName) {
        home.findViewById(R.id.btn_connect_device).performClick();
        Activity types = next(home);
        // The type list may use either list id; clickRow picks whichever the screen has.
        clickRow(types, typeName);
        return (DeviceListActivity) next(types);
    }

    private static void clickRow(Activity screen, String text) {
        // Uses recyclerView when the screen has it and lvDevices otherwise, so one helper serves
        // the type list, the model list and the Bluetooth device list.
        row(screen.findViewById(R.id.recyclerView) != null
                ? screen.findViewById(R.id.recyclerView) : screen.findViewById(R.id.lvDevices), text).performClick();
    }

    private static void settle() {
        // Runs main-looper tasks due within the next 1500 ms of looper time, so delays up to that
        // length, such as the 1 s reads in the biometer test, finish in one call.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Creates the SocketService the screen asked the system to start, as the system would. */
    private void runStartedSocketService() {
        if (socketService != null) socketService.destroy(); // the screen stopped it first
        Intent started;
        // Takes started-service intents in order and drops those for other services. The first
        // SocketService intent is used, keeping its extras, and the service is created and started
        // with start id 1.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (SocketService.class.getName().equals(started.getComponent().getClassName())) {
                socketService = Robolectric.buildService(SocketService.class, started).create().startCommand(0, 1);
                return;
            }
        }
        // Fails at once when the screen never asked for the service, instead of leaving later
        // waits to time out.
        throw new AssertionError("SocketService was not started");
    }

    private static String pref(String key) {
        return PreferencesHelper.getInstance().getString(RuntimeEnvironment.getApplication(), key);
    }

    /** Home switches to task 1001, scans the student's QR, and the detail screen opens on the 屈光 tab. */
    private static TextView refractionTab(TypeActivity home) {
        // The QR result is queued before the scan button is tapped, because the scanner returns
        // whatever was offered. The URL names student 2003 in task 1001.
        QrManager.offer(server.origin() + "/qr/student?sid=2003&tid=1001");
        pickTask(home, R.id.tv_switch, "阳光小学");
        settle();
        home.findViewById(R.id.btn_zxing).performClick();
        Activity detail = next(home);
        ((TabLayout) detail.findViewById(R.id.timeline_tablayout)).getTabAt(1).select();
        settle();
        // Returns the right-eye sphere field; tests reach the tab's other fields through its root
        // view.
        return detail.findViewById(R.id.odSph);
    }

    @Test
    public void pickTypeAndModelStoresItAndRoutesByConnectType() {
        TypeActivity home = home();
        DeviceListActivity charts = models(home, "视力表");
        assertTrue(texts(charts.getWindow().getDecorView()).contains("请选择设备型号"));
        clickRow(charts, "CM视力筛查仪");
        settle();
        // The chosen chart model is stored under slbDevice, and its connection type leads to the
        // Bluetooth screen.
        assertEquals("CM视力筛查仪", pref("slbDevice"));
        assertTrue(next(charts) instanceof MyBlueTooth);

        DeviceListActivity refractometers = models(home, "屈光筛查仪");
        clickRow(refractometers, "伟伦vs100");
        assertEquals("伟伦vs100", pref("ygyDevice"));
        // The refractometer choice goes to ygyDevice and leaves the chart choice as it was, so
        // each device type keeps its own model.
        assertEquals("CM视力筛查仪", pref("slbDevice"));
        assertTrue(next(refractometers) instanceof InputIpActivity);
    }

    @Test
    public void bluetoothDeviceConnectsReopensHomeAndFillsTheRefractionTab() {
        TypeActivity home = home();
        // With Bluetooth off, the model tap only warns: the toast is shown and no screen is
        // started.
        BleManager.setBlueEnable(false);
        DeviceListActivity models = models(home, "屈光筛查仪");
        clickRow(models, "WSRMK8000");
        settle();
        assertEquals("请先开启蓝牙", lastToast());
        assertNull(shadowOf(models).getNextStartedActivity());

        BleManager.setBlueEnable(true);
        BleManager.simulate("WH-BLE-T", "AA:BB:CC:DD:EE:01");
        // A second device without a name is also advertised. The scan list holding a single row
        // shows that the nameless one is left out.
        BleManager.simulate("", "AA:BB:CC:DD:EE:02");
        clickRow(models, "WSRMK8000");
        Activity ble = next(models);
        clickRow(ble, "WH-BLE-T");
        assertEquals(1, ((RecyclerView) ble.findViewById(R.id.lvDevices)).getAdapter().getItemCount());
        settle();
        assertEquals("WH-BLE-T 连接成功", lastToast());
        // Once connected, the device becomes BaseApplication.currentBleDevice and the screen opens
        // a fresh home, through which the reading is checked.
        assertEquals("WH-BLE-T", BaseApplication.currentBleDevice.getName());
        TypeActivity newHome = (TypeActivity) next(ble);

        TextView odSph = refractionTab(newHome);
        // The connected device notifies with the peer's refraction JSON, whose values appear on
        // the tab opened just before.
        BleManager.simulateNotify("AA:BB:CC:DD:EE:01", InstrumentPeer.REFRACTION_JSON);
        settle();
        assertEquals("-1.25", odSph.getText().toString());
        assertEquals("90", ((TextView) odSph.getRootView().findViewById(R.id.osAxial)).getText().toString());
    }

    @Test
    public void biometerFillsTheRefractionAxisAndVisionTabs() {
        String mac = "AA:BB:CC:DD:EE:03";
        BleManager.simulate("AXL-800-BT", mac);
        // Registers what the simulated biometer replies to each request. %19s with an empty
        // argument pads 19 spaces into the reply. The asserts below take the right-eye sphere
        // -01.25 from the REFR reply and the left cylinder -00.25 and axis 090 from the REFL
        // reply, leading zeros kept.
        BleManager.simulateReply(mac, "#!<REFR01#!>", String.format("#!<REFR%19s-01.25-00.50180#!>", "").getBytes());
        BleManager.simulateReply(mac, "#!<REFL01#!>", String.format("#!<REFL%19s-01.00-00.25090#!>", "").getBytes());
        DeviceListActivity models = models(home(), "眼轴测量仪");
        clickRow(models, "AXL-800");
        Activity ble = next(models);
        clickRow(ble, "AXL-800-BT");
        settle();
        // The detail screen is recovered from the returned field's context so that its tabs can be
        // switched.
        FragmentActivity detail = (FragmentActivity) refractionTab((TypeActivity) next(ble)).getContext();
        // This notification makes the app request both readings, which the replies registered
        // above answer.
        BleManager.simulateNotify(mac, "#!<DATY00#!>");
        for (int step = 0; step < 3; step++) settle(); // the answer, then each reply, is read after 1 s
        assertEquals("090", text(detail, DiopterFragment.class, R.id.osAxial));
        assertEquals("-01.25", text(detail, DiopterFragment.class, R.id.odSph));
        assertEquals("-00.25", text(detail, DiopterFragment.class, R.id.osCyl));

        TabLayout tabs = detail.findViewById(R.id.timeline_tablayout);
        tabs.getTabAt(2).select();
        settle();
        // Sends one text with both eyes' axis readings. The asserts show the mm unit and the @
        // angle being dropped, so K1-7.80mm/43.27D@175 becomes 7.80/43.27D, and the left eye's
        // AL/K-3.02 filling osAlav.
        BleManager.simulateNotify(mac, "<OD/R>: AL-23.45||VAR-0.02||K1-7.80mm/43.27D@175||K2-7.70mm/43.83D@85||AST-0.56D@85"
                + "||K-7.75mm/43.55D||AL/K-3.03<OS/L>: AL-23.50||VAR-0.03||K1-7.85mm/43.00D@170||K2-7.72mm/43.72D@80"
                + "||AST-0.72D@80||K-7.78mm/43.36D||AL/K-3.02");
        settle();
        assertEquals("23.45", text(detail, AxisFragment.class, R.id.odAl));
        assertEquals("7.80/43.27D", text(detail, AxisFragment.class, R.id.odK1));
        assertEquals("3.02", text(detail, AxisFragment.class, R.id.osAlav));

        tabs.getTabAt(0).select();
        settle();
        // The vision result is JSON followed by an end marker, sent while the vision tab is shown.
        BleManager.simulateNotify(mac, "{\"action\":\"result\",\"payload\":{\"vision_od\":4.8,\"vision_os\":5.0,\"glass_od\":0,\"glass_os\":0}}end");
        settle();
        assertEquals("4.8", text(detail, VisionFragment.class, R.id.odVision));
        assertEquals("5.0", text(detail, VisionFragment.class, R.id.osVision));
    }

    /** The text of a field on the detail screen's page of the given fragment type. */
    private static String text(FragmentActivity detail, Class<? extends Fragment> page, int id) {
        // Returns the field from the first matching fragment that has a view, skipping those
        // without one. No match fails the test rather than returning null.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) return ((TextView) f.getView().findViewById(id)).getText().toString();
        }
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    @Test
    public void chartQrSendsTheHelloAndBadQrFails() throws Exception {
        chart = VisionChartPeer.start(8889);
        DeviceListActivity models = models(home(), "视力表");
        // A QR that is not chart JSON. The service is still started, and once it runs the scan is
        // reported as failed.
        QrManager.offer("not a chart");
        clickRow(models, "智能视力表");
        runStartedSocketService();
        settle();
        assertEquals("二维码识别失败", lastToast());

        QrManager.offer(CHART_QR);
        // Each tap starts the service again, so it is recreated here from the new intent.
        clickRow(models, "智能视力表");
        runStartedSocketService();
        settle();
        // The chart address from the QR is stored as ipv4; the model list closes and the success
        // toast follows the peer receiving its message.
        assertEquals("127.0.0.1", pref("ipv4"));
        assertNotNull(chart.await(10, 5000));
        waitUntil(models::isFinishing);
        assertEquals("视力表连接成功", lastToast());
    }

    @Test
    public void wifiDeviceQrShowsThePhoneIpAndSendsTheHello() throws Exception {
        chart = VisionChartPeer.start(8889);
        DeviceListActivity models = models(home(), "屈光筛查仪");
        clickRow(models, "WiFi验光仪");
        runStartedSocketService();
        settle();
        IpActivity ip = (IpActivity) next(models);
        // The pattern accepts either a dotted IPv4 address or null after the label.
        assertTrue(((TextView) ip.findViewById(R.id.tv_ip)).getText().toString().matches("本机IP:((\\d+\\.){3}\\d+|null)"));
        QrManager.offer(CHART_QR);
        ip.findViewById(R.id.iv_zxing).performClick();
        settle();
        assertTrue(ip.isFinishing());
        assertNotNull(chart.await(10, 5000));
    }

    @Test
    public void handheldScreenerByIpPassesTheDigestCheck() {
        // Started on port 0; the port actually used is read back with port().
        HandheldScreenerPeer screener = HandheldScreenerPeer.start(0);
        try {
            DeviceListActivity models = models(home(), "屈光筛查仪");
            clickRow(models, "伟伦vs100");
            InputIpActivity input = (InputIpActivity) next(models);
            EditText ipField = input.findViewById(R.id.et_ip);
            ipField.setText("");
            input.findViewById(R.id.tv_connect_device).performClick();
            // An empty address is refused with a toast.
            assertEquals("请填写设备的IP地址", lastToast());

            ipField.setText("127.0.0.1:" + screener.port());
            input.findViewById(R.id.tv_connect_device).performClick();
            waitUntil(input::isFinishing);
            assertEquals("连接成功", lastToast());
            // A single served request is all the connection takes. The address is stored with its
            // port as machineIP, and the connected flag is set.
            assertEquals(1, screener.served());
            assertTrue(BaseApplication.isHandheldScreenerConnected);
            assertEquals("127.0.0.1:" + screener.port(), pref("machineIP"));
        } finally {
            screener.stop();
        }
    }

    @Test
    public void tcpRefractometerReadingReachesTheRefractionTab() {
        TcpRefractometerPeer peer = TcpRefractometerPeer.start(0);
        try {
            TypeActivity home = home();
            DeviceListActivity models = models(home, "屈光筛查仪");
            clickRow(models, "比格威BVS200");
            InputTcpActivity input = (InputTcpActivity) next(models);
            ((EditText) input.findViewById(R.id.tcp_ip)).setText("127.0.0.1");
            input.findViewById(R.id.tcp_connect_device).performClick();
            // With only an address and no port, the screen warns.
            assertEquals("请填写设备的IP地址或端口号", lastToast());
            ((EditText) input.findViewById(R.id.tcp_port)).setText("99999999999");
            input.findViewById(R.id.tcp_connect_device).performClick();
            // A port far beyond any valid one keeps the screen open.
            assertFalse(input.isFinishing());

            ((EditText) input.findViewById(R.id.tcp_port)).setText(String.valueOf(peer.port()));
            input.findViewById(R.id.tcp_connect_device).performClick();
            // A valid address and port close the input screen straight away, with no wait.
            assertTrue(input.isFinishing());
            TextView odSph = refractionTab(home);
            runStartedSocketService(); // the detail screen starts it; it takes the sticky address
            waitUntil(() -> "-1.25".equals(odSph.getText().toString()));
            // The reading arrives over exactly one connection to the peer.
            assertEquals(1, peer.connections());
            assertEquals("90", ((TextView) odSph.getRootView().findViewById(R.id.osAxial)).getText().toString());
        } finally {
            peer.stop();
        }
    }

    @Test
    public void remoteKeypadSendsAnswersToTheChartAndShowsTheVision() throws Exception {
        chart = VisionChartPeer.start(8889);
        TypeActivity home = home();
        socketService = Robolectric.buildService(SocketService.class).create(); // left running by the detail screens
        DeviceListActivity models = models(home, "视力表");
        clickRow(models, "清大智能制造WSVC-200");
        RemoteControlActivity remote = (RemoteControlActivity) next(models);
        QrManager.offer(CHART_QR);
        // The scan connects the keypad screen to the chart peer, which must then receive the
        // message that await(80, ...) waits for.
        remote.findViewById(R.id.btn_zx).performClick();
        settle();
        assertNotNull(chart.await(80, 5000));

        SystemKeyBoardEditText top = remote.findViewById(R.id.skb_top);
        SystemKeyBoardEditText bottom = remote.findViewById(R.id.skb_bottom);
        // Level 5 is entered on the top pad. Each bottom entry answers the optotypes that the
        // chart was just told to show, read from the message the peer received.
        top.setText("5");
        top.onEditorAction(EditorInfo.IME_ACTION_DONE);
        bottom.setText(answers(chart.await(99, 5000), false));   // level 5 all right
        bottom.onEditorAction(EditorInfo.IME_ACTION_DONE);
        bottom.setText(answers(chart.await(100, 5000), true));   // level 6 all wrong
        bottom.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // One level answered fully right and the next fully wrong give the vision shown here;
        // after that the screen sends the chart one more message.
        assertEquals("视力:4.40", ((TextView) remote.findViewById(R.id.id_vision)).getText().toString());
        assertNotNull(chart.await(101, 5000));
    }

    /** The keypad digits for the optotypes the chart was told to show (wrong ones if asked). */
    private static String answers(String remoteInput, boolean wrong) throws Exception {
        assertNotNull(remoteInput);
        String array = new JSONObject(remoteInput).getJSONObject("value").getString("array");
        StringBuilder out = new StringBuilder();
        // Strips brackets and spaces and splits on commas. For example, "[1, 3, 4]" gives 134, or
        // 241 when wrong is set, since each d becomes d % 4 + 1, which differs from d for every d
        // from 1 to 4.
        for (String d : array.replaceAll("[\\[\\] ]", "").split(",")) {
            out.append(wrong ? Integer.parseInt(d) % 4 + 1 : Integer.parseInt(d));
        }
        return out.toString();
    }
}
