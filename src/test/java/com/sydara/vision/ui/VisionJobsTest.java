/*
 * Robolectric tests of the vision tab on student detail screens: manual entry is checked, saved,
 * reloaded and updated; a vision at odds with the glasses' refraction asks for a recheck; the tab
 * can be cleared; the mode dialog switches buttons and chart; and a self test answered on the
 * device fills the fields. detail logs in, picks a task through the task list and opens the
 * student through IntentUtil, and vision then finds that screen's VisionFragment. Dialogs are
 * looked up by tag after the paused main looper has run its queued work, and rows are clicked on
 * their own click target. The self test talks to a VisionChartPeer on port 8889 through
 * SocketService.
 */
package com.sydara.vision.ui;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sydara.vision.AppTestBase;
import com.sydara.vision.R;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.service.SocketService;
import com.sydara.vision.ui.fragment.VisionFragment;
import com.sydara.vision.util.IntentUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubs.devices.VisionChartPeer;
import util.PreferencesHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Manual vision, mode and chart, self test on the chart, clear a tab; from the detail screens. */
@Config(qualifiers = "w800dp-h1280dp")
public class VisionJobsTest extends AppTestBase {

    /** Every text under the view, shown or not. */
    private static String all(View v) {
        // Each TextView adds its text followed by "|", depth first and with no visibility check,
        // so a check such as contains("5.1|") matches only a text that ends in 5.1 and cannot be
        // met by a longer value that merely starts with it.
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(all(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    private static void idle(long ms) {
        // Moves the paused main looper's clock ahead by ms and runs whatever is due in that time;
        // idle(0) runs only work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Logs in, picks the task on the task list as the home screen's class button asks, then opens the student as the list row does. */
    private static FragmentActivity detail(String account, String password, String plan, String taskId, String sid, boolean other) {
        TypeActivity home = home(account, password);
        // The class button opens the task list; tapping the plan's row picks it and closes the
        // list, which is awaited before the student is opened.
        home.findViewById(R.id.btn_class).performClick();
        Activity tasks = next(home);
        tap(tasks.findViewById(R.id.recyclerView_student_list), plan);
        waitUntil(tasks::isFinishing);
        // other selects StudentDetailOtherActivity instead of StudentDetailActivity; the 0 and ""
        // arguments are passed unchanged to both.
        if (other) IntentUtil.ToStudentDetailOtherActivity(home, sid, taskId, 0, "");
        else IntentUtil.ToStudentDetailActivity(home, sid, taskId, 0, "");
        FragmentActivity screen = (FragmentActivity) next(home);
        // The student's name is filled once the data has loaded, so an empty name means the screen
        // is not ready yet.
        waitUntil(() -> !((TextView) screen.findViewById(R.id.tv_stu_name)).getText().toString().isEmpty());
        return screen;
    }

    private static FragmentActivity zhangsan(String sid) {
        // Task 1001 opened on StudentDetailOtherActivity, whose tab layout the manual test expects
        // to have four tabs.
        return detail("zhangsan", "test1234", "2024年秋季学生视力普查", "1001", sid, true);
    }

    private static VisionFragment vision(FragmentActivity screen) {
        // Only the activity's own fragments are searched, not nested ones; if none is a
        // VisionFragment the test fails with an AssertionError.
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof VisionFragment) return (VisionFragment) f;
        throw new AssertionError("no vision tab");
    }

    private static DialogFragment dialog(Fragment host, String tag) {
        // A dialog shown by the last click may not be committed yet; running due looper work first
        // lets findFragmentByTag see it, and the result is null when no dialog has that tag, which
        // the recheck test waits on.
        idle(0);
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static View v(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    private static String field(VisionFragment f, int id) {
        return ((TextView) v(f, id)).getText().toString();
    }

    /** Taps a vision field, picks the value in VisionDialog's grid and confirms. */
    private static void pick(VisionFragment f, int id, String value) {
        click(v(f, id));
        DialogFragment d = dialog(f, "mVisionDialog");
        // Gives the dialog 600 ms of looper time before its grid is tapped.
        idle(600);
        tap(d.getDialog().findViewById(R.id.recyclerView_vision), value);
        click(d.getDialog().findViewById(R.id.btn_confirm));
        // Confirming must copy the chosen value into the field that opened the dialog.
        assertEquals(value, field(f, id));
    }

    /** Taps the list row that shows this text (on the row's own click target). */
    private static void tap(RecyclerView list, String text) {
        click(target(row(list, text + "|")));
    }

    private static View target(View v) {
        // Returns the view itself when it has a click listener or has no children; otherwise the
        // first descendant, depth first, that has one; failing both, the row itself. For a row
        // whose only listener is on an inner layout, that inner layout is clicked.
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) return v;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View t = target(((ViewGroup) v).getChildAt(i));
            // A child search that found nothing returns a view without a listener, so it is
            // skipped here and the next child is tried.
            if (t.hasOnClickListeners()) return t;
        }
        return v;
    }

    private static void type(VisionFragment f, int id, String text) {
        ((EditText) v(f, id)).setText(text);
    }

    /**
     * Empty input is refused, a lens degree that is not a multiple of 25 blocks the save, a valid
     * entry saves and closes the screen, and reopening shows the values again; a later remark is
     * saved over the same record.
     */
    @Test
    public void manualVisionIsCheckedSavedShownAgainAndUpdated() {
        FragmentActivity screen = zhangsan("2003");
        TabLayout tabs = screen.findViewById(R.id.timeline_tablayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("眼轴", tabs.getTabAt(2).getText());
        assertEquals("张伟", ((TextView) screen.findViewById(R.id.tv_stu_name)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tv_stu_class)).getText().toString().startsWith("阳光小学"));
        VisionFragment f = vision(screen);
        waitUntil(() -> field(f, R.id.stuName).contains("张伟"));

        click(v(f, R.id.btn_confirm));
        assertEquals("请填写视力数据或者备注", lastToast());

        click(v(f, R.id.rbtn_ok_glass));
        type(f, R.id.odOk, "130");
        ((EditText) v(f, R.id.osOk)).append("6OO");
        // The field keeps only the 6 of "6OO" and drops the letters.
        assertEquals("6", field(f, R.id.osOk));
        assertTrue(v(f, R.id.tv_ok_remark).isShown());
        pick(f, R.id.odEyesight, "4.8");
        pick(f, R.id.osEsysight, "4.9");
        type(f, R.id.osOk, "200");
        click(v(f, R.id.btn_confirm));
        // 200 = 8 × 25 passes but the right eye's 130 = 5.2 × 25 does not, so the 25-to-2000 rule
        // refuses the save; with 150 = 6 × 25 the save below goes through.
        assertEquals("无法保存, OK镜度数只允许在25~2000范围内，且是25的倍数", lastToast());
        type(f, R.id.odOk, "150");
        click(v(f, R.id.btn_confirm));
        waitUntil(screen::isFinishing);
        assertEquals("保存成功", lastToast());

        FragmentActivity again = zhangsan("2003");
        VisionFragment g = vision(again);
        waitUntil(() -> "150".equals(field(g, R.id.odOk)));
        assertEquals("4.9", field(g, R.id.osEsysight));
        assertTrue(((RadioButton) v(g, R.id.rbtn_ok_glass)).isChecked());
        // currentEditId is non-null while a saved record is open again.
        assertNotNull(BaseApplication.currentEditId);
        click(v(g, R.id.btn_remark));
        tap(dialog(g, "mRemarkDialog").getDialog().findViewById(R.id.recyclerView), "学生不配合");
        assertEquals("学生不配合", field(g, R.id.tv_remark));
        click(v(g, R.id.btn_confirm));
        waitUntil(again::isFinishing);

        VisionFragment h = vision(zhangsan("2003"));
        // A third opening shows the remark, so the update after the first save was stored too.
        waitUntil(() -> "学生不配合".equals(field(h, R.id.tv_remark)));
    }

    @Test
    public void visionAtOddsWithRefractionAsksForARecheck() {
        VisionFragment f = vision(zhangsan("2008"));
        waitUntil(() -> "4.8".equals(field(f, R.id.odVision)));
        click(v(f, R.id.rbtn_frame_glass));
        type(f, R.id.edt_kuangjia_right, "300");
        type(f, R.id.edt_kuangjia_left, "275");
        pick(f, R.id.odVision, "5.0");
        click(v(f, R.id.btn_confirm));
        waitUntil(() -> dialog(f, "mQualifiedDialog") != null);
        DialogFragment recheck = dialog(f, "mQualifiedDialog");
        // The dialog text says the refraction may be abnormal and suggests screening again.
        assertTrue(all(recheck.getDialog().getWindow().getDecorView()).contains("屈光度可能均存在异常,建议重新筛查"));
        assertFalse(f.getActivity().isFinishing());
        click(recheck.getDialog().findViewById(R.id.btn_cancel));
        assertTrue(f.getActivity().isFinishing());

        VisionFragment g = vision(zhangsan("2008"));
        waitUntil(() -> "300".equals(field(g, R.id.edt_kuangjia_right)));
        assertEquals("275", field(g, R.id.edt_kuangjia_left));
        assertEquals("5.0", field(g, R.id.odVision));
        assertTrue(((RadioButton) v(g, R.id.rbtn_frame_glass)).isChecked());

        // "Next", then declining the recheck, moves on to the refraction tab.
        click(v(g, R.id.btn_next));
        waitUntil(() -> dialog(g, "mQualifiedDialog") != null);
        click(dialog(g, "mQualifiedDialog").getDialog().findViewById(R.id.btn_cancel));
        assertFalse(g.getActivity().isFinishing());
        assertEquals(1, ((StudentDetailOtherActivity) g.getActivity()).mViewPager.getCurrentItem());
    }

    /**
     * Confirming the delete dialog, which sits in the activity's fragment manager rather than the
     * tab's, empties both vision fields, toasts success, and reopening the student shows them
     * still empty.
     */
    @Test
    public void clearingTheVisionTabEmptiesIt() {
        FragmentActivity screen = zhangsan("2002");
        VisionFragment f = vision(screen);
        waitUntil(() -> "5.0".equals(field(f, R.id.odVision)));
        click(screen.findViewById(R.id.icon_delete));
        DialogFragment ask = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("mDeleteDialog");
        assertTrue(all(ask.getDialog().getWindow().getDecorView()).contains("是否清除李华的筛查数据？"));
        click(ask.getDialog().findViewById(R.id.btn_confirm));
        waitUntil(() -> field(f, R.id.odVision).isEmpty() && field(f, R.id.osVision).isEmpty());
        assertEquals("操作成功", lastToast());
        VisionFragment again = vision(zhangsan("2002"));
        waitUntil(() -> field(again, R.id.stuName).contains("李华"));
        assertEquals("", field(again, R.id.odVision));
    }

    private static FragmentActivity lisi(String sid) {
        // Task 1004 opened on StudentDetailActivity, which the mode test expects to have two tabs.
        return detail("lisi", "demo1234", "2024年育才中学自查", "1004", sid, false);
    }

    /** icon_switch → VisionModelDialog: picks the mode, then the chart or operation row, and confirms. */
    private static void mode(FragmentActivity screen, int modeButton, String row) {
        // Clicks the mode button, then the row in the dialog's list, then confirm, so the row is
        // picked from the list that this mode shows.
        click(screen.findViewById(R.id.icon_switch));
        DialogFragment d = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("mVisionModelDialog");
        click(d.getDialog().findViewById(modeButton));
        tap(d.getDialog().findViewById(R.id.recyclerView), row);
        click(d.getDialog().findViewById(R.id.btn_confirm));
    }

    /**
     * Self mode on this device shows start instead of next, disables the right-eye vision field
     * and stores chart_type 6 and equipment 1; doctor mode with the 2.5 m chart brings next back,
     * and its vision grid then names the 2.5 m distance and tops out at 5.0 with no 5.1.
     */
    @Test
    public void modeDialogSwitchesTheVisionButtonsAndChart() {
        FragmentActivity screen = lisi("2010");
        TabLayout tabs = screen.findViewById(R.id.timeline_tablayout);
        assertEquals(2, tabs.getTabCount());
        VisionFragment f = vision(screen);
        View start = v(f, R.id.btn_start), next = v(f, R.id.btn_next);
        assertTrue(next.isShown() && !start.isShown());

        mode(screen, R.id.rbtn_model_self, "本机操作");
        assertTrue(start.isShown() && !next.isShown());
        assertFalse(v(f, R.id.odVision).isEnabled());
        assertEquals(6, PreferencesHelper.getInstance().getInt(screen, "chart_type", 1));
        assertEquals(1, PreferencesHelper.getInstance().getInt(screen, "equipment"));

        mode(screen, R.id.rbtn_model_doctor, "2.5m对数视力表");
        assertTrue(next.isShown() && !start.isShown());
        click(v(f, R.id.odVision));
        DialogFragment d = dialog(f, "mVisionDialog");
        String shown = all(d.getDialog().getWindow().getDecorView());
        // shown is the assertion message, so a failure prints the whole dialog text.
        assertTrue(shown, shown.contains("测量距离2.5米|") && shown.contains("5.0|") && !shown.contains("5.1|"));
    }

    /** Taps the E on VisionSelfDialog that points the way the chart shows it, once the chart has graded the last answer. */
    private static void answer(DialogFragment d, VisionChartPeer chart, boolean right) {
        // Index i of ids is the button for the angle i × 90 the chart reports: 0 is e3, 90 e4, 180
        // e2 and 270 e1. A wrong answer takes the next index mod 4, so for 270 (index 3) it taps
        // ids[0], e3.
        int[] ids = {R.id.e3, R.id.e4, R.id.e2, R.id.e1};
        long n = answers(chart);
        int shown = chart.shownAngle() / 90;
        click(d.getDialog().findViewById(ids[right ? shown : (shown + 1) % 4]));
        // Counting the code-3 messages before the tap and waiting for one more keeps the next call
        // from reading an angle that has not changed yet.
        waitUntil(() -> answers(chart) > n);
    }

    private static long answers(VisionChartPeer chart) {
        // Counts the messages the chart has received that start with {"code":3,.
        return chart.received().stream().filter(s -> s.startsWith("{\"code\":3,")).count();
    }

    @Test
    public void selfTestOnTheChartFillsTheVisionFields() throws Exception {
        // Fake chart on port 8889; the finally block stops it and destroys the service so neither
        // outlives this test.
        VisionChartPeer chart = VisionChartPeer.start(8889);
        ServiceController<SocketService> service = null;
        try {
            FragmentActivity screen = lisi("2011");
            // The chart's address is stored before the service is built below, so the service is
            // created after the address is in place.
            PreferencesHelper.getInstance().set(screen, "ipv4", "127.0.0.1");
            // Robolectric does not run started services itself, so the SocketService is built from
            // the intent the app started and its onCreate is run by hand.
            service = Robolectric.buildService(SocketService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
            VisionFragment f = vision(screen);
            mode(screen, R.id.rbtn_model_self, "外接设备操作");
            click(v(f, R.id.btn_start));
            DialogFragment tip = dialog(f, "peripheralTipDialog");
            assertNotNull(tip);
            click(tip.getDialog().findViewById(R.id.btn_cancel));
            // In device-operated mode, dismissing the tip must still send the chart a message,
            // which await has to return within 3000 ms.
            assertNotNull(chart.await(11, 3000));

            mode(screen, R.id.rbtn_model_self, "本机操作");
            int before = chart.received().size();
            click(v(f, R.id.btn_start));
            waitUntil(() -> chart.received().size() > before);
            // The first new message after start in local mode carries the value "-1,-1".
            assertTrue(chart.received().get(before), chart.received().get(before).contains("\"value\":\"-1,-1\""));
            DialogFragment d = dialog(f, "mVisionSelfDialog");
            // Right eye: four right answers, then OK; left eye: two right and one wrong, then OK.
            for (int i = 0; i < 4; i++) answer(d, chart, true);
            click(d.getDialog().findViewById(R.id.btn_ok));
            for (int i = 0; i < 2; i++) answer(d, chart, true);
            answer(d, chart, false);
            click(d.getDialog().findViewById(R.id.btn_ok));
            // The expected values follow the count of right answers for each eye in this data:
            // four give 4.3, three 4.2, two 4.1 and one 4.0, as in the frame-glasses run below.
            waitUntil(() -> "4.3".equals(field(f, R.id.odVision)));
            assertEquals("4.1", field(f, R.id.osVision));
            waitUntil(() -> !d.isAdded());

            // Frame glasses: naked right and left, 戴镜检查, then corrected right and left.
            click(v(f, R.id.rbtn_frame_glass));
            ((EditText) v(f, R.id.edt_kuangjia_left)).append("2度");
            click(v(f, R.id.btn_start));
            DialogFragment g = dialog(f, "mVisionSelfDialog");
            // Five rounds, each closed with OK: naked right (1 right answer), naked left (1), the
            // glasses-check step with no answers (0), corrected right (2), corrected left (3),
            // which gives the 4.0, 4.1 and 4.2 asserted below.
            for (int rightAnswers : new int[]{1, 1, 0, 2, 3}) {
                for (int i = 0; i < rightAnswers; i++) answer(g, chart, true);
                click(g.getDialog().findViewById(R.id.btn_ok));
            }
            waitUntil(() -> "4.1".equals(field(f, R.id.odEyesight)));
            assertEquals("4.2", field(f, R.id.osEsysight));
            assertEquals("4.0", field(f, R.id.odVision));
        } finally {
            chart.stop();
            if (service != null) service.destroy();
        }
    }
}
