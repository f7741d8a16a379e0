/*
 * Runs the launch flow under Robolectric. StartActivity routes by the "isFire" flag in SPUtils: to
 * GuideActivity on the first run, and straight to MainActivity once the flag is set.
 * MainActivity's bottom buttons then switch the pages of its NoScrollViewPager.
 */
package com.zentedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zentedor.activity.GuideActivity;
import com.zentedor.activity.StartActivity;
import com.zentedor.fragment.GirlFragment;
import com.zentedor.fragment.MainFragment;
import com.zentedor.fragment.MineFragment;
import com.zentedor.fragment.MsgFragment;
import com.zentedor.utils.SPUtils;
import com.zentedor.widget.NoScrollViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start as a user meets it. */
public class StartTest extends AppTestCase {

    @Test
    public void firstRunShowsTheGuideWhoseButtonOpensMain() throws Exception {
        // With no flag stored, the start screen is expected to finish on its own and open the
        // guide.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> start.isFinishing());
        GuideActivity guide = next(start, GuideActivity.class);
        click(guide.findViewById(R.id.btn_guide));
        waitFor(() -> guide.isFinishing());
        MainActivity main = next(guide, MainActivity.class);
        assertEquals(0, ((NoScrollViewPager) main.findViewById(R.id.main_view_page)).getCurrentItem());
        // After the guide's button, the flag is set, so a later launch takes the short path tested
        // below.
        assertTrue(SPUtils.getInstance().getBoolean("isFire", false));
    }

    @Test
    public void secondRunGoesStraightToMain() throws Exception {
        // Presetting the flag plays the part of an earlier run.
        SPUtils.getInstance().put("isFire", true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> start.isFinishing());
        next(start, MainActivity.class);
    }

    @Test
    public void eachBottomButtonShowsItsPage() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NoScrollViewPager pager = main.findViewById(R.id.main_view_page);
        // Buttons and pages are paired by index: girl shows page 0, msg 1, mine 2 and court 3, so
        // the order of both arrays matters.
        int[] buttons = {R.id.btn_bottom_girl, R.id.btn_bottom_msg, R.id.btn_bottom_mine, R.id.btn_bottom_court};
        Class<?>[] pages = {GirlFragment.class, MsgFragment.class, MineFragment.class, MainFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            assertEquals(i, pager.getCurrentItem());
            View page = main.getSupportFragmentManager().getFragments().stream()
                    .filter(pages[i]::isInstance).findFirst().get().getView();
            // isShown requires the fragment's view and all its ancestors to be visible, not just
            // created.
            assertTrue(page.isShown());
        }
    }
}
