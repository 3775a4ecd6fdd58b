/*
 * Drives face collection and review using generated photos. photo writes a portrait JPEG whose
 * background colour identifies it. showFaces passes the photo and two face rectangles to the
 * Fotoapparat and FaceDetectorProcessor test hooks and lets frames run on the main looper, and the
 * review checks read a corner pixel to tell which photo was stored. Collection is reached by
 * student QR, by class lists filtered by tab, or by name search; collect saves a face directly for
 * tests that need stored faces first. Native graphics mode makes the bitmaps really drawn and
 * compressed.
 */
package com.sydara.vision.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydara.vision.AppTestBase;
import com.sydara.vision.R;
import com.sydara.vision.ui.fragment.CollectClassFragment;
import com.sydara.vision.ui.fragment.CollectStudentListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import cn.bertsir.zbar.QrManager;
import io.fotoapparat.Fotoapparat;
import io.fotoapparat.facedetector.Rectangle;
import io.fotoapparat.facedetector.processor.FaceDetectorProcessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Identify by face, collect by student QR, by class, by search, review and re-take. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceJobsTest extends AppTestBase {

    /** A small JPEG: a dark disc on a background of the given colour. */
    private static String photo(String name, int background) throws IOException {
        // 120 by 160 pixels, so portrait. The stored photo the review shows is landscape, which
        // shownPixel relies on to tell it from the launcher icon.
        Bitmap b = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(background);
        Paint p = new Paint();
        p.setColor(Color.DKGRAY);
        // The disc spans x 25 to 95 and y 35 to 105, so the corners keep the background colour
        // that is read later at pixel (2, 2).
        new Canvas(b).drawCircle(60, 70, 35, p);
        File f = File.createTempFile(name, ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return f.getPath();
    }

    /** Puts the photo and two faces in front of the open capture screen and lets frames run. */
    private static void showFaces(Activity capture, String photo) {
        assertTrue(capture instanceof FaceDetectorActivity);
        Fotoapparat.setPhoto(photo);
        // Two faces are reported for every frame the capture screen processes.
        FaceDetectorProcessor.setFaces(Arrays.asList(new Rectangle(.1f, .2f, .3f, .3f), new Rectangle(.6f, .2f, .3f, .3f)));
        // Three 500 ms steps give the capture screen 1.5 s of looper time to process frames.
        for (int i = 0; i < 3; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Collects a face as the info screen's button does (setup for the review jobs). */
    private static void collect(String studentId, String photo) {
        // Passes the same extras the info screen's button does and launches capture directly,
        // skipping the QR and list steps.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FaceDetectorActivity.class)
                .putExtra("studentId", studentId).putExtra("faceType", 0);
        Activity capture = launch(FaceDetectorActivity.class, i);
        showFaces(capture, photo);
        waitUntil(capture::isFinishing);
    }

    private static SelectTypeActivity selectType(TypeActivity home) {
        // Chooses the task on home before the add-face button opens the collection-type screen.
        pickTask(home, R.id.btn_add_face, "2024年秋季学生视力普查|");
        home.findViewById(R.id.btn_add_face).performClick();
        return (SelectTypeActivity) next(home);
    }

    private static CollectClassActivity classes(TypeActivity home) {
        SelectTypeActivity select = selectType(home);
        select.findViewById(R.id.btn_class).performClick();
        return (CollectClassActivity) next(select);
    }

    /** Taps the tab (0 全部, 1 not collected, 2 collected) and returns its page once shown. */
    private static View page(FragmentActivity a, Class<? extends Fragment> cls, int tab) {
        ((TabLayout) a.findViewById(R.id.timeline_tablayout)).getTabAt(tab).select();
        // Tab 1 maps to type "0" and tab 2 to type "1". That value goes to the four-argument page
        // helper so it finds the fragment for that filter, not another tab's instance of the same
        // class.
        return page(a, cls, "type", new String[]{"", "0", "1"}[tab]).getView();
    }

    /** Waits for the page's list to show a row holding text after the row holding after, and returns it. */
    private static View rowAfter(View page, String after, String text) {
        RecyclerView rv = page.findViewById(R.id.recyclerView);
        // A one-element array lets the lambda hand the found row back.
        View[] hit = new View[1];
        waitUntil(() -> {
            View header = firstRow(rv, 0, after);
            // The search for text starts just past the header row, so a class name shared by
            // several grades matches the one under after. Both rows must be present in the same
            // retry.
            return header != null && (hit[0] = firstRow(rv, rv.indexOfChild(header) + 1, text)) != null;
        });
        return hit[0];
    }

    private static String list(View page) {
        RecyclerView rv = page.findViewById(R.id.recyclerView_student_list);
        row(rv, "");
        return texts(rv);
    }

    /** Waits for the review screen's picture to load and returns its top-left pixel. */
    private static int shownPixel(FaceCheckActivity check) {
        ImageView iv = check.findViewById(R.id.iv);
        // The layout's square launcher icon shows until the stored (rotated, landscape) photo arrives.
        waitUntil(() -> iv.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth() > ((BitmapDrawable) iv.getDrawable()).getBitmap().getHeight());
        // Pixel (2, 2) is background, away from the drawn disc.
        return ((BitmapDrawable) iv.getDrawable()).getBitmap().getPixel(2, 2);
    }

    private static void assertNear(int expected, int actual) {
        // Compares the blue, green and red bytes in turn, ignoring alpha; each must be within 23
        // of the expected value, leaving room for JPEG drift.
        for (int shift = 0; shift < 24; shift += 8)
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> shift & 255) - (actual >> shift & 255)) < 24);
    }

    private static void fling(Activity a, float fromX, float toX) {
        // Down, move and up over 40 ms along y 500. Going from 200 to 800 is a rightward swipe,
        // which the review test uses to go back one photo.
        long t = SystemClock.uptimeMillis();
        a.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 500, 0));
        a.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 500, 0));
        a.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 500, 0));
    }

    @Test
    public void collectFromStudentQrThenIdentifyByFace() throws IOException {
        String face = photo("zhangwei", Color.WHITE);
        TypeActivity home = home();
        SelectTypeActivity select = selectType(home);
        QrManager.offer(server.origin() + "/qr/student?sid=2003&tid=1001");
        select.findViewById(R.id.btn_scan).performClick();
        Activity info = next(select);
        waitUntil(() -> "张伟".equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString()));
        info.findViewById(R.id.btn_confirm).performClick();
        Activity capture = next(info);
        showFaces(capture, face);
        // Collection is done when capture closes with the success toast.
        waitUntil(() -> capture.isFinishing() && "操作成功".equals(lastToast()));

        home.findViewById(R.id.btn_face_detector).performClick();
        Activity identify = next(home);
        // Identifying with the same photo opens the detail screen for the matched student 2003.
        showFaces(identify, face);
        Activity detail = next(identify);
        assertEquals("2003", detail.getIntent().getStringExtra("studentId"));

        home.findViewById(R.id.btn_face_detector).performClick();
        Activity stranger = next(home);
        // A photo on a black background matches nobody, so the screen closes with a toast.
        showFaces(stranger, photo("stranger", Color.BLACK));
        waitUntil(() -> stranger.isFinishing() && "未找到匹配的学生".equals(lastToast()));
    }

    @Test
    public void collectClassByClassWithFilters() throws IOException {
        TypeActivity home = home();
        // One student of the class is collected first so that the lists hold both collected and
        // not-collected entries.
        collect("2005", photo("chenjing", Color.WHITE));
        CollectClassActivity classes = classes(home);
        rowAfter(page(classes, CollectClassFragment.class, 1), "一年级|", "2班|");
        View done = page(classes, CollectClassFragment.class, 2);
        waitUntil(() -> texts(done).contains("已采集"));
        // The collected tab shows collected entries but not class 2.
        assertFalse(texts(done).contains("2班"));
        rowAfter(page(classes, CollectClassFragment.class, 0), "一年级|", "2班|").performClick();
        CollectStudentListActivity students = (CollectStudentListActivity) next(classes);
        View all = page(students, CollectStudentListFragment.class, 0);
        row(all.findViewById(R.id.recyclerView_student_list), "刘洋  2017-04-02|");
        // The all tab counts one collected student out of four.
        assertEquals("已采集1人/共4人", ((TextView) all.findViewById(R.id.status)).getText().toString());
        String notYet = list(page(students, CollectStudentListFragment.class, 1));
        // Not-collected students are grouped under letter headers C, L and Z, each row followed by
        // 未采集; the collected page holds only the student saved above.
        assertTrue(notYet, notYet.matches("C\\|岑悦  2017-03-03\\|+未采集\\|L\\|刘洋  2017-04-02\\|+未采集\\|Z\\|赵磊  2017-10-15\\|+未采集\\|"));
        String collected = list(page(students, CollectStudentListFragment.class, 2));
        assertTrue(collected, collected.matches("C\\|陈静  2017-06-30\\|+已采集\\|"));

        all = page(students, CollectStudentListFragment.class, 0);
        row(all.findViewById(R.id.recyclerView_student_list), "赵磊  2017-10-15|").performClick();
        // A student not yet collected opens the info screen, while a collected one opens the
        // review screen.
        assertTrue(next(students) instanceof FaceDetectorInfoActivity);
        row(all.findViewById(R.id.recyclerView_student_list), "陈静  2017-06-30|").performClick();
        assertTrue(next(students) instanceof FaceCheckActivity);
    }

    @Test
    public void searchStudentForCollection() {
        CollectClassActivity classes = classes(home());
        classes.findViewById(R.id.btn_search).performClick();
        Activity search = next(classes);
        EditText name = search.findViewById(R.id.ed_search);
        name.setText("刘洋");
        // The search runs on the keyboard's search action, not a button.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View view = search.getWindow().getDecorView();
        row(view.findViewById(R.id.recyclerView_student_list), "刘洋|").performClick();
        assertTrue(next(search) instanceof FaceDetectorInfoActivity);

        name.setText("钱多多");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> "暂无学生".equals(lastToast()));
        // An unknown name shows a toast and leaves the list empty.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recyclerView_student_list)).getAdapter().getItemCount());
    }

    @Test
    public void reviewCollectedFacesThenRetakeOne() throws IOException {
        TypeActivity home = home();
        // Two students with different background colours let the review tell their photos apart.
        collect("2008", photo("sunli", Color.WHITE));
        collect("2009", photo("zhoujie", Color.YELLOW));
        CollectClassActivity classes = classes(home);
        rowAfter(page(classes, CollectClassFragment.class, 2), "二年级|", "1班|").performClick();
        CollectStudentListActivity students = (CollectStudentListActivity) next(classes);
        students.findViewById(R.id.tv_check).performClick();
        FaceCheckActivity check = (FaceCheckActivity) next(students);
        // The review screen is opened for task 1001.
        assertEquals("1001", check.getIntent().getStringExtra("taskId"));
        TextView name = check.findViewById(R.id.tv_name);
        waitUntil(() -> "孙丽".equals(name.getText().toString()));
        assertNear(Color.WHITE, shownPixel(check));
        click(check, R.id.btn_next);
        assertEquals("周杰", name.getText().toString());
        assertNear(Color.YELLOW, shownPixel(check));
        click(check, R.id.btn_next);
        // next at the last photo stays put and toasts. A fling back returns to the first photo,
        // and a second fling at the first toasts.
        assertEquals("已经是最后一张了", lastToast());
        fling(check, 200, 800);
        assertEquals("孙丽", name.getText().toString());
        fling(check, 200, 800);
        assertEquals("已经是第一张了", lastToast());

        check.findViewById(R.id.btn_reset).performClick();
        Activity retake = next(check);
        // Retaking replaces the first student's photo with a blue one, which the re-opened review
        // then shows.
        showFaces(retake, photo("sunli2", Color.BLUE));
        waitUntil(() -> retake.isFinishing() && "操作成功".equals(lastToast()));
        students.findViewById(R.id.tv_check).performClick();
        assertNear(Color.BLUE, shownPixel((FaceCheckActivity) next(students)));
    }
}
