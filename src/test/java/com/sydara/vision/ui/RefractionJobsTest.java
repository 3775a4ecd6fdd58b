/*
 * Tests the refraction, axial length and other-items tabs of StudentDetailOtherActivity, which is
 * opened for a student by scanning a QR code from the home screen. open() picks the task once per
 * test and then scans, tab() selects a tab index and waits for its fragment, and pick() and
 * remark() operate the dialogs. Refraction values come in four ways: typed by hand, from a
 * simulated BleManager notification, from UDP messages sent by InstrumentPeer, and from the CSV
 * served by HandheldScreenerPeer. Each save is checked by reopening the same student and reading
 * the fields back. The BLE simulation and the BaseApplication device flags are static, so cleanUp
 * resets them after each test.
 */
package com.sydara.vision.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.sydara.vision.AppTestBase;
import com.sydara.vision.R;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.service.SocketService;
import com.sydara.vision.ui.fragment.AxisFragment;
import com.sydara.vision.ui.fragment.DiopterFragment;
import com.sydara.vision.ui.fragment.OtherChooseFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bertsir.zbar.QrManager;
import stubs.devices.HandheldScreenerPeer;
import stubs.devices.InstrumentPeer;
import util.PreferencesHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The refraction, axial length and other-items tabs of the detail screen, task 1001. */
@Config(qualifiers = "h2000dp")
public class RefractionJobsTest extends AppTestBase {
    /**
     * Home screen cached by open(). JUnit makes a new instance for each test, so this starts null
     * in every test and the task is picked only on the first open().
     */
    private TypeActivity home;

    /**
     * Runs after every test to undo the static BLE simulation and the BaseApplication device
     * flags, so a later test never starts with a device that looks connected.
     */
    @After
    public void cleanUp() {
        BleManager.resetSimulation();
        BaseApplication.currentBleDevice = null;
        BaseApplication.isHandheldScreenerConnected = false;
    }

    /** Home, pick task 1001 in the task list, then scan the student's QR: the detail screen opens. */
    private StudentDetailOtherActivity open(String sid) {
        if (home == null) {
            home = home();
            pickTask(home, R.id.tv_switch, "2024年秋季学生视力普查");
        }
        // Offers the text for the next scan: a URL on the test server carrying the student id and
        // task 1001.
        QrManager.offer(server.origin() + "/qr/student?sid=" + sid + "&tid=1001");
        home.findViewById(R.id.btn_zxing).performClick();
        // The cast fails the test if the scan leads anywhere other than the detail screen.
        return (StudentDetailOtherActivity) next(home);
    }

    /**
     * Selects tab index tab (1 refraction, 2 axial length, 3 other items in these tests) and polls
     * until a fragment of the wanted type has a view. A fragment without a view is not inflated
     * yet, and findViewById on it would fail.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(StudentDetailOtherActivity detail, int tab, Class<T> type) {
        detail.mTabLayout.getTabAt(tab).select();
        // A one-element array because the lambda can only capture effectively final locals; if
        // several fragments match, the last one wins.
        Fragment[] hit = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) hit[0] = f;
            return hit[0] != null;
        });
        return (T) hit[0];
    }

    /**
     * Reads a field's current text; every field the tests read or write is treated as a TextView.
     */
    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    private static void type(Fragment f, int id, String value) {
        ((TextView) f.getView().findViewById(id)).setText(value);
    }

