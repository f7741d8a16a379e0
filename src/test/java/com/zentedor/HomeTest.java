/*
 * Tests the court tab, which is the home page, and the screens it opens, against the server's
 * seeded home data. home() builds MainActivity, switches to the court tab, and keeps both the
 * activity and the MainFragment in fields for later use. open() and assertWeb build on those
 * fields, so home() must run first in every test that uses them. Web links are expected to be
 * server URLs that open TencentX5WebviewActivity, and links that are not URLs are routed as the
 * JavaScript bridge routes them.
 */
package com.zentedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.stx.xhb.xbanner.XBanner;
import com.zentedor.activity.BJTeacherActivity;
import com.zentedor.activity.CourtActivity;
import com.zentedor.activity.FootActivity;
import com.zentedor.activity.GirlDetailsActivity;
import com.zentedor.activity.PayActivity;
import com.zentedor.activity.PhotoActivity;
import com.zentedor.activity.RankingGirlActivity;
import com.zentedor.activity.TencentX5WebviewActivity;
import com.zentedor.activity.VipActivity;
import com.zentedor.activity.WorkshopActivity;
import com.zentedor.fragment.MainFragment;
import com.zentedor.net.respone.RankingRespone;
import com.zentedor.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import js.GlubJavascript;

/** The court tab (home page) and the screens it opens. */
public class HomeTest extends AppTestCase {

    /**
     * Set by home(); open() and assertWeb read it when they look for started intents.
     */
    private MainActivity main;
    private MainFragment home;

