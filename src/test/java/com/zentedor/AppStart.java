package com.zentedor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: runs the app under Robolectric as its host against the replacement
 * server, from the launcher activity through the screens a new user meets, printing what each shows.
 * Left out of the test run; started with -Dtest=AppStart.
 */
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("server: http://127.0.0.1:" + server.getPort());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        show(start);
        waitFor(start::isFinishing);
        Activity guide = next(start, com.zentedor.activity.GuideActivity.class);
        show(guide);
        click(guide.findViewById(R.id.btn_guide));
        waitFor(guide::isFinishing);
        MainActivity main = next(guide, MainActivity.class);
        int[] tabs = {R.id.btn_bottom_girl, R.id.btn_bottom_court, R.id.btn_bottom_msg, R.id.btn_bottom_mine};
        for (int tab : tabs) {
            click(main.findViewById(tab));
            for (int i = 0; i < 25; i++) {
                idle();
                Thread.sleep(40);
            }
            android.support.v4.view.ViewPager pager = main.findViewById(R.id.main_view_page);
            View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            StringBuilder text = new StringBuilder();
            collect(page, text);
            System.out.println("== MainActivity, tab " + pager.getCurrentItem() + " shows:" + text);
        }
    }

    private static void show(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:" + text);
    }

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
