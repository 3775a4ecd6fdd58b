/*
 * Tests the class and student screens of task 1001: the class grids on each tab, the sorted
 * student list with its letter index and status icons, search, scanning student QR codes, the
 * not-examined reason dialog and adding a student. classes() goes from home into ClassActivity and
 * students() opens a class from it. row() and find() poll RecyclerViews, going down into nested
 * lists, until a row with the wanted text appears. Where a tap should start the detail screen,
 * opened() reads the started Intent and its extras instead of following into the new activity.
 */
package com.sydara.vision.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydara.vision.AppTestBase;
import com.sydara.vision.R;
import com.sydara.vision.service.SocketService;
import com.sydara.vision.ui.fragment.ClassFragment;
import com.sydara.vision.ui.fragment.StudentListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bertsir.zbar.QrManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Classes of task 1001, a class's students, search, student QR, not-examined reason, add student. */
public class StudentJobsTest extends AppTestBase {

    /**
     * The "|" in the task text matches a whole row text as the base's texts output ends each one.
     */
    private static ClassActivity classes() {
        TypeActivity home = home();
        pickTask(home, R.id.btn_class, "2024年秋季学生视力普查|");
        return (ClassActivity) next(home);
    }

    /** Opens a class from the given ClassActivity tab. */
    private static StudentListActivity students(ClassActivity classes, int tab, String className) {
        // Opens the class cell from the ClassFragment page selected by "type" and tab; the
        // trailing "|" keeps "1班" from matching a longer name.
        row(page(classes, ClassFragment.class, "type", tab).getView(), R.id.recyclerView, className + "|").performClick();
        StudentListActivity list = (StudentListActivity) next(classes);
        // Waits for any student row, so callers get a list that has finished loading.
        row(list(list).getView(), R.id.recyclerView_student_list, "");
        return list;
    }

    private static StudentListFragment list(StudentListActivity list) {
        return page(list, StudentListFragment.class, "type", 0);
    }

    /** Waits for the list to show a row holding the text ("" for any row), descending into a row's own list. */
    private static View row(View page, int listId, String text) {
        // Polls until find returns a match; the assignment inside the lambda stores it in hit.
        RecyclerView rv = page.findViewById(listId);
        View[] hit = new View[1];
        waitUntil(() -> (hit[0] = find(rv, text)) != null);
        return hit[0];
    }

    /**
     * Takes the first matching row and, if it is itself a RecyclerView or holds one with id
     * recyclerView, searches inside. For "1班|" in the class grid, the grade row holding it is
     * found first and the class cell inside it is returned. An inner list without a match returns
     * null, so row() keeps polling.
     */
    private static View find(RecyclerView rv, String text) {
        View child = firstRow(rv, 0, text);
        if (child instanceof RecyclerView) return find((RecyclerView) child, text);
        View inner = child == null ? null : child.findViewById(R.id.recyclerView);
        return inner instanceof RecyclerView ? find((RecyclerView) inner, text) : child;
    }

