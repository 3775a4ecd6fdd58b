/*
 * Drives the account screens from home through the AppTestBase helpers. Each test reaches a screen
 * by tapping a button and taking the activity that tap opened with next, waits for asynchronous
 * results with waitUntil, then checks texts, toasts, stored preferences and finishing state. The
 * profile test re-opens the edit screen twice to show that saved values come back. The password
 * test runs the local input checks before the server's old-password check. The logout test checks
 * that both screens close and the session values are emptied, and the back-key test needs real
 * elapsed time.
 */
package com.sydara.vision.ui;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.widget.EditText;

import com.rest.client.RestClient;
import com.sydara.vision.AppTestBase;
import com.sydara.vision.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import util.PreferencesHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** View profile, edit profile, change password, log out, exit; each from home. */
public class AccountJobsTest extends AppTestBase {

    /**
     * Taps home's profile button and returns the screen it opens; every test here but the back-key
     * one starts from it.
     */
    private UserActivity profile(TypeActivity home) {
        click(home, R.id.btn_userinfo);
        return (UserActivity) next(home);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String field(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void profileIsShownAndEditsAreSavedAndShownAgain() {
        UserActivity user = profile(home());
        // Waits for the loaded name before reading anything else, because the profile is filled in
        // asynchronously.
        waitUntil(() -> texts(user.getWindow().getDecorView()).contains("张三|"));
        String shown = texts(user.getWindow().getDecorView());
        assertTrue(shown, shown.contains("zhangsan|") && shown.contains("市疾病预防控制中心|"));
        // Besides the server's profile fields, the screen also shows a version text and the device
        // model from Build.MODEL.
        assertTrue(shown, shown.contains("1.0|") && shown.contains(Build.MODEL));

        click(user, R.id.btn_userinfo);
        UserInfoActivity edit = (UserInfoActivity) next(user);
        // The edit screen loads the stored values itself, so the test waits for the name before
        // checking the email and overwriting fields.
        waitUntil(() -> "张三".equals(field(edit, R.id.edt_name)));
        assertEquals("zhangsan@example.com", field(edit, R.id.edt_email));
        type(edit, R.id.edt_name, "张三丰");
        type(edit, R.id.edt_phone, "13900000009");
        type(edit, R.id.edt_email, "zsf@example.com");
        click(edit, R.id.woman);
        click(edit, R.id.btn_confirm);
        // Waiting for the edit screen to finish keeps the next tap on the profile from running
        // before the save is done.
        waitUntil(edit::isFinishing);

        click(user, R.id.btn_userinfo);
        UserInfoActivity again = (UserInfoActivity) next(user);
        waitUntil(() -> "张三丰".equals(field(again, R.id.edt_name)));
        assertEquals("13900000009", field(again, R.id.edt_phone));
        assertEquals("zsf@example.com", field(again, R.id.edt_email));
        // White text on the woman option is how the re-opened screen is checked to have the saved
        // sex selected.
        assertEquals(again.getResources().getColor(R.color.white), again.woman.getCurrentTextColor());

        // Confirming without tapping a sex keeps the stored one.
        type(again, R.id.edt_phone, "13900000010");
        click(again, R.id.btn_confirm);
        waitUntil(again::isFinishing);
        click(user, R.id.btn_userinfo);
        UserInfoActivity third = (UserInfoActivity) next(user);
        waitUntil(() -> "13900000010".equals(field(third, R.id.edt_phone)));
        assertEquals(third.getResources().getColor(R.color.white), third.woman.getCurrentTextColor());
    }

    @Test
    public void passwordChangeChecksInputThenTheOldPassword() {
        UserActivity user = profile(home("lisi", "demo1234"));
        click(user, R.id.btn_password);
        PasswordActivity screen = (PasswordActivity) next(user);
        // Each row holds the new password, its confirmation and the expected toast: too short,
        // letters only, and a mismatched confirmation. The old password stays correct, so only the
        // new-password checks can reject.
        String[][] bad = {{"abc123", "abc123", "请输入至少8位数密码"},
                {"abcdefgh", "abcdefgh", "请按照要求输入规则的密码"},
                {"abcd5678", "abcd5679", "两次输入的新密码不一样"}};
        type(screen, R.id.edt_password, "demo1234");
        for (String[] b : bad) {
            type(screen, R.id.edt_new_password, b[0]);
            type(screen, R.id.edt_new_check_password, b[1]);
            click(screen, R.id.btn_confirm);
            // lastToast is read straight after the click, so these checks must answer
            // synchronously, unlike the server check below.
            assertEquals(b[2], lastToast());
        }
        type(screen, R.id.edt_password, "wrong999");
        // The new-password field still holds abcd5678 from the last row, so this matching
        // confirmation passes every local check and only the wrong old password is left to fail.
        type(screen, R.id.edt_new_check_password, "abcd5678");
        click(screen, R.id.btn_confirm);
        waitUntil(() -> "原密码错误".equals(lastToast()));
        assertFalse(screen.isFinishing());

        type(screen, R.id.edt_password, "demo1234");
        click(screen, R.id.btn_confirm);
        // With the right old password the same new password is accepted and the screen closes.
        waitUntil(screen::isFinishing);
        // The server now takes the new password: a resumed session with it reaches home.
        PreferencesHelper.getInstance().set(RuntimeEnvironment.getApplication(), "password", "abcd5678");
        assertTrue(next(launch(LoadingActivity.class)) instanceof TypeActivity);
    }

    @Test
    public void logoutClearsTheSessionClosesHomeAndShowsLogin() {
        TypeActivity home = home();
        UserActivity user = profile(home);
        click(user, R.id.btn_confirm);
        // The logout confirmation is a dialog fragment looked up by its tag; the wait covers it
        // being added asynchronously.
        waitUntil(() -> user.getSupportFragmentManager().findFragmentByTag("mQualifiedDialog") != null);
        DialogFragment dialog = (DialogFragment) user.getSupportFragmentManager().findFragmentByTag("mQualifiedDialog");
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(next(user) instanceof LoginActivity);
        // Logging out must close home as well as the profile and empty the RestClient token and
        // the stored token and domain.
        assertTrue(home.isFinishing() && user.isFinishing());
        assertEquals("", RestClient.getInstance().token);
        assertEquals("", PreferencesHelper.getInstance().getString(user, "token"));
        assertEquals("", PreferencesHelper.getInstance().getString(user, "domain"));
    }

    @Test
    public void backOnHomeAsksForASecondPress() {
        TypeActivity home = home();
        // Counting toasts from here lets the second press be checked even though its text repeats
        // the first.
        int before = ShadowToast.shownToastCount();
        back(home);
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(home.isFinishing());
        // A second press more than 1 s later asks again instead of exiting (one within 1 s calls System.exit).
        try {
            Thread.sleep(1100); // the app reads the real System.currentTimeMillis()
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        back(home);
        // Two more toasts than before means the late second press asked again instead of exiting.
        assertEquals(before + 2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());
    }

    /**
     * Sends a full down-then-up back key pair, as a real press does.
     */
    private static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