    /** Opens the app at the court tab and waits for the home data. */
    private View home() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_bottom_court));
        // The fragment is found by type, because the court tab's fragment is not looked up by id
        // or tag.
        home = (MainFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(MainFragment.class::isInstance).findFirst().get();
        View page = home.getView();
        // This URL field is taken as the sign that the home reply has been applied, so the lists
        // and buttons below are filled.
        waitFor(() -> home.h5CraftsmanshipworkshopUrl != null);
        return page;
    }

    /** Taps a home button and returns the screen it opened. */
    private <T extends Activity> T open(int button, Class<T> type) throws Exception {
        home();
        click(home.getView().findViewById(button));
        // next() fails unless the tap started exactly this activity type.
        return next(main, type);
    }

    /** Asserts that the last screen started is the web page for url with that title. */
    private static void assertWeb(Activity from, String url, String title) {
        // Consumes the started intent, so consecutive calls each check a different tap.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(TencentX5WebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    private static String host(String path) {
        // Builds the expected URL from the host set in AppTestCase, so it matches whatever port
        // this run uses.
        return System.getProperty("zentedor.host") + path;
    }

    @Test
    public void homePageShowsTheHomeDataAndOpensItsScreens() throws Exception {
        View page = home();
        XBanner banner = page.findViewById(R.id.main_banner);
        // Two banners, two recommended items and two news items are expected.
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        RecyclerView recommends = page.findViewById(R.id.main_rv);
        RecyclerView news = page.findViewById(R.id.main_news_rv);
        assertEquals(2, recommends.getAdapter().getItemCount());
        assertEquals(2, news.getAdapter().getItemCount());
        assertEquals("高尔夫入门十问", ((TextView) row(news, 0).findViewById(R.id.name_foot)).getText().toString());

        ViewPager pager = banner.getViewPager();
        // The banner pager is measured and laid out at 1080 by 500 so its first page exists as a
        // child that can be tapped.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 500);
        click(pager.getChildAt(0));
        assertWeb(main, host("/h5/banner-1.html"), "成为会员吧");
        click(row(recommends, 1).findViewById(R.id.xin_img));
        assertWeb(main, host("/h5/recommend-2.html"), "私教体验课");
        click(row(news, 0).findViewById(R.id.btn_layout));
        assertWeb(main, host("/h5/news-1.html"), "高尔夫入门十问");
        click(page.findViewById(R.id.btn_vip));
        assertWeb(main, host("/h5/recharge.html"), "成为会员吧");

        click(page.findViewById(R.id.btn_top_day));
        // The day ranking button starts a screen with type 1, and the week button with type 2.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        click(page.findViewById(R.id.btn_top_week));
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        // The buttons and screens arrays are aligned by index, so entry i of buttons must open
        // screens[i].
        int[] buttons = {R.id.btn_vip_b, R.id.btn_cout, R.id.btn_super, R.id.btn_hoser, R.id.btn_foot};
        Class<?>[] screens = {VipActivity.class, CourtActivity.class, BJTeacherActivity.class,
                WorkshopActivity.class, FootActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(page.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aLinkThatIsNoUrlIsRoutedAsTheBridgeRoutesIt() throws Exception {
        home();
        // The recharge link is set to bridge JSON instead of a URL. Type 102 with id 0 is expected
        // to open VipActivity directly, as the bridge does.
        home.rechargeH5Url = "{\"type\":102,\"data\":{\"id\":\"0\"}}";
        click(home.getView().findViewById(R.id.btn_vip));
        next(main, VipActivity.class);
    }

    @Test
    public void webPageShowsItsTitleAndLoadsTheUrl() throws Exception {
        home();
        click(home.getView().findViewById(R.id.btn_vip));
        TencentX5WebviewActivity web = next(main, TencentX5WebviewActivity.class);
        assertEquals("成为会员吧", ((TextView) web.findViewById(R.id.web_title)).getText().toString());
        com.tencent.smtt.sdk.WebView view = web.findViewById(R.id.x5_webview);
        // The X5 view is expected to hold the same recharge URL that the home page passed in.
        assertEquals(host("/h5/recharge.html"), view.getUrl());
    }

    @Test
    public void bridgeOpensCoachVipPaymentAndRanking() throws Exception {
        TencentX5WebviewActivity web = Robolectric.buildActivity(TencentX5WebviewActivity.class).setup().get();
        com.tencent.smtt.sdk.WebView view = web.findViewById(R.id.x5_webview);
        // getView returns the platform WebView inside the X5 view, where the bridge is registered
        // under the name "android".
        GlubJavascript bridge = (GlubJavascript) shadowOf((WebView) view.getView()).getJavascriptInterface("android");
        // Type 101 opens coach details with the id as GIRLID. Type 102 opens VipActivity for id 0
        // and PayActivity with mtId for any other id. Type 103 passes the id on as an int extra
        // named type.
        bridge.toOtherController("{\"type\":101,\"data\":{\"id\":\"20001\"}}");
        assertEquals("20001", shadowOf(web).getNextStartedActivity().getStringExtra("GIRLID"));
        bridge.toOtherController("{\"type\":102,\"data\":{\"id\":\"0\"}}");
        assertEquals(VipActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        bridge.toOtherController("{\"type\":102,\"data\":{\"id\":\"3\"}}");
        Intent pay = shadowOf(web).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("3", pay.getStringExtra("mtId"));
        bridge.toOtherController("{\"type\":103,\"data\":{\"id\":\"2\"}}");
        assertEquals(2, shadowOf(web).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void aNullUrlShowsAnEmptyPage() throws Exception {
        // This intent carries a title but no url extra, so the view is expected to have no URL
        // loaded.
        TencentX5WebviewActivity web = Robolectric.buildActivity(TencentX5WebviewActivity.class,
                new Intent().putExtra("title", "匠心工坊")).setup().get();
        com.tencent.smtt.sdk.WebView view = web.findViewById(R.id.x5_webview);
        assertEquals(null, view.getUrl());
    }

    @Test
    public void rankingShowsThePodiumAndTheRestFromTheFourthPlace() throws Exception {
        RankingGirlActivity ranking = open(R.id.btn_top_day, RankingGirlActivity.class);
        RecyclerView list = ranking.findViewById(R.id.rv_rank);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("周榜", ((TextView) ranking.findViewById(R.id.title)).getText().toString());
        Set<String> names = new HashSet<>();
        // The first three names fill the podium. The list starts at place 4, and the set of five
        // distinct names shows that no coach appears twice.
        for (int id : new int[]{R.id.text_one_name, R.id.text_two_name, R.id.text_three_name}) {
            names.add(((TextView) ranking.findViewById(id)).getText().toString());
        }
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            // The rank text is the row index plus four: row 0 shows "4" and row 1 shows "5".
            assertEquals("" + (i + 4), ((TextView) row(list, i).findViewById(R.id.top_num)).getText().toString());
            names.add(((TextView) row(list, i).findViewById(R.id.f_name)).getText().toString());
        }
        assertEquals(5, names.size());
        click(row(list, 0).findViewById(R.id._layout_con));
        assertEquals(GirlDetailsActivity.class.getName(), shadowOf(ranking).getNextStartedActivity().getComponent().getClassName());
        click(row(list, 0).findViewById(R.id.item_f_img));
        assertEquals(PhotoActivity.class.getName(), shadowOf(ranking).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRankingOfTwoFillsTwoPodiumPlaces() throws Exception {
        RankingGirlActivity ranking = open(R.id.btn_top_day, RankingGirlActivity.class);
        RecyclerView list = ranking.findViewById(R.id.rv_rank);
        waitFor(() -> list.getAdapter() != null);
        List<RankingRespone> two = new ArrayList<>();
        for (String name : new String[]{"周榜第一", "周榜第二"}) {
            RankingRespone entry = new RankingRespone();
            entry.nickname = name;
            two.add(entry);
        }
        // Calls the success callback directly with two entries that have only nicknames set, to
        // check that a short ranking fills only the first two podium places.
        ranking.onSuccess(two);
        assertEquals("周榜第一", ((TextView) ranking.findViewById(R.id.text_one_name)).getText().toString());
        assertEquals("周榜第二", ((TextView) ranking.findViewById(R.id.text_two_name)).getText().toString());
    }

    @Test
    public void workshopButtonOpensTheWorkshopPage() throws Exception {
        WorkshopActivity workshop = open(R.id.btn_hoser, WorkshopActivity.class);
        click(workshop.findViewById(R.id.btn_shop));
        assertWeb(workshop, host("/h5/workshop.html"), "匠心工坊");
    }

    @Test
    public void mastersShowAsCardsWhoseButtonOpensTheMastersPage() throws Exception {
        BJTeacherActivity masters = open(R.id.btn_super, BJTeacherActivity.class);
        ViewPager pager = masters.findViewById(R.id.bj_pager);
        waitFor(() -> pager.getAdapter().getCount() == 2);
        // One more looper pass lets the pager create its card views after the count reaches two.
        idle();
        View card = pager.getChildAt(0);
        assertEquals("李大师", ((TextView) card.findViewById(R.id.text_name)).getText().toString());
        for (int k = 0; k < 2; k++) {
            ViewGroup number = (ViewGroup) pager.getChildAt(k).findViewById(R.id.text_position).getParent();
            // The position is split between two text views under one parent, so their texts are
            // joined. Card k is expected to read "1/2", then "2/2".
            assertEquals((k + 1) + "/2", ((TextView) number.getChildAt(0)).getText() + "" + ((TextView) number.getChildAt(1)).getText());
        }
        click(card.findViewById(R.id.btn_layout));
        assertWeb(masters, host("/h5/master-1.html"), "京城名师·李大师");
    }

    @Test
    public void courtsOfTheChosenCityShowTheFirstOnTopAndTheOthersInTheList() throws Exception {
        // City 1 is stored before opening courts so the request uses that city. The first court is
        // shown on top and the remaining one in the list.
        SPUtils.getInstance().put("cityid", 1);
        CourtActivity courts = open(R.id.btn_cout, CourtActivity.class);
        RecyclerView others = courts.findViewById(R.id.court_rv);
        waitFor(() -> others.getAdapter() != null);
        assertEquals(2, ((RecyclerView) courts.findViewById(R.id.super_rv)).getAdapter().getItemCount());
        assertEquals("北京朝阳高尔夫球场", ((TextView) courts.findViewById(R.id.super_court_name)).getText().toString());
        assertEquals(1, others.getAdapter().getItemCount());
        View court = row(others, 0);
        // The remaining court is expected to be rated 4.
        assertEquals(4, ((RatingBar) court.findViewById(R.id.court_ratingbar)).getRating(), 0);
        click(courts.findViewById(R.id.video_play));
        assertWeb(courts, host("/h5/court-1.html"), "北京朝阳高尔夫球场");
        click(court.findViewById(R.id.btn_details));
        // Only the suffix of the details URL is checked here.
        assertTrue(shadowOf(courts).getNextStartedActivity().getStringExtra("url").endsWith("/h5/court-2.html"));
    }

    @Test
    public void kitchenShowsRestaurantsAndDishes() throws Exception {
        FootActivity kitchen = open(R.id.btn_foot, FootActivity.class);
        RecyclerView dishes = kitchen.findViewById(R.id.foot_rv_news);
        RecyclerView restaurants = kitchen.findViewById(R.id.foot_rv);
        waitFor(() -> dishes.getAdapter() != null);
        assertEquals(3, dishes.getAdapter().getItemCount());
        assertEquals(2, restaurants.getAdapter().getItemCount());
        click(row(restaurants, 0).findViewById(R.id.btn_details));
        assertTrue(shadowOf(kitchen).getNextStartedActivity().getComponent().getClassName().endsWith("TencentX5WebviewActivity"));
        click(row(dishes, 0).findViewById(R.id.web_btn));
        assertTrue(shadowOf(kitchen).getNextStartedActivity().getComponent().getClassName().endsWith("TencentX5WebviewActivity"));
        click(row(dishes, 0).findViewById(R.id.btn_shop_foot));
        // The shop button on a dish opens nothing and only shows this toast.
        assertEquals("敬请期待~", ShadowToast.getTextOfLatestToast());
    }
}
