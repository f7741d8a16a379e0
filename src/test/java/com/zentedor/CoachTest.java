/*
 * Drives the coach list tab and the screens it opens against the server's seeded data. Each test
 * builds its own MainActivity, search, details or booking screen and asserts on list counts,
 * toasts and started intents. Server replies arrive off the main thread, so every step that waits
 * for data goes through waitFor. The helpers open the city dialog, turn its wheel, lay out
 * screens, and pick a booking date in the popup.
 */
package com.zentedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TimePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentedor.activity.BookGirlActivity;
import com.zentedor.activity.GirlDetailsActivity;
import com.zentedor.activity.HotCityActivity;
import com.zentedor.activity.LoginActivity;
import com.zentedor.activity.PayMoneyActivity;
import com.zentedor.activity.PhotoActivity;
import com.zentedor.activity.SearchActivity;
import com.zentedor.activity.TypeActivity;
import com.zentedor.adapter.Girl2Adapter;
import com.zentedor.adapter.GirlAdapter;
import com.zentedor.widget.CityWheelView;
import com.zentedor.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/** The coach jobs as a user meets them: list, city, level, layout, search, details, booking. */
public class CoachTest extends AppTestCase {

    /**
     * Returns only after the first page of coaches has arrived, so callers can read counts right
     * away.
     */
    private static MainActivity main() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> count(main) > 0);
        return main;
    }

    /**
     * Returns 0 until the list has an adapter, which keeps waitFor conditions from failing on
     * null.
     */
    private static int count(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.girl_rv);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Opens the city dialog and turns its wheel to this row (0 is 全国) before OK. */
    private static void pickCity(MainActivity main, int row) throws Exception {
        // Clears dialog history so getLatestDialog returns the city dialog opened by this click
        // and not an earlier one.
        ShadowDialog.reset();
        click(main.findViewById(R.id.btn_city));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        CityWheelView wheel = dialog.findViewById(R.id.city_wheel);
        // Every row is assumed to share the first row's height, so row n sits at n times that
        // height. For example, row 2 scrolls to 2h.
        int itemHeight = ((LinearLayout) wheel.getChildAt(0)).getChildAt(0).getLayoutParams().height;
        wheel.scrollTo(0, row * itemHeight);
        // The touch-up event lets the wheel settle on the row it was scrolled to, as a finger lift
        // would.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Advances the looper clock 200 ms so the settle animation finishes before OK reads the
        // selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        click(dialog.findViewById(R.id.ok));
    }

    @Test
    public void coachListPagesRefreshesAndOpensDetailsAndPhotos() throws Exception {
        // The test expects ten rows on the first page and twelve once more rows are loaded, so the
        // list pages in tens.
        server.copyCoach("20001", 7);
        MainActivity main = main();
        RecyclerView rv = main.findViewById(R.id.girl_rv);
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh);
        assertEquals(10, count(main));
        refresh.autoLoadMore();
        waitFor(() -> count(main) == 12);
        // Lays the list out so it has row views before the refresh empties it.
        row(rv, 0);
        refresh.autoRefresh();
        // A frame before the reply shows no row of the emptied list to tap.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        assertEquals(0, rv.getChildCount());
        // A refresh reloads from page one, which brings the count back to ten.
        waitFor(() -> count(main) == 10);
        refresh.autoLoadMore();
        waitFor(() -> count(main) == 12);

        // Row 1 is expected to be coach 20002 and row 0 to be coach 20001, so the list keeps the
        // server's order.
        click(row(rv, 1));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(GirlDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("20002", details.getStringExtra("GIRLID"));
        click(row(rv, 0).findViewById(R.id.girl_henad_img));
        Intent photo = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertTrue(photo.getStringExtra("Url").endsWith("/img/avatar-20001.png"));
    }

    @Test
    public void cityDialogListsTheCitiesAndReloadsForThePickedOne() throws Exception {
        MainActivity main = main();
        // Five coaches show before a city is picked. Wheel row 2 should then relabel the button
        // and leave one coach.
        assertEquals(5, count(main));
        pickCity(main, 2);
        LinearLayout rows = (LinearLayout) ((CityWheelView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.city_wheel)).getChildAt(0);
        // The label of wheel row 0 is expected at child index 1 of the wheel's inner layout.
        assertEquals("全国", ((TextView) rows.getChildAt(1)).getText().toString());
        assertEquals("上海", ((TextView) main.findViewById(R.id.btn_city)).getText().toString());
        waitFor(() -> count(main) == 1);
        // OK must also close the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void levelFilterKeepsThePickedCityAndASecondTapDropsIt() throws Exception {
        MainActivity main = main();
        pickCity(main, 1);
        waitFor(() -> count(main) == 3);
        View a = main.findViewById(R.id.rt_scree_a);
        click(a);
        waitFor(() -> count(main) == 1);
        click(a);
        waitFor(() -> count(main) == 3);
    }

    @Test
    public void aNewCityOrRefreshStartsTheListAnewAndTheLitLevelStays() throws Exception {
        // With nine extra copies the nationwide list holds fourteen coaches. The test expects a
        // city pick, a refresh and a level change each to restart at one page of ten before
        // loading more.
        server.copyCoach("20001", 9);
        MainActivity main = main();
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        waitFor(() -> count(main) == 14);
        pickCity(main, 1);
        waitFor(() -> count(main) == 10);
        refresh.autoLoadMore();
        waitFor(() -> count(main) == 12);

        click(main.findViewById(R.id.rt_scree_a));
        waitFor(() -> count(main) == 10);
        refresh.autoRefresh();
        waitFor(() -> count(main) == 10);
        refresh.autoLoadMore();
        waitFor(() -> count(main) == 12);

        // Level B leaves two coaches. Moving the wheel back to row 0 still shows two, so the lit
        // level survives a change of city.
        click(main.findViewById(R.id.rt_scree_b));
        waitFor(() -> count(main) == 2);
        pickCity(main, 0);
        waitFor(() -> count(main) == 2);
    }

    @Test
    public void typeActivityTurnsTheListIntoTwoColumnsAndBackLeavesIt() throws Exception {
        MainActivity main = main();
        RecyclerView rv = main.findViewById(R.id.girl_rv);
        click(main.findViewById(R.id.girl_btn_type));
        // The intent is peeked, not consumed, so next() can still build TypeActivity from it.
        Intent request = shadowOf(main).peekNextStartedActivity();
        assertEquals(0, request.getIntExtra("type", -1));
        TypeActivity type = next(main, TypeActivity.class);
        click(type.findViewById(R.id.img_back));
        assertTrue(type.isFinishing());
        // Robolectric does not return results on its own, so the result is delivered by hand. A
        // cancel must keep the one-column GirlAdapter.
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(rv.getAdapter() instanceof GirlAdapter);

        click(main.findViewById(R.id.girl_btn_type));
        request = shadowOf(main).peekNextStartedActivity();
        type = next(main, TypeActivity.class);
        click(type.findViewById(R.id.btn_type_grid));
        assertTrue(type.isFinishing());
        // Passes on the result code and intent that TypeActivity set, which swaps in Girl2Adapter
        // on a two-span grid over the same five coaches.
        shadowOf(main).receiveResult(request, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
        assertTrue(rv.getAdapter() instanceof Girl2Adapter);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(5, rv.getAdapter().getItemCount());
    }

    private static void search(SearchActivity search, String text) {
        EditText et = search.findViewById(R.id.search_et);
        et.setText(text);
        // Only the key-down Enter event is dispatched; the test expects the search to start from
        // it.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    @Test
    public void searchListsMatchesAndARowOpensTheDetails() throws Exception {
        MainActivity main = main();
        click(main.findViewById(R.id.girl_btn_search));
        SearchActivity search = next(main, SearchActivity.class);
        search(search, "苏晴");
        RecyclerView rv = search.findViewById(R.id.wearch_rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0).findViewById(R.id.search_layout));
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(GirlDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("20002", details.getStringExtra("GIRLID"));
    }

    @Test
    public void searchNeedsTextAndTellsWhenNothingMatches() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // An empty query is refused with a toast and sends no request.
        search(search, "");
        assertEquals("搜索条件不能为空", ShadowToast.getTextOfLatestToast());
        search(search, "苏晴");
        RecyclerView rv = search.findViewById(R.id.wearch_rv);
        waitFor(() -> rv.getChildCount() == 1);
        // A query with no match shows the empty toast and also clears the rows of the earlier
        // search.
        search(search, "无此人");
        waitFor(() -> "教练可能去火星了哟~".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> rv.getChildCount() == 0);
    }

    /** Lays out a screen, as a frame would. */
    private static void layout(Activity activity) {
        // Measures and lays out at a fixed 1080 by 1920 so pager pages and rows exist as child
        // views that can be tapped.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static GirlDetailsActivity details(String coachId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GirlDetailsActivity.class);
        intent.putExtra("GIRLID", coachId);
        GirlDetailsActivity details = Robolectric.buildActivity(GirlDetailsActivity.class, intent).setup().get();
        RecyclerView days = details.findViewById(R.id.rv_time);
        // The day list gets its adapter once the details reply has been applied, so this serves as
        // the readiness signal.
        waitFor(() -> days.getAdapter() != null);
        layout(details);
        return details;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowTheCoachAndAPictureOpensThePagingPhotoViewer() throws Exception {
        GirlDetailsActivity details = details("20001");
        assertEquals("林小雨", text(details, R.id.details_name));
        assertEquals("前职业球员，教学八年", text(details, R.id.details_jl));
        assertEquals("瑜伽、旅行", text(details, R.id.details_aihao));
        assertEquals("2年", text(details, R.id.details_conut_age));
        assertEquals("双鱼座", text(details, R.id.type_ad));
        assertEquals("168cm", text(details, R.id.type_gao));
        assertEquals("北京", text(details, R.id.type_age));
        assertEquals("成绩: 78", text(details, R.id.details_achievement));
        assertEquals("林小雨的签名：一起享受挥杆", text(details, R.id.details_hobby));
        assertEquals("300.00元/单", text(details, R.id.details_price));
        assertEquals(5f, ((RatingBar) details.findViewById(R.id.girl_ratingbar)).getRating(), 0f);
        assertTrue(text(details, R.id.type_zuo).endsWith("岁"));
        // Seven day entries are expected in the day list.
        assertEquals(7, ((RecyclerView) details.findViewById(R.id.rv_time)).getAdapter().getItemCount());
        ViewPager pager = details.findViewById(R.id.viewPager);
        // The header pager has four pages and the picture list four items. The fourth page is
        // checked below to be a video player.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, ((RecyclerView) details.findViewById(R.id.pic_rv)).getAdapter().getItemCount());
        // The move is made without smooth scrolling, and the relayout creates the page views for
        // that position.
        pager.setCurrentItem(3, false);
        layout(details);
        boolean video = false;
        // Pager children are not ordered by page position, so every child is checked for the video
        // player.
        for (int i = 0; i < pager.getChildCount(); i++) {
            video |= pager.getChildAt(i) instanceof StandardGSYVideoPlayer;
        }
        assertTrue(video);
        pager.setCurrentItem(0, false);
        layout(details);
        click(pager.getChildAt(0));
        PhotoActivity photo = next(details, PhotoActivity.class);
        ViewPager photos = photo.findViewById(R.id.photo_page);
        // The viewer pages through only three pictures, one fewer than the header pager, and shows
        // a 1-based position such as "3/3".
        assertEquals(3, photos.getAdapter().getCount());
        photos.setCurrentItem(2);
        assertEquals("3/3", text(photo, R.id.tv_position));
        layout(photo);
        // Tapping a picture in the viewer closes it.
        click(photos.getChildAt(0));
        assertTrue(photo.isFinishing());
    }

    @Test
    public void followTogglesWhenLoggedInAndAsksForLoginOtherwise() throws Exception {
        // Without a stored login, the follow icon starts LoginActivity, which next() asserts.
        GirlDetailsActivity details = details("20003");
        click(details.findViewById(R.id.ph_title_right_img));
        next(details, LoginActivity.class);

        logIn();
        // A fresh details screen is opened after logIn so it reads the stored login. Each tap then
        // flips the icon's drawable and shows a toast.
        GirlDetailsActivity again = details("20003");
        ImageView icon = again.findViewById(R.id.ph_title_right_img);
        click(icon);
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_follows, shadowOf(icon.getDrawable()).getCreatedFromResId());
        click(icon);
        waitFor(() -> "已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_follows_un, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Opens booking for coach 20002 (works Mon, Wed, Fri, Sat, Sun) from its details. */
    private static BookGirlActivity book() throws Exception {
        logIn();
        GirlDetailsActivity details = details("20002");
        // The book button opens a dialog whose confirm button starts BookGirlActivity with the
        // coach id and type 1.
        click(details.findViewById(R.id.btn_book));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_order_dialog));
        Intent intent = shadowOf(details).peekNextStartedActivity();
        assertEquals("20002", intent.getStringExtra("coachId"));
        assertEquals(1, intent.getIntExtra("type", -1));
        return next(details, BookGirlActivity.class);
    }

    /** Picks in the date popup the first day from today (plus skip) that is or is not a work day. */
    private static void pickDay(BookGirlActivity book, boolean works, int skip) {
        click(book.findViewById(R.id.book_time));
        // The date popup is a PopupWindow, looked up through the application shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LocalDate day = LocalDate.now().plusDays(skip);
        // The work-day rule is an odd ISO weekday or Saturday (6). For example, when works is true
        // and the start day is Tuesday (2), 2 % 2 is 0 and 2 is not 6, so the loop moves on to
        // Wednesday (3).
        while ((day.getDayOfWeek().getValue() % 2 == 1 || day.getDayOfWeek().getValue() == 6) != works) {
            day = day.plusDays(1);
        }
        ((DatePicker) popup.getContentView().findViewById(R.id.book_date_picker))
                .updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        TimePicker time = popup.getContentView().findViewById(R.id.book_time_picker);
        time.setHour(14);
        time.setMinute(30);
        click(popup.getContentView().findViewById(R.id.book_date_ok));
    }

    @Test
    public void bookingSavesTheOrderAndOpensPayment() throws Exception {
        BookGirlActivity book = book();
        // Skipping one day means the chosen date is never today, whatever the current time.
        pickDay(book, true, 1);
        ((EditText) book.findViewById(R.id.et_book_name)).setText("张先生");
        ((EditText) book.findViewById(R.id.et_book_ads)).setText("北京球场");
        ((EditText) book.findViewById(R.id.et_message)).setText("带球杆");
        click(book.findViewById(R.id.btn_book));
        // The order is saved through the server, so the test waits for the screen to finish, then
        // expects PayMoneyActivity with an amount of 260.00 and an order id.
        waitFor(() -> book.isFinishing());
        Intent pay = shadowOf(book).getNextStartedActivity();
        assertEquals(PayMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("260.00", pay.getStringExtra("pay_Num"));
        assertTrue(pay.getStringExtra("orderId") != null);
    }

    @Test
    public void bookingNeedsAWorkDayTimeNamePhoneAndAddress() throws Exception {
        BookGirlActivity book = book();
        TextView time = book.findViewById(R.id.book_time);
        // The checks run in a fixed order: time first, then name, phone and address. Each click is
        // expected to stop at the first missing field.
        assertEquals("点击选择预约时间", time.getText().toString());
        click(book.findViewById(R.id.btn_book));
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        pickDay(book, false, 0);
        // Choosing a rest day is refused with a toast, and the time label stays at its prompt.
        assertEquals("该助教今天休息，看看其他时间吧", ShadowToast.getTextOfLatestToast());
        assertEquals("点击选择预约时间", time.getText().toString());
        pickDay(book, true, 1);
        click(book.findViewById(R.id.btn_book));
        assertEquals("请输入您的称呼", ShadowToast.getTextOfLatestToast());
        ((EditText) book.findViewById(R.id.et_book_name)).setText("张先生");
        ((EditText) book.findViewById(R.id.et_book_phone)).setText("");
        click(book.findViewById(R.id.btn_book));
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) book.findViewById(R.id.et_book_phone)).setText("13800000000");
        click(book.findViewById(R.id.btn_book));
        assertEquals("请输入预约地址", ShadowToast.getTextOfLatestToast());
        // After every refusal the booking screen is still open.
        assertFalse(book.isFinishing());
    }

    @Test
    public void hotCityStoresTheCityAndTheListReloadsForIt() throws Exception {
        MainActivity main = main();
        assertEquals(5, count(main));
        HotCityActivity hot = Robolectric.buildActivity(HotCityActivity.class).setup().get();
        RecyclerView grid = hot.findViewById(R.id.city_rv);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);
        // Grid row 2 is expected to store the city name 广州 with id 3 and close the screen.
        click(row(grid, 2).findViewById(R.id.btn_cityName));
        assertTrue(hot.isFinishing());
        assertEquals("广州", SPUtils.getInstance().getString("cityName"));
        assertEquals(3, SPUtils.getInstance().getInt("cityid"));
        // MainActivity is expected to pick up the stored city and reload to one coach without a
        // restart.
        waitFor(() -> "广州".equals(text(main, R.id.btn_city)) && count(main) == 1);
        // Level B is lit before the second city pick, and the expected count of two reflects both
        // the new city and that level.
        click(main.findViewById(R.id.rt_scree_b));
        hot = Robolectric.buildActivity(HotCityActivity.class).setup().get();
        RecyclerView again = hot.findViewById(R.id.city_rv);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 5);
        click(row(again, 0).findViewById(R.id.btn_cityName));
        waitFor(() -> "北京".equals(text(main, R.id.btn_city)) && count(main) == 2);
    }
}
