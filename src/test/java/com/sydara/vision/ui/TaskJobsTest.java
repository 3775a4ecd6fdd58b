/*
 * Robolectric tests that log in and drive the task screens: the task list's pages and filters,
 * search, the task QR dialog, the invite screens, and joining a task by scanning an invite. Each
 * test starts from a home screen given by AppTestBase and reaches each later screen with next().
 * The framework does not hand activity results back on its own, so a pick reaches the starting
 * screen only after returnResult runs for every hop, in the order the screens finish. QR images
 * are checked by decoding them with ZXing in qrText.
 */
package com.sydara.vision.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sydara.vision.AppTestBase;
import com.sydara.vision.R;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.ui.dialog.LogoutDialog;
import com.sydara.vision.ui.fragment.TaskListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.bertsir.zbar.QrManager;

import util.PreferencesHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a task, search tasks, task QR, invite, join from an invite QR. */
public class TaskJobsTest extends AppTestBase {

    /**
     * Clicks the row with this text in the recycler with id recyclerView_student_list under the
     * given root; the search screen passes its decor view because its list has the same id.
     */
    private static void tapRow(View screen, String text) {
        row(screen.findViewById(R.id.recyclerView_student_list), text).performClick();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void returnResult(Activity from, Activity to) {
        // The finished screen must have set its result before it is read, so this waits for
        // finishing first; passing to's own intent lets receiveResult match it to the request that
        // started it.
        waitUntil(to::isFinishing);
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    /** The text of the QR code an image view shows, or "" when it shows none. */
    private static String qrText(ImageView view) {
        try {
            // A drawable that is not a BitmapDrawable, or no drawable at all, throws here and ends
            // in the empty string below.
            Bitmap image = ((BitmapDrawable) view.getDrawable()).getBitmap();
            int[] pixels = new int[image.getWidth() * image.getHeight()];
            image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
            // HybridBinarizer turns the ARGB pixels into black and white; decode throws when it
            // finds no QR code, which the catch also turns into "".
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            return "";
        }
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Unstarted and ended tasks only toast, loading past the last page says there is no more data,
     * each pager page lists only its own tasks, and a year filter narrows the collect view before
     * a pick goes back to home.
     */
    @Test
    public void pickTaskChecksItsStateFiltersAndPages() {
        TypeActivity home = home();
        home.findViewById(R.id.tv_switch).performClick();
        TaskListActivity list = (TaskListActivity) next(home);
        assertEquals("选择任务", shown(list, R.id.tv_title));
        TaskListFragment all = page(list, TaskListFragment.class, "planType", 0);
        tapRow(all.getView(), "育才中学");
        // Tapping a task that has not started gives the not-started toast.
        waitUntil(() -> "任务未开始！".equals(lastToast()));
        ((RefreshLayout) all.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> "没有更多数据".equals(lastToast()));

        all.getView().findViewById(R.id.rl_history).performClick();
        tapRow(all.getView(), "2023年学生视力普查");
        // In the history view, a task that has ended gives the task-ended toast.
        waitUntil(() -> "任务已结束！".equals(lastToast()));

        ((ViewPager) list.findViewById(R.id.timeline_viewpager)).setCurrentItem(2);
        View spot = page(list, TaskListFragment.class, "planType", 102).getView();
        row(spot.findViewById(R.id.recyclerView_student_list), "2099年春季视力抽查");
        assertFalse(texts(spot).contains("阳光小学"));

        all.getView().findViewById(R.id.rl_collect).performClick();
        row(all.getView().findViewById(R.id.recyclerView_student_list), "育才中学");
        all.getView().findViewById(R.id.ll_year).performClick();
        // The year dialog is a child fragment of the list page, so it is looked up in that page's
        // child fragment manager once it has been added.
        waitUntil(() -> all.getChildFragmentManager().findFragmentByTag("mYearDialog") != null);
        View years = all.getChildFragmentManager().findFragmentByTag("mYearDialog").getView();
        row(years.findViewById(R.id.recyclerView), "2024").findViewById(R.id.tv_name).performClick();
        // Choosing 2024 drops the other school's task from the collect view; the wait covers the
        // reload.
        waitUntil(() -> !texts(all.getView()).contains("育才中学"));
        tapRow(all.getView(), "阳光小学");
        returnResult(home, list);
        assertEquals("阳光小学", shown(home, R.id.tv_mission_name));
        // After the pick, home shows the school as the task name and the switch button's label
        // becomes "switch task".
        assertEquals("切换任务", shown(home, R.id.tv_switch));
        assertTrue(BaseApplication.isShowAxis && BaseApplication.isShowOther);

        TypeActivity onlyOne = home("wangwu", "demo1234");
        // Logging in as another account fills home's task name with no pick, so the test only
        // waits for that text.
        waitUntil(() -> "育才中学".equals(shown(onlyOne, R.id.tv_mission_name)));
    }

    /**
     * A search that matches nothing shows tv_task; a partial school name then lists the task, and
     * the pick goes back through the list to home.
     */
    @Test
    public void searchByNameReturnsThePickedTaskHome() {
        TypeActivity home = home();
        home.findViewById(R.id.tv_switch).performClick();
        TaskListActivity list = (TaskListActivity) next(home);
        list.findViewById(R.id.btn_search).performClick();
        SearchActivity search = (SearchActivity) next(list);
        EditText field = search.findViewById(R.id.ed_search);
        field.setText("没有这个学校");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.findViewById(R.id.tv_task).getVisibility() == View.VISIBLE);

        field.setText("阳光");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tapRow(search.getWindow().getDecorView(), "2024年秋季学生视力普查");
        // Results go back one hop at a time: first search into the list, then the list into home.
        returnResult(list, search);
        returnResult(home, list);
        assertEquals("阳光小学", shown(home, R.id.tv_mission_name));
    }

    /**
     * With no task chosen, the QR button only toasts that a task must be picked first; after a
     * pick, the dialog titled "task QR code" shows a code whose text is the server origin plus the
     * task and user ids.
     */
    @Test
    public void taskQrCodeNeedsATask() {
        TypeActivity home = home();
        click(home, R.id.task_id);
        assertEquals("请先选择任务", lastToast());
        pickTask(home, R.id.tv_switch, "阳光小学");
        home.findViewById(R.id.task_id).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "任务二维码".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        ImageView image = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.imageView);
        assertEquals(server.origin() + "/qr/task?taskId=1001&userId=11", qrText(image));
    }

    /**
     * The first account opens the invite QR for its task; the second account, after picking its
     * own task, gets the no-permission toast.
     */
    @Test
    public void inviteNeedsPermission1002() {
        TypeActivity home = home();
        pickTask(home, R.id.btn_invite, "阳光小学");
        home.findViewById(R.id.btn_invite).performClick();
        InviteActivity invite = (InviteActivity) next(home);
        assertEquals("阳光小学", shown(invite, R.id.tv_schoolName));
        invite.findViewById(R.id.btn_invite).performClick();
        InviteQRCodeActivity qr = (InviteQRCodeActivity) next(invite);
        // endsWith ignores the server origin, and the wait covers the image being set after the
        // screen opens.
        waitUntil(() -> qrText(qr.findViewById(R.id.img_qr)).endsWith("/qr/task?taskId=1001&userId=11"));

        TypeActivity lisi = home("lisi", "demo1234");
        pickTask(lisi, R.id.tv_switch, "2024年育才中学自查");
        lisi.findViewById(R.id.btn_invite).performClick();
        assertEquals("您没有权限", lastToast());
    }

    @Test
    public void scanInviteQrJoinsTheTask() {
        TypeActivity lisi = home("lisi", "demo1234");
        // The invite URL is given to QrManager before btn_zxing is clicked, so the scan that click
        // starts has it to read.
        QrManager.offer(server.origin() + "/qr/task?taskId=1001&userId=11");
        lisi.findViewById(R.id.btn_zxing).performClick();
        ReceiveActivity receive = (ReceiveActivity) next(lisi);
        assertEquals("张三邀请你加入下列任务", shown(receive, R.id.tv_name));
        waitUntil(() -> "阳光小学".equals(shown(receive, R.id.tv_school)));
        assertEquals("张三", shown(receive, R.id.tv_worker));
        receive.findViewById(R.id.btn_receive).performClick();
        waitUntil(() -> "成功加入任务".equals(lastToast()) && receive.isFinishing());

        ReceiveActivity again = launch(ReceiveActivity.class, receive.getIntent());
        // Opening the same intent again reloads the task; its worker list now names the joining
        // account after the inviter.
        waitUntil(() -> "张三、李四".equals(shown(again, R.id.tv_worker)));
    }

    /**
     * With the stored token replaced, the scan leads to a LogoutDialog under the tag
     * mQualifiedDialog, and confirming it opens LoginActivity.
     */
    @Test
    public void scanWithAnExpiredSessionOffersLogin() {
        TypeActivity home = home();
        PreferencesHelper.getInstance().set(home, "token", "expired");
        QrManager.offer(server.origin() + "/qr/task?taskId=1001&userId=11");
        home.findViewById(R.id.btn_zxing).performClick();
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("mQualifiedDialog") != null);
        LogoutDialog dialog = (LogoutDialog) home.getSupportFragmentManager().findFragmentByTag("mQualifiedDialog");
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        assertTrue(next(home) instanceof LoginActivity);
    }
}