    /** Opens a picker from the field, turns each wheel to the given label, confirms. */
    private static void pick(View field, String... labels) {
        click(field);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        int n = 0;
        // Matches labels to wheels by position, in the depth-first order that pickers() finds
        // them. For example, pick(odSph, "-1", ".25") turns the first wheel to "-1" and the second
        // to ".25", and the field then shows -1.25. setValue gets the label's index, which assumes
        // each wheel's minimum value is 0; a label that is not displayed gives an index of -1.
        for (NumberPicker wheel : pickers(dialog.getWindow().getDecorView())) {
            wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(labels[n++]));
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Collects NumberPickers depth-first, parent before children, without looking inside a
     * NumberPicker.
     */
    private static List<NumberPicker> pickers(View v) {
        List<NumberPicker> out = new ArrayList<>();
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(pickers(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /**
     * The remark dialog is a child fragment of the tab, tagged "mRemarkDialog"; its reason text is
     * set directly and then confirmed.
     */
    private static void remark(Fragment f, String text) {
        click(f.getView().findViewById(R.id.btn_remark));
        View dialog = ((DialogFragment) f.getChildFragmentManager().findFragmentByTag("mRemarkDialog")).getView();
        ((TextView) dialog.findViewById(R.id.edt_reason)).setText(text);
        click(dialog.findViewById(R.id.btn_confirm));
    }

    @Test
    public void refractionByHandIsSavedUpdatedAndShownAgain() {
        StudentDetailOtherActivity detail = open("2001");
        DiopterFragment diopter = tab(detail, 1, DiopterFragment.class);
        waitUntil(() -> text(diopter, R.id.tv_examiner).startsWith("检查人"));
        // Validation runs before any request: an empty form gets the toast asking for data or a
        // remark, and a cylinder without a sphere gets the empty-sphere toast.
        click(diopter.getView().findViewById(R.id.btn_confirm));
        assertEquals("请填写球柱镜轴位数据或者备注", lastToast());
        pick(diopter.getView().findViewById(R.id.odCyl), "-0", ".50");
        click(diopter.getView().findViewById(R.id.btn_confirm));
        assertEquals("球镜数据不能为空", lastToast());

        pick(diopter.getView().findViewById(R.id.odSph), "-1", ".25");
        pick(diopter.getView().findViewById(R.id.osSph), "+0", ".75");
        // Confirming the picker without turning it keeps the positive sphere.
        click(diopter.getView().findViewById(R.id.osSph));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("+0.75", text(diopter, R.id.osSph));
        pick(diopter.getView().findViewById(R.id.osCyl), "-1", ".00");
        type(diopter, R.id.odAxial, "180");
        type(diopter, R.id.osAxial, "90");
        type(diopter, R.id.odR1mm, "11");
        // Typing 11 into the right-eye corneal radius shows tv_odR1mm. A lone "." is then refused
        // on confirm with a format toast, and 7.80 is accepted.
        assertEquals(View.VISIBLE, diopter.getView().findViewById(R.id.tv_odR1mm).getVisibility());
        type(diopter, R.id.odR1mm, ".");
        click(diopter.getView().findViewById(R.id.btn_confirm));
        assertEquals("角膜曲率格式错误, 无法保存", lastToast());
        type(diopter, R.id.odR1mm, "7.80");
        type(diopter, R.id.odOcularMM, "23.5");
        click(diopter.getView().findViewById(R.id.btn_confirm));
        // A successful save finishes the detail activity, so the test waits for that before
        // reading the toast.
        waitUntil(detail::isFinishing);
        assertEquals("保存成功", lastToast());

        // Reopening the student reloads the saved record. The fields fill asynchronously, so the
        // test polls the sphere first and then compares the rest as one joined string.
        DiopterFragment again = tab(open("2001"), 1, DiopterFragment.class);
        waitUntil(() -> "-1.25".equals(text(again, R.id.odSph)));
        assertEquals("-0.50|+0.75|-1.00|180|90|7.80|23.5", text(again, R.id.odCyl) + "|" + text(again, R.id.osSph) + "|"
                + text(again, R.id.osCyl) + "|" + text(again, R.id.odAxial) + "|" + text(again, R.id.osAxial) + "|"
                + text(again, R.id.odR1mm) + "|" + text(again, R.id.odOcularMM));
        assertTrue(text(again, R.id.tv_examiner).contains("张三"));
        // Editing a single axis value and saving again must update the stored record; the next
        // open shows 85.
        type(again, R.id.osAxial, "85");
        click(again.getView().findViewById(R.id.btn_confirm));
        waitUntil(again.getActivity()::isFinishing);
        DiopterFragment edited = tab(open("2001"), 1, DiopterFragment.class);
        waitUntil(() -> "85".equals(text(edited, R.id.osAxial)));

        // 2002's stored vision is 5.0 in both eyes: a -1.25 sphere is a mismatch.
        StudentDetailOtherActivity other = open("2002");
        DiopterFragment mismatch = tab(other, 1, DiopterFragment.class);
        waitUntil(() -> text(mismatch, R.id.tv_examiner).startsWith("检查人"));
        // Typing sets all four sphere and cylinder fields to -1.25 without the pickers. On
        // confirm, the mismatch dialog appears as a child fragment tagged "mQualifiedDialog".
        for (int id : new int[]{R.id.odSph, R.id.osSph, R.id.odCyl, R.id.osCyl}) type(mismatch, id, "-1.25");
        type(mismatch, R.id.odAxial, "10");
        type(mismatch, R.id.osAxial, "170");
        click(mismatch.getView().findViewById(R.id.btn_confirm));
        waitUntil(() -> mismatch.getChildFragmentManager().findFragmentByTag("mQualifiedDialog") != null);
        assertTrue(texts(((DialogFragment) mismatch.getChildFragmentManager().findFragmentByTag("mQualifiedDialog")).getView())
                .contains("屈光与视力不匹配，建议重新检查"));
    }

    @Test
    public void instrumentReadingsFillTheRefraction() {
        // Simulates a Bluetooth scanner from its name, address and ids. Tapping its row in the
        // device list must start another activity and store the name in BaseApplication.strName.
        BleManager.setBlueEnable(true);
        BleManager.simulate("WSRMK8000-001", "0C:61:CF:00:00:01", "0003CDD0-0000-1000-8000-00805F9B0131/0003CDD1-0000-1000-8000-00805F9B0131");
        Activity ble = launch(MyBlueTooth.class);
        row(ble.findViewById(R.id.lvDevices), "WSRMK8000-001").performClick();
        waitUntil(() -> shadowOf(ble).getNextStartedActivity() != null);
        assertEquals("WSRMK8000-001", BaseApplication.strName);

        StudentDetailOtherActivity detail = open("2003");
        // Builds SocketService from the next service intent recorded by the application after the
        // detail screen opened; it is destroyed in finally.
        ServiceController<SocketService> socket = Robolectric.buildService(SocketService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        InstrumentPeer udp = InstrumentPeer.start(0);
        try {
            DiopterFragment diopter = tab(detail, 1, DiopterFragment.class);
            waitUntil(() -> text(diopter, R.id.tv_examiner).startsWith("检查人"));
            // The notification maps right-eye keys to od fields and left-eye keys to os fields:
            // right_s_avg -2.00 becomes odSph, and left_a_avg 175 becomes osAxial. The main looper
            // is then advanced by one second before polling.
            BleManager.simulateNotify("0C:61:CF:00:00:01", "{\"software_version\":\"1.0\",\"right_s_avg\":\"-2.00\",\"right_c_avg\":\"-0.75\","
                    + "\"right_a_avg\":\"5\",\"left_s_avg\":\"-1.50\",\"left_c_avg\":\"-0.25\",\"left_a_avg\":\"175\",\"right_r1_mm\":\"7.80\"}");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitUntil(() -> "-2.00".equals(text(diopter, R.id.odSph)));
            assertEquals("-0.75|5|-1.50|175|7.80", text(diopter, R.id.odCyl) + "|" + text(diopter, R.id.odAxial) + "|"
                    + text(diopter, R.id.osSph) + "|" + text(diopter, R.id.osAxial) + "|" + text(diopter, R.id.odR1mm));

            udp.send("{\"code\":100,\"value\":\"视力表连接成功\"}", 7778); // a chart message first: not part of the record
            // The UDP record sent to port 7778 then replaces the Bluetooth values, for example
            // odSph goes from -2.00 to -1.25.
            udp.send(InstrumentPeer.REFRACTION_TEXT, 7778);
            waitUntil(() -> "-1.25".equals(text(diopter, R.id.odSph)));
            assertEquals("-0.50|180|-1.00|-0.25|90", text(diopter, R.id.odCyl) + "|" + text(diopter, R.id.odAxial) + "|"
                    + text(diopter, R.id.osSph) + "|" + text(diopter, R.id.osCyl) + "|" + text(diopter, R.id.osAxial));
            click(diopter.getView().findViewById(R.id.btn_confirm));
            waitUntil(detail::isFinishing);
            assertEquals("保存成功", lastToast());
        } finally {
            udp.stop();
            socket.destroy();
        }
        // Reopening shows the UDP values, which shows that the saved record is the last one
        // received.
        DiopterFragment again = tab(open("2003"), 1, DiopterFragment.class);
        waitUntil(() -> "-1.25".equals(text(again, R.id.odSph)));
    }

    @Test
    public void handheldScreenerCsvFillsTheRefraction() {
        HandheldScreenerPeer screener = HandheldScreenerPeer.start(0);
        try {
            // What connecting by IP (InputIpActivity) leaves behind.
            PreferencesHelper.getInstance().set(RuntimeEnvironment.getApplication(), "machineIP", "127.0.0.1:" + screener.port());
            // With this flag and the machineIP preference set, the detail screen shows iconObtain;
            // clicking it fetches the CSV from that address.
            BaseApplication.isHandheldScreenerConnected = true;
            StudentDetailOtherActivity detail = open("2004");
            DiopterFragment diopter = tab(detail, 1, DiopterFragment.class);
            waitUntil(() -> text(diopter, R.id.tv_examiner).startsWith("检查人"));
            assertEquals(View.VISIBLE, detail.iconObtain.getVisibility());
            click(detail.iconObtain);
            waitUntil(() -> "-1.25".equals(text(diopter, R.id.odSph)));
            assertEquals("-0.50|180|-1.00|-0.25|90", text(diopter, R.id.odCyl) + "|" + text(diopter, R.id.odAxial) + "|"
                    + text(diopter, R.id.osSph) + "|" + text(diopter, R.id.osCyl) + "|" + text(diopter, R.id.osAxial));

            // Cuts the served CSV down to its first line. Obtaining again then yields the toast
            // asking for a refraction screening first instead of filling values.
            screener.setCsv(HandheldScreenerPeer.CSV.split("\n")[0] + "\n");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            click(detail.iconObtain);
            waitUntil(() -> "请先进行屈光筛查".equals(lastToast()));
        } finally {
            screener.stop();
        }
    }

    @Test
    public void axialLengthIsSavedAndShownAgain() {
        StudentDetailOtherActivity detail = open("2005");
        // Tab index 2 is axial length; confirming with no values and no remark is refused.
        AxisFragment axis = tab(detail, 2, AxisFragment.class);
        waitUntil(() -> text(axis, R.id.tv_examiner).startsWith("检查人"));
        click(axis.getView().findViewById(R.id.btn_confirm));
        assertEquals("请填写眼轴长,平均曲率,轴率比数据或者备注", lastToast());

        type(axis, R.id.odAl, "23.45");
        type(axis, R.id.osAl, "23.50");
        type(axis, R.id.odAvgk, "43.55");
        type(axis, R.id.odAlav, "2.95");
        // The remark goes through the dialog and comes back on reopen in tv_remark, joined with
        // the saved values.
        remark(axis, "配合度一般");
        click(axis.getView().findViewById(R.id.btn_confirm));
        waitUntil(detail::isFinishing);
        assertEquals("保存成功", lastToast());

        AxisFragment again = tab(open("2005"), 2, AxisFragment.class);
        waitUntil(() -> "23.45".equals(text(again, R.id.odAl)));
        assertEquals("23.50|43.55|2.95|配合度一般", text(again, R.id.osAl) + "|" + text(again, R.id.odAvgk) + "|"
                + text(again, R.id.odAlav) + "|" + text(again, R.id.tv_remark));
    }

    @Test
    public void axialLengthIsSavedWithoutARemarkThenCleared() {
        StudentDetailOtherActivity detail = open("2013");
        AxisFragment axis = tab(detail, 2, AxisFragment.class);
        waitUntil(() -> text(axis, R.id.tv_examiner).startsWith("检查人"));
        // A single value with no remark is enough to save.
        type(axis, R.id.odAl, "24.10");
        click(axis.getView().findViewById(R.id.btn_confirm));
        waitUntil(detail::isFinishing);
        assertEquals("保存成功", lastToast());

        StudentDetailOtherActivity reopened = open("2013");
        AxisFragment again = tab(reopened, 2, AxisFragment.class);
        waitUntil(() -> "24.10".equals(text(again, R.id.odAl)));
        // Deletion starts from the activity's icon. Its confirm dialog is tagged "mDeleteDialog"
        // in the activity's own fragment manager, not the tab's.
        click(reopened.findViewById(R.id.icon_delete));
        click(((DialogFragment) reopened.getSupportFragmentManager().findFragmentByTag("mDeleteDialog")).getDialog().findViewById(R.id.btn_confirm));
        // Polls the same fragment instance, so the delete must clear the shown fields in place
        // instead of closing the screen.
        waitUntil(() -> text(again, R.id.odAl).isEmpty());
    }

    @Test
    public void otherItemsComeFromTheServerAndAreSavedAndShownAgain() {
        StudentDetailOtherActivity detail = open("2006");
        // The items in tab 3 come from the server; row() waits until each named item is listed,
        // including the optional intraocular pressure item.
        OtherChooseFragment other = tab(detail, 3, OtherChooseFragment.class);
        RecyclerView items = other.getView().findViewById(R.id.recyclerView);
        View position = row(items, "眼位");
        assertTrue(texts(items).contains("眼压(选填)"));
        View length = row(items, "眼轴长度");
        // Confirming while the required items are empty is refused.
        click(other.getView().findViewById(R.id.btn_confirm));
        assertEquals("请填写必填项", lastToast());

        pick(position.findViewById(R.id.et_od_data), "外斜");
        // Right eye gets 23.4 and left eye 23.6; each field is clicked before its text is set.
        for (int id : new int[]{R.id.et_od_data, R.id.et_os_data}) {
            click(length.findViewById(id));
            ((TextView) length.findViewById(id)).setText(id == R.id.et_od_data ? "23.4" : "23.6");
        }
        View eyes = row(items, "眼部疾病");
        // The eye disease item has two nested lists: a first-level choice and a second-level
        // choice, each picked by its name cell.
        click(row(eyes.findViewById(R.id.recyclerView_first), "无").findViewById(R.id.tv_name));
        click(row(eyes.findViewById(R.id.recyclerView_second), "结膜炎").findViewById(R.id.tv_name));
        click(other.getView().findViewById(R.id.btn_confirm));
        waitUntil(detail::isFinishing);
        assertEquals("保存成功", lastToast());

        StudentDetailOtherActivity reopened = open("2006");
        OtherChooseFragment again = tab(reopened, 3, OtherChooseFragment.class);
        RecyclerView shown = again.getView().findViewById(R.id.recyclerView);
        assertTrue(texts(row(shown, "眼位")).contains("外斜"));
        // The texts come joined with "|" after each one, so "23.4|" matches the whole value and
        // not a prefix such as 23.45.
        assertTrue(texts(row(shown, "眼轴长度")).contains("23.4|"));
        assertTrue(texts(row(shown, "眼轴长度")).contains("23.6|"));
        TextView none = row(row(shown, "眼部疾病").findViewById(R.id.recyclerView_first), "无").findViewById(R.id.tv_name);
        // A saved choice is shown selected by drawing its name in mainColor.
        assertEquals(again.getResources().getColor(R.color.mainColor), none.getCurrentTextColor());
        // Saving a reloaded form without changes must still succeed and close the screen.
        click(again.getView().findViewById(R.id.btn_confirm));
        waitUntil(reopened::isFinishing);
        assertEquals("保存成功", lastToast());
    }
}
