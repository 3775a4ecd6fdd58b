package com.sydara.vision;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sydara.vision.ui.LoadingActivity;
import com.sydara.vision.ui.TypeActivity;
import com.sydara.vision.ui.fragment.TaskListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubs.server.ScreeningServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server once, points the app's domain lookup at it, and drives screens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected static ScreeningServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = ScreeningServer.start(0);
        }
        System.setProperty("vision.server", server.origin());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Each test gets a new default EventBus, as a new app process would: no sticky events from the last test, and
     * no main-thread poster left waiting on a message that Robolectric dropped when it reset the main looper.
     */
    @Before
    public void newEventBus() throws ReflectiveOperationException {
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }

    /** Lets ButterKnife's click debouncer re-enable clicks, which it does on the next main looper turn. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Waits for the screen to start another activity, then creates that one as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        try {
            return launch((Class<Activity>) Class.forName(started[0].getComponent().getClassName()), started[0]);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Logs in through the launcher and the login screen, as a user does, and returns home. */
    public static TypeActivity home(String account, String password) {
        Activity login = next(launch(LoadingActivity.class));
        ((EditText) login.findViewById(R.id.username)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return (TypeActivity) next(login);
    }

    public static TypeActivity home() {
        return home("zhangsan", "test1234");
    }

    /** Taps a view, then runs the main looper: ButterKnife's click debouncer re-enables clicks on its next turn. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Lays the list out 1080 x 6000 (room for all its rows) and returns its first row from index from whose texts contain text, or null. */
    public static View firstRow(RecyclerView list, int from, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        for (int i = from; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Waits for the list to show a row whose texts contain text ("" for any row) and returns the first such row. */
    public static View row(RecyclerView list, String text) {
        View[] hit = new View[1];
        waitUntil(() -> (hit[0] = firstRow(list, 0, text)) != null);
        return hit[0];
    }

    /** The screen's fragment of type cls whose argument key equals value, once it has a view. */
    public static <F extends Fragment> F page(FragmentActivity screen, Class<F> cls, String key, Object value) {
        Fragment[] hit = new Fragment[1];
        waitUntil(() -> (hit[0] = screen.getSupportFragmentManager().getFragments().stream().filter(f -> cls.isInstance(f)
                && value.equals(f.getArguments().get(key)) && f.getView() != null).findFirst().orElse(null)) != null);
        return cls.cast(hit[0]);
    }

    /** Taps a home button that opens the task list, taps the first tab's row showing text and hands the list's result back to home. */
    public static void pickTask(TypeActivity home, int button, String text) {
        click(home, button);
        FragmentActivity tasks = (FragmentActivity) next(home);
        row(page(tasks, TaskListFragment.class, "planType", 0).getView().findViewById(R.id.recyclerView_student_list), text).performClick();
        waitUntil(tasks::isFinishing);
        shadowOf(home).receiveResult(tasks.getIntent(), shadowOf(tasks).getResultCode(), shadowOf(tasks).getResultIntent());
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text the view tree shows, for asserting what a screen displays. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
