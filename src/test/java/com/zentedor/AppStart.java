/*
 * Walks the app the way a new user does and prints what each screen shows, asserting nothing
 * except through the waits in AppTestCase. It starts the launcher, waits for it to hand over to
 * the guide, and follows the guide into MainActivity. It then taps every bottom tab, logs in
 * through LoginActivity, and resumes MainActivity to show the Me tab filled in. The
 * ActivityController for MainActivity is kept so the activity can be paused and resumed after
 * login.
 */
package com.zentedor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zentedor.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command: runs the app under Robolectric as its host against the replacement
 * server, from the launcher activity through the screens a new user meets, then logs the seeded
 * customer in from the Me tab, printing what each screen shows.
 * Left out of the test run; started with -Dtest=AppStart.
 */
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        // The host property is set by AppTestCase's @Before, so it already points at this run's
        // server port.
        System.out.println("server: " + System.getProperty("zentedor.host"));
        // Asks the package manager for the launch intent, so the walk starts wherever the
        // manifest's launcher points.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume.
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        show(start);
        // The start screen finishes itself once it has started the next screen.
        waitFor(start::isFinishing);
        Activity guide = next(start, com.zentedor.activity.GuideActivity.class);
        show(guide);
        click(guide.findViewById(R.id.btn_guide));
        waitFor(guide::isFinishing);
        // MainActivity is built from the intent the guide started, so it receives whatever extras
        // the guide passed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                Shadows.shadowOf(guide).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        int[] tabs = {R.id.btn_bottom_girl, R.id.btn_bottom_court, R.id.btn_bottom_msg, R.id.btn_bottom_mine};
        for (int tab : tabs) {
            click(main.findViewById(tab));
            // No condition marks a tab as loaded, so the looper is drained 25 times with 40 ms
            // sleeps, about one second, for replies to arrive.
            for (int i = 0; i < 25; i++) {
                idle();
                Thread.sleep(40);
            }
            android.support.v4.view.ViewPager pager = main.findViewById(R.id.main_view_page);
            View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            show(page, "MainActivity, tab " + pager.getCurrentItem());
            // getNextStartedActivity consumes the intent, so each tab reports only a screen opened
            // since the last check.
            Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
            if (opened != null && opened.getComponent() != null) {
                System.out.println("   and opens " + opened.getComponent().getShortClassName());
            }
        }
        // The seeded customer logs in from the Me tab, which then shows the profile.
        click(main.findViewById(R.id.btn_login));
        LoginActivity login = next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        click(login.findViewById(R.id.login_btn_next));
        waitFor(() -> login.findViewById(R.id.layout_login_psw).isShown());
        ((EditText) login.findViewById(R.id.et_psw)).setText("123456");
        show(login);
        click(login.findViewById(R.id.login_btn_send));
        waitFor(login::isFinishing);
        // Pausing and resuming MainActivity reruns its resume code, as happens when the user
        // returns from login.
        controller.pause().resume();
        TextView name = main.findViewById(R.id.mine_name);
        waitFor(() -> name.getText().length() > 0);
        show(main.findViewById(R.id.layout_login), "MainActivity, Me tab after login");
    }

    private static void show(Activity activity) {
        show(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    private static void show(View view, String name) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        System.out.println("== " + name + " shows:" + text);
    }

    /**
     * isShown is false when the view or any ancestor is hidden, so text from hidden subtrees and
     * hidden pages is left out.
     */
    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
