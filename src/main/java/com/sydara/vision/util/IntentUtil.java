/*
 * Opens the student detail screens or the login screen. Before either detail screen starts, a
 * sticky StartVision event carrying the tab is posted. A student with a non-empty mark gets a
 * toast instead of navigation.
 */
package com.sydara.vision.util;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.sydara.vision.eventbus.StartVision;
import com.sydara.vision.ui.LoginActivity;
import com.sydara.vision.ui.StudentDetailActivity;
import com.sydara.vision.ui.StudentDetailOtherActivity;

import org.greenrobot.eventbus.EventBus;

public class IntentUtil {

    /**
     * 跳转新页面
     */
    public static void ToStudentDetailOtherActivity(Activity activity, String studentId,
                                                    String taskId, int tab, String markedTag) {
        // A non-empty markedTag blocks the navigation and only shows a toast that includes the
        // tag.
        if (!UtilString.isEmpty(markedTag)) {
            Toast.makeText(activity, "该学生已标注" + markedTag, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(activity, StudentDetailOtherActivity.class);
            intent.putExtra("studentId", studentId);
            intent.putExtra("taskId", taskId);
            intent.putExtra("tab", tab);
            // EventBus keeps the last sticky event of this type and delivers it to subscribers
            // that register later, so the new activity can still read the tab after it starts.
            EventBus.getDefault().postSticky(new StartVision(tab));
            activity.startActivity(intent);
        }
    }

    /**
     * Same check, extras and event as ToStudentDetailOtherActivity, but opens
     * StudentDetailActivity.
     */
    public static void ToStudentDetailActivity(Activity activity, String studentId,
                                                    String taskId, int tab, String markedTag) {
        if (!UtilString.isEmpty(markedTag)) {
            Toast.makeText(activity, "该学生已标注" + markedTag, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(activity, StudentDetailActivity.class);
            intent.putExtra("studentId", studentId);
            intent.putExtra("taskId", taskId);
            intent.putExtra("tab", tab);
            EventBus.getDefault().postSticky(new StartVision(tab));
            activity.startActivity(intent);
        }
    }

    /**
     * Starts the login screen with no extras or flags; the calling activity is not finished here.
     */
    public static void ToLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

}
