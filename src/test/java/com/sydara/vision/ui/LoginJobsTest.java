/*
 * Drives the login screens in Robolectric against the shared test server from AppTestBase. Most
 * tests reach LoginActivity through LoadingActivity using loginFromLauncher, fill both fields with
 * type, then click the login button and check which screen follows. Other tests seed the stored
 * domain, username and password preferences to check automatic login on launch, or overwrite the
 * RestClient token to check what happens when the session has expired.
 */
package com.sydara.vision.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.rest.client.RestClient;
import com.sydara.vision.AppTestBase;
import com.sydara.vision.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import util.PreferencesHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Resume on launch and log in, from the launcher as the app starts. */
public class LoginJobsTest extends AppTestBase {

    /**
     * Launches LoadingActivity and returns the screen that follows it; the assert turns a wrong
     * route into a readable failure instead of a ClassCastException at the cast.
     */
    private LoginActivity loginFromLauncher() {
        Activity screen = next(launch(LoadingActivity.class));
        assertTrue(screen instanceof LoginActivity);
        return (LoginActivity) screen;
    }

    /**
     * Sets both fields by view id; the button's enabled state follows this text, as the first test
     * checks before and after typing.
     */
    private void type(Activity screen, String account, String password) {
        ((EditText) screen.findViewById(R.id.username)).setText(account);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
    }

    @Test
    public void logInLooksUpTheDomainAndOpensHome() {
        LoginActivity login = loginFromLauncher();
        // The button starts disabled and only becomes enabled once both fields hold text, so
        // typing must come before the click.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, "zhangsan", "test1234");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(next(login) instanceof TypeActivity);
        // After login, the origin of the test server is expected under the "domain" preference,
        // the same key the resume test seeds by hand.
        assertEquals(server.origin(), PreferencesHelper.getInstance().getString(login, "domain"));
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity login = loginFromLauncher();
        type(login, "zhangsan", "wrong-password");
        login.findViewById(R.id.btn_login).performClick();
        // The error comes back from the server as a toast, so the test polls for it; the login
        // screen must stay open.
        waitUntil(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aSecondAccountGetsOnlyItsOwnFacePermissions() {
        // Logs in through home() first, then opens LoginActivity directly with another account;
        // the new home screen must hide face search and show face add, so the first account's
        // permissions must not carry over.
        home();
        LoginActivity login = launch(LoginActivity.class);
        type(login, "lisi", "demo1234");
        login.findViewById(R.id.btn_login).performClick();
        TypeActivity lisi = (TypeActivity) next(login);
        assertEquals(View.GONE, lisi.findViewById(R.id.face_search_container).getVisibility());
        assertEquals(View.VISIBLE, lisi.findViewById(R.id.face_add_container).getVisibility());
    }

    @Test
    public void resumeLogsInAgainWithTheStoredAccount() {
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        // Seeds the three preferences that automatic login reads; with matching credentials the
        // launcher goes straight to TypeActivity.
        prefs.set(RuntimeEnvironment.getApplication(), "domain", server.origin());
        prefs.set(RuntimeEnvironment.getApplication(), "username", "zhangsan");
        prefs.set(RuntimeEnvironment.getApplication(), "password", "test1234");
        assertTrue(next(launch(LoadingActivity.class)) instanceof TypeActivity);

        // Changing only the stored password makes automatic login fail, and the launcher falls
        // back to the login screen.
        prefs.set(RuntimeEnvironment.getApplication(), "password", "changed-elsewhere");
        assertTrue(next(launch(LoadingActivity.class)) instanceof LoginActivity);
    }

    @Test
    public void expiredSessionShowsTheMessageAndOpensLogin() {
        TypeActivity home = home();
        // Overwrites the shared RestClient token so the next request from the user screen is
        // refused; the screen after that must be login, with the expired-session toast.
        RestClient.getInstance().token = "expired";
        home.findViewById(R.id.btn_userinfo).performClick();
        Activity user = next(home);
        assertTrue(next(user) instanceof LoginActivity);
        assertEquals("登录已失效", lastToast());
    }
}