    /**
     * The resource id the row icon's drawable was created from, which is compared with
     * R.mipmap.selected or unselected.
     */
    private static int shownIcon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static Intent opened(Activity from) {
        // peek leaves the intent queued while polling; get then takes it, so the next call sees
        // the next start.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void classesShowGradeGridsPerTabAndPullToRefresh() {
        ClassActivity classes = classes();
        View toScreen = page(classes, ClassFragment.class, "type", 0).getView();
        View screened = page(classes, ClassFragment.class, "type", 1).getView();
        row(toScreen, R.id.recyclerView, "2班|");
        row(screened, R.id.recyclerView, "1班|");
        // Each tab shows the shared count header and then grade headers with their classes: tab 0
        // holds the classes still to screen and tab 1 the screened one.
        assertEquals("共3个班级，已筛查1个，待筛查2个|一年级|1班|2班|", texts(toScreen));
        assertEquals("共3个班级，已筛查1个，待筛查2个|二年级|1班|", texts(screened));

        TextView status = toScreen.findViewById(R.id.status);
        // The status is cleared first, so text appearing again proves that the pull-to-refresh
        // reloaded the page.
        status.setText("");
        ((com.scwang.smartrefresh.layout.api.RefreshLayout) toScreen.findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil(() -> status.getText().length() > 0);
    }

    @Test
    public void studentsSortedWithIndexTicksWarningAndOpenOnTappedTab() {
        StudentListActivity list = students(classes(), 0, "1班");
        // Opening a class list must start SocketService.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SocketService.class.getName(), service.getComponent().getClassName());

        View page = list(list).getView();
        assertEquals("一年级1班", ((TextView) page.findViewById(R.id.className)).getText().toString());
        row(page, R.id.recyclerView_student_list, "张伟|");
        String shown = texts(page.findViewById(R.id.recyclerView_student_list));
        // Students are grouped by initial letter with the letter before each group, for example O
        // before 欧阳娜娜, and the side index lists the same letters.
        assertTrue(shown, shown.matches("L\\|李华\\|.*O\\|欧阳娜娜\\|.*W\\|王小明\\|.*Y\\|闫思彤\\|.*Z\\|张伟\\|.*"));
        assertEquals("L|O|W|Y|Z|", texts(page.findViewById(R.id.recyclerView_letter)));

        View lihua = row(page, R.id.recyclerView_student_list, "李华|");
        // This row has vision done but not refraction, and its warning icon is invisible. The next
        // row has refraction done, and tapping its warning shows the mismatch toast.
        assertEquals(R.mipmap.selected, shownIcon(lihua, R.id.img_vision));
        assertEquals(R.mipmap.unselected, shownIcon(lihua, R.id.img_diopter));
        assertEquals(View.INVISIBLE, lihua.findViewById(R.id.img).getVisibility());
        View ouyang = row(page, R.id.recyclerView_student_list, "欧阳娜娜|");
        assertEquals(R.mipmap.selected, shownIcon(ouyang, R.id.img_diopter));
        ouyang.findViewById(R.id.img).performClick();
        assertEquals("屈光与视力不匹配，建议重新检查", lastToast());

        // Each pair is the view to tap (0 means the whole row) and the "tab" extra it must send:
        // the row opens 0, and the refraction, axial and other cells open 1 to 3, all for student
        // 2002.
        int[][] taps = {{0, 0}, {R.id.ll_diopter, 1}, {R.id.ll_axis, 2}, {R.id.ll_other, 3}};
        for (int[] tap : taps) {
            (tap[0] == 0 ? lihua : lihua.findViewById(tap[0])).performClick();
            Intent detail = opened(list);
            assertEquals(StudentDetailOtherActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("2002", detail.getStringExtra("studentId"));
            assertEquals(tap[1], detail.getIntExtra("tab", -1));
        }
    }

    /** Opens the RemarkDialog from the student's row and returns its view. */
    private static View remark(StudentListFragment fragment, String name) {
        row(fragment.getView(), R.id.recyclerView_student_list, name + "|").findViewById(R.id.ll_reason).performClick();
        // The dialog fragment exists before its view does, so both are polled.
        waitUntil(() -> fragment.getChildFragmentManager().findFragmentByTag("mRemarkDialog") != null
                && fragment.getChildFragmentManager().findFragmentByTag("mRemarkDialog").getView() != null);
        return fragment.getChildFragmentManager().findFragmentByTag("mRemarkDialog").getView();
    }

    @Test
    public void reasonSetFromRowBlocksOpeningUntilCleared() {
        StudentListActivity list = students(classes(), 0, "2班");
        StudentListFragment fragment = list(list);
        View dialog = remark(fragment, "陈静");
        // Confirming without choosing a reason must leave the dialog open.
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> true);
        assertTrue(dialog.isShown());
        TextView status = fragment.getView().findViewById(R.id.status);
        // The status is cleared as a marker: text appearing again shows the list reloaded after
        // the reason was chosen.
        status.setText("");
        row(dialog, R.id.recyclerView, "请假|").findViewById(R.id.tv_name).performClick();
        waitUntil(() -> status.length() > 0);
        View row = row(fragment.getView(), R.id.recyclerView_student_list, "陈静|");
        assertTrue(texts(row).contains("请假|"));
        row.performClick();
        // A row marked with a reason refuses to open and shows a toast instead, so no activity is
        // started.
        assertEquals("该学生已标注请假", lastToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        status.setText("");
        // Clearing the reason reloads the list, and the row then opens student 2005.
        remark(fragment, "陈静").findViewById(R.id.btn_clear).performClick();
        waitUntil(() -> status.length() > 0);
        row = row(fragment.getView(), R.id.recyclerView_student_list, "陈静|");
        assertTrue(!texts(row).contains("请假|"));
        row.performClick();
        assertEquals("2005", opened(list).getStringExtra("studentId"));
    }

    @Test
    public void searchFindsStudentWithClassOrToastsNone() {
        ClassActivity classes = classes();
        classes.findViewById(R.id.btn_search).performClick();
        SearchStudentActivity search = (SearchStudentActivity) next(classes);
        EditText box = search.findViewById(R.id.ed_search);
        box.setText("王小明");
        // The search runs from the keyboard's search action, not from a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View hit = row(search.getWindow().getDecorView(), R.id.recyclerView_student_list, "王小明|");
        // Search results show each student's class, which a class list does not need.
        assertEquals("一年级1班", ((TextView) hit.findViewById(R.id.tv_class)).getText().toString());
        hit.performClick();
        Intent detail = opened(search);
        assertEquals(StudentDetailOtherActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("studentId"));

        box.setText("没有这个人");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A name with no match shows the no-students toast.
        waitUntil(() -> "暂无学生".equals(lastToast()));
    }

    @Test
    public void scanStudentQrFromHomeAndListAndShowRowQr() {
        TypeActivity home = home();
        pickTask(home, R.id.tv_switch, "2024年秋季学生视力普查|");
        QrManager.offer(server.origin() + "/qr/student?sid=2003&tid=1001");
        home.findViewById(R.id.btn_zxing).performClick();
        Intent detail = opened(home);
        assertEquals(StudentDetailOtherActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2003", detail.getStringExtra("studentId"));
        // The QR extras carry the task id as well as the student id.
        assertEquals("1001", detail.getStringExtra("taskId"));
        QrManager.offer("not a qr url");
        home.findViewById(R.id.btn_zxing).performClick();
        waitUntil(() -> "二维码识别失败".equals(lastToast()));
        // After a failed scan, the last dialog shown must already be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        home.findViewById(R.id.btn_class).performClick();
        StudentListActivity list = students((ClassActivity) next(home), 0, "1班");
        QrManager.offer(server.origin() + "/qr/student?sid=2004&tid=1001");
        list.findViewById(R.id.btn_scan).performClick();
        assertEquals("2004", opened(list).getStringExtra("studentId"));
        // The same server under another origin gets no token, so it refuses and nothing opens.
        int toasts = ShadowToast.shownToastCount();
        QrManager.offer(server.origin().replace("127.0.0.1", "localhost") + "/qr/student?sid=2004&tid=1001");
        list.findViewById(R.id.btn_scan).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("二维码识别失败", lastToast());
        assertNull(shadowOf(list).peekNextStartedActivity());
        // A malformed string must also fail without opening anything.
        QrManager.offer("::");
        list.findViewById(R.id.btn_scan).performClick();
        waitUntil(() -> "二维码识别失败".equals(lastToast()) && shadowOf(list).peekNextStartedActivity() == null);

        // The QR cell of a row opens a dialog titled with the student-QR text that holds a drawn
        // image.
        row(list(list).getView(), R.id.recyclerView_student_list, "张伟|").findViewById(R.id.ll_taskimg).performClick();
        AlertDialog qr = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("学生二维码", shadowOf(qr).getTitle().toString());
        assertNotNull(((ImageView) qr.findViewById(R.id.imageView)).getDrawable());
    }

    @Test
    public void addedStudentShowsInClassList() {
        StudentListActivity list = students(classes(), 0, "2班");
        list.findViewById(R.id.btn_add).performClick();
        AddStudentActivity add = (AddStudentActivity) next(list);
        add.findViewById(R.id.btn_confirm).performClick();
        // Confirming with an empty name is refused.
        assertEquals("请输入学生姓名", lastToast());

        ((EditText) add.findViewById(R.id.name)).setText("冯新");
        ((TextView) add.findViewById(R.id.birth)).setText("2017-09-09");
        ((EditText) add.findViewById(R.id.idcard)).setText("110101201709090012");
        add.findViewById(R.id.btn_confirm).performClick();
        waitUntil(add::isFinishing);

        StudentListFragment fragment = list(list);
        ((com.scwang.smartrefresh.layout.api.RefreshLayout) fragment.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        row(fragment.getView(), R.id.recyclerView_student_list, "冯新|");
    }
}
