/*
 * Drives the customer's order and payment screens in Robolectric against the server, whose state
 * the helpers read and change through post(). book() creates an order for customer 10001 with
 * coach 20001, and step() plus the pay, reward and detail posts move it through its statuses. The
 * tests then open MainActivity's orders tab, or an activity built with the extras it expects. The
 * seeded customer's balance starts at 1000.00, so each paying test accounts for every deduction it
 * makes.
 */
package com.zentedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zentedor.activity.CardActivity;
import com.zentedor.activity.CardedActivity;
import com.zentedor.activity.DinnerActivity;
import com.zentedor.activity.EvaluateActivity;
import com.zentedor.activity.OrderDetailsActivity;
import com.zentedor.activity.PayActivity;
import com.zentedor.activity.PayMoneyActivity;
import com.zentedor.activity.PaySuccessActivity;
import com.zentedor.activity.VipActivity;
import com.zentedor.fragment.MsgFragment;
import com.zentedor.utils.SPUtils;
import com.zentedor.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Orders and payment as the customer meets them: orders tab, details, balance and online payment. */
public class OrderTest extends AppTestCase {

    /** WXPayEntryActivity's text for an unpaid result, as it is written there. */
    private static final String UNPAID = "\u8ba2\u5355\u652f\u4ed8\u5931\u8d25\uff0c\u5982\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d";

    /** Books coach 20001 for the seeded customer on the first day the coach works; the new order's id. */
    private static String book() throws Exception {
        // Tries the next 14 days in turn. A day the coach does not work gets a reply without
        // orderId, and the loop moves on. Example: with d = 1 the time is now plus 86400000 ms,
        // which is tomorrow's date as yyyy/MM/dd, booked at 10:00.
        for (int d = 1; d < 15; d++) {
            String day = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis() + d * 86400000L));
            JsonObject o = post("/order/save", "{\"customerId\":\"10001\",\"coachId\":\"20001\",\"appointmentTime\":\"" + day
                    + " 10:00\",\"reservationLocation\":\"球场\",\"remarks\":\"带球\"}");
            if (o.has("orderId")) {
                return o.get("orderId").getAsString();
            }
        }
        // Reached only when none of the 14 days gave an orderId.
        throw new AssertionError("no bookable day");
    }

    /** Moves the order on as the given user's app would. */
    private static void step(String userId, String orderId, String next) throws Exception {
        // userId says whose side makes the move: 10001 is the customer and 20001 the coach, as in
        // finishedOrder, where the coach posts status 2 and the customer posts 5.
        post("/order/processing", "{\"userId\":\"" + userId + "\",\"orderId\":\"" + orderId + "\",\"nextStatus\":\"" + next + "\"}");
    }

    private static JsonObject detail(String orderId) throws Exception {
        return post("/order/detail", "{\"userId\":\"10001\",\"orderId\":\"" + orderId + "\"}");
    }

    private static String balance() throws Exception {
        return post("/user/personal/center", "{\"userId\":\"10001\"}").get("balance").getAsString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Confirms the latest CommonDialog. */
    private static void confirm() {
        // Takes the most recent dialog, so it must be called right after the click that opened it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_ok));
    }

    private static MainActivity ordersTab() {
        // logIn runs before the activity is built, so the tab starts with the user already set.
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_bottom_msg));
        return main;
    }

    private static RecyclerView orderList(MainActivity main) throws Exception {
        RecyclerView rv = main.findViewById(R.id.msg_rv);
        // Waits for at least one item, so it only suits lists expected to hold an order; an empty
        // list never meets the condition.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /** The orders tab's own refresh layout (other tabs use the same id). */
    private static SmartRefreshLayout refresh(MainActivity main) {
        // get() throws NoSuchElementException when no MsgFragment is attached, so call this only
        // on an activity from ordersTab.
        return main.getSupportFragmentManager().getFragments().stream().filter(MsgFragment.class::isInstance)
                .findFirst().get().getView().findViewById(R.id.refresh);
    }

    // ---- orders tab ------------------------------------------------------------------------------

    @Test
    public void ordersTabShowsAnUnpaidOrderWhosePayButtonOpensBalancePayment() throws Exception {
        // A fresh booking is unpaid, so row 0 is expected to be it, with the cancel and pay
        // labels.
        String id = book();
        MainActivity main = ordersTab();
        View row = row(orderList(main), 0);
        assertEquals("取消", ((TextView) row.findViewById(R.id.btn_girl_clare)).getText().toString());
        assertEquals("支付", ((TextView) row.findViewById(R.id.btn_girl_ok)).getText().toString());
        click(row.findViewById(R.id.btn_girl_ok));
        confirm();
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PayMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id, pay.getStringExtra("orderId"));
        // pay_Num carries the order's fee as text, 300.00 for coach 20001 in these tests.
        assertEquals("300.00", pay.getStringExtra("pay_Num"));
    }

    @Test
    public void rowButtonsFollowTheStatusAndAnOtherCodeIsPostedThenTheListReloads() throws Exception {
        // Builds two orders. id is cancelled by the customer (status 3). done is paid, then moved
        // to 2 by the coach and to 5 by the customer, the finished state whose row offers
        // evaluation.
        String id = book();
        step("10001", id, "3");
        String done = book();
        post("/order/pay", "{\"orderId\":\"" + done + "\"}");
        step("20001", done, "2");
        step("10001", done, "5");
        MainActivity main = ordersTab();
        RecyclerView rv = orderList(main);
        // Row 0 is the newer, finished order and row 1 the cancelled one.
        View finished = row(rv, 0);
        assertEquals("评价", ((TextView) finished.findViewById(R.id.btn_girl_clare)).getText().toString());
        assertEquals(View.GONE, finished.findViewById(R.id.btn_girl_ok).getVisibility());
        // The cancelled order comes with an empty step list: its row shows the status alone.
        assertEquals("已取消", ((TextView) row(rv, 1).findViewById(R.id.btn_girl_clare)).getText().toString());
        click(finished.findViewById(R.id.btn_girl_clare));
        confirm();
        Intent evaluate = shadowOf(main).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals(done, evaluate.getStringExtra("orderId"));
        // NEXT_CODE "6" is the status the order takes once evaluated, as
        // anEvaluationIsSentWithTheRatingAndChoices confirms through orderStatus.
        assertEquals("6", evaluate.getStringExtra("NEXT_CODE"));

        // This third order is booked after the first load, so only a reload can show it, making 3
        // items.
        String open = book();
        refresh(main).autoRefresh();
        // A frame before the reply shows no row of the emptied list to tap.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        assertEquals(0, rv.getChildCount());
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        click(row(rv, 0).findViewById(R.id.btn_girl_clare));
        confirm();
        // Tapping the open order's first button cancels it. The condition needs both the server to
        // report status 3 and the reloaded list to show the cancelled label in row 0, so a stale
        // list fails it.
        waitFor(() -> "3".equals(detail(open).get("orderStatus").getAsString()) && rv.getAdapter().getItemCount() == 3
                && "已取消".equals(((TextView) row(rv, 0).findViewById(R.id.btn_girl_clare)).getText().toString()));
    }

    @Test
    public void afterLoadMoreAnActionReloadsFromPageOne() throws Exception {
        // Twenty cancelled orders plus one open order make 21, one more than the first page of 20
        // checked below.
        for (int k = 0; k < 20; k++) {
            step("10001", book(), "3");
        }
        book();
        MainActivity main = ordersTab();
        RecyclerView rv = orderList(main);
        assertEquals(20, rv.getAdapter().getItemCount());
        refresh(main).autoLoadMore();
        // Load more appends the 21st order to the same adapter.
        waitFor(() -> rv.getAdapter().getItemCount() == 21);
        click(row(rv, 0).findViewById(R.id.btn_girl_clare));
        confirm();
        waitFor(() -> rv.getAdapter().getItemCount() > 0
                && "已取消".equals(((TextView) row(rv, 0).findViewById(R.id.btn_girl_clare)).getText().toString()));
        // After the cancel, the list is reloaded from page one, so it holds 20 items again rather
        // than 21.
        assertEquals(20, rv.getAdapter().getItemCount());
    }

    // ---- order details, dinner ---------------------------------------------------------------

    @Test
    public void aRowOpensItsDetailsWhosePhoneCallsTheCoachAndPayButtonPays() throws Exception {
        String id = book();
        MainActivity main = ordersTab();
        click(row(orderList(main), 0).findViewById(R.id.btn_details));
        OrderDetailsActivity details = next(main, OrderDetailsActivity.class);
        // The details load asynchronously, so the order id is awaited before the other texts are
        // read.
        waitFor(() -> text(details, R.id.order_id_num).equals(id));
        assertEquals("下单", text(details, R.id._order_type));
        assertEquals("300.00", text(details, R.id._order_money));
        // 13900000001 is the coach's phone; tapping it starts an intent whose data is a tel: URI.
        assertEquals("13900000001", text(details, R.id.order_phone));
        assertEquals("球场", text(details, R.id.order_tao));
        assertEquals("带球", text(details, R.id.order_content));
        click(details.findViewById(R.id.order_phone));
        assertEquals("tel:13900000001", shadowOf(details).getNextStartedActivity().getDataString());
        // On an unpaid order this button pays: after the dialog it opens balance payment prefilled
        // with the fee.
        click(details.findViewById(R.id.btn_oder_refuse));
        confirm();
        PayMoneyActivity pay = next(details, PayMoneyActivity.class);
        assertEquals("300.00", ((EditText) pay.findViewById(R.id.pay_money)).getText().toString());
    }

    @Test
    public void dinnerFromTheDetailsIsPaidFromTheBalance() throws Exception {
        String id = book();
        logIn();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", id)).setup().get();
        // The dinner button is awaited, as it becomes visible only after the details arrive.
        waitFor(() -> details.findViewById(R.id.btn_oder).getVisibility() == View.VISIBLE);
        click(details.findViewById(R.id.btn_oder));
        waitFor(() -> details.isFinishing());
        DinnerActivity dinner = next(details, DinnerActivity.class);
        // The dinner price is whatever DinnerActivity received, so the test reads it instead of
        // fixing a number.
        String price = dinner.getIntent().getStringExtra("pay_Num");
        click(dinner.findViewById(R.id.btn_dinner));
        PayMoneyActivity pay = next(dinner, PayMoneyActivity.class);
        assertEquals(price, ((EditText) pay.findViewById(R.id.pay_money)).getText().toString());
        click(pay.findViewById(R.id.btn_book));
        waitFor(() -> pay.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Compared with compareTo because BigDecimal.equals also compares scale. For example, 1000
        // minus a price of "50" gives 950, which matches "950.00" only under compareTo.
        assertEquals(new java.math.BigDecimal("1000").subtract(new java.math.BigDecimal(price)).compareTo(new java.math.BigDecimal(balance())), 0);
    }

    // ---- balance payment, payment success -------------------------------------------------

    @Test
    public void balancePaymentShowsSuccessWhoseDetailsButtonOpensThePaidOrder() throws Exception {
        String id = book();
        logIn();
        PayMoneyActivity pay = Robolectric.buildActivity(PayMoneyActivity.class,
                new Intent().putExtra("orderId", id).putExtra("pay_Num", "300.00")).setup().get();
        // Paying 300.00 from the 1000.00 balance leaves 700.00, checked once the success screen
        // opens.
        waitFor(() -> text(pay, R.id.text_blanane).equals("余额：1000.00"));
        click(pay.findViewById(R.id.btn_book));
        waitFor(() -> pay.isFinishing());
        PaySuccessActivity success = next(pay, PaySuccessActivity.class);
        assertEquals("700.00", balance());
        click(success.findViewById(R.id.btn_success_details));
        OrderDetailsActivity details = next(success, OrderDetailsActivity.class);
        waitFor(() -> text(details, R.id._order_type).equals("支付"));
    }

    @Test
    public void aShortBalanceTurnsToOnlinePaymentOfThatOrder() throws Exception {
        String id = book();
        // A reward of 900 takes the balance from 1000 to 100, below the 300.00 fee, so the balance
        // button turns to online payment.
        post("/order/reward", "{\"userId\":\"10001\",\"orderId\":\"" + id + "\",\"amount\":\"900\"}");
        logIn();
        PayMoneyActivity pay = Robolectric.buildActivity(PayMoneyActivity.class,
                new Intent().putExtra("orderId", id).putExtra("pay_Num", "300.00")).setup().get();
        waitFor(() -> text(pay, R.id.text_blanane).equals("余额：100.00"));
        click(pay.findViewById(R.id.btn_book));
        waitFor(() -> pay.isFinishing());
        PayActivity online = next(pay, PayActivity.class);
        // These are the extras of the short-balance path; the online tests below build PayActivity
        // with the same values.
        assertEquals(4, online.getIntent().getIntExtra("ISALIPAY", -1));
        assertEquals("401", online.getIntent().getStringExtra("code"));
        assertEquals(id, online.getIntent().getStringExtra("orderId"));
        assertEquals("300.00", ((EditText) online.findViewById(R.id.pay_money)).getText().toString());
        assertEquals(View.GONE, online.findViewById(R.id.btn_banlance).getVisibility());
        // Status "0" shows that the short balance left the order unpaid.
        assertEquals("0", detail(id).get("orderStatus").getAsString());
    }

    // ---- online payment ---------------------------------------------------------------------

    @Test
    public void anOrderPaidOnlineByAlipayOrWeChatStaysUnpaid() throws Exception {
        String id = book();
        logIn();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("ISALIPAY", 4)
                .putExtra("orderId", id).putExtra("pay_Num", "300.00").putExtra("code", "401")).setup().get();
        // With the default method, this first tap is expected to change nothing visible: after 3
        // seconds and idle(), the screen neither finishes nor starts another activity.
        click(pay.findViewById(R.id.btn_book));
        Thread.sleep(3000);
        idle();
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        click(pay.findViewById(R.id.btn_wchat));
        click(pay.findViewById(R.id.btn_book));
        // A non-empty "orderNo" in SPUtils marks that the WeChat request returned, so the result
        // screen is built only after that.
        waitFor(() -> !SPUtils.getInstance().getString("orderNo").isEmpty());
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()
                .putExtra("ISALIPAY", 1)).setup().get();
        // The result screen reports the order unpaid, and the server still holds it at status "0".
        waitFor(() -> text(result, R.id.pay_text_a).equals(UNPAID));
        assertEquals("0", detail(id).get("orderStatus").getAsString());
    }

    /** VIP from the Me tab, paid by WeChat; the result check reports unpaid. */
    @Test
    public void vipFromTheMeTabPaidByWeChatChecksOutUnpaid() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_bottom_mine));
        click(main.findViewById(R.id.btn_mine_vip));
        VipActivity vip = next(main, VipActivity.class);
        // Waits for the membership text so the tap below happens after the data has loaded.
        waitFor(() -> !text(vip, R.id.vip_info).isEmpty());
        click(vip.findViewById(R.id.btn_money));
        PayActivity pay = next(vip, PayActivity.class);
        assertEquals(4, pay.getIntent().getIntExtra("ISALIPAY", -1));
        assertTrue(pay.getIntent().getStringExtra("mtId") != null);
        click(pay.findViewById(R.id.btn_wchat));
        click(pay.findViewById(R.id.btn_book));
        waitFor(() -> !SPUtils.getInstance().getString("orderNo").isEmpty());
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()
                .putExtra("ISALIPAY", 1).putExtra("PAY_ORDERID", SPUtils.getInstance().getString("orderNo"))).setup().get();
        waitFor(() -> text(result, R.id.pay_text_a).equals(UNPAID));
        click(result.findViewById(R.id.img_back));
        // The back button closes both the result screen and the payment screen it came from.
        assertTrue(result.isFinishing());
        assertTrue(pay.isFinishing());
    }

    // ---- coupons ------------------------------------------------------------------------------

    @Test
    public void couponsFromTheMeTabListUsableOnesAndTheUsedOnes() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_bottom_mine));
        click(main.findViewById(R.id.btn_mine_juan));
        CardActivity cards = next(main, CardActivity.class);
        RecyclerView rv = cards.findViewById(R.id.card_rv);
        waitFor(() -> rv.getAdapter() != null);
        // The seeded customer holds two usable coupons and one used coupon, checked below.
        assertEquals(2, rv.getAdapter().getItemCount());
        View coupon = row(rv, 0);
        click(coupon.findViewById(R.id.btn_details));
        // Tapping a coupon's details button expands its description in place.
        assertEquals(View.VISIBLE, coupon.findViewById(R.id.card_details).getVisibility());
        assertEquals("预约教练可用", ((TextView) coupon.findViewById(R.id.card_details)).getText().toString());
        click(cards.findViewById(R.id.ph_title_right));
        CardedActivity used = next(cards, CardedActivity.class);
        RecyclerView usedRv = used.findViewById(R.id.rv_carded);
        waitFor(() -> usedRv.getAdapter() != null);
        assertEquals(1, usedRv.getAdapter().getItemCount());
    }

    @Test
    public void aCouponChosenForAnOrderComesBackToThePayment() throws Exception {
        String id = book();
        logIn();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("ISALIPAY", 4)
                .putExtra("orderId", id).putExtra("pay_Num", "300.00").putExtra("code", "401")).setup().get();
        // A fixed coupon deducts its amount, the discount coupon (九折券) its share of the fee.
        String[] deductions = {"- 20.00", "- 30.00"};
        for (int k = 0; k < 2; k++) {
            click(pay.findViewById(R.id.btn_card));
            // The coupon field starts CardActivity for a result. The test builds that activity
            // from the very intent and hands its result back with receiveResult.
            Intent started = shadowOf(pay).getNextStartedActivity();
            CardActivity cards = Robolectric.buildActivity(CardActivity.class, started).setup().get();
            RecyclerView rv = cards.findViewById(R.id.card_rv);
            waitFor(() -> rv.getAdapter() != null);
            // Row k is the k-th coupon: the fixed coupon first, then the discount coupon, which
            // gives 30.00 on the 300.00 fee.
            click(row(rv, k).findViewById(R.id.btn_details_layout));
            assertTrue(cards.isFinishing());
            shadowOf(pay).receiveResult(started, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
            assertEquals(deductions[k], text(pay, R.id.btn_card));
        }
    }

    // ---- evaluate and tip -------------------------------------------------------------------

    private static String finishedOrder() throws Exception {
        // The paid order is moved to 2 by the coach and to 5 by the customer, so it is finished
        // and open to evaluation and tips. Paying takes 300.00, leaving 700.00.
        String id = book();
        post("/order/pay", "{\"orderId\":\"" + id + "\"}");
        step("20001", id, "2");
        step("10001", id, "5");
        return id;
    }

    private static EvaluateActivity evaluate(String id) {
        logIn();
        // These are the extras the orders tab passes, including NEXT_CODE "6".
        return Robolectric.buildActivity(EvaluateActivity.class, new Intent().putExtra("orderId", id)
                .putExtra("nickName", "教练一").putExtra("head", "").putExtra("NEXT_CODE", "6")).setup().get();
    }

    @Test
    public void anEvaluationIsSentWithTheRatingAndChoices() throws Exception {
        String id = finishedOrder();
        EvaluateActivity evaluate = evaluate(id);
        assertEquals("教练一", text(evaluate, R.id.evaluate_name));
        ((me.zhanghai.android.materialratingbar.MaterialRatingBar) evaluate.findViewById(R.id.evaluate_ratingbar)).setRating(4);
        click(evaluate.findViewById(R.id.attitude_rd_1));
        click(evaluate.findViewById(R.id.btn_set));
        waitFor(() -> evaluate.isFinishing());
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = detail(id);
        assertEquals("6", order.get("orderStatus").getAsString());
        assertEquals("好评", order.get("orderAppraise").getAsString());
    }

    @Test
    public void eachEvaluationChoiceSendsTheValueItsLabelMeans() throws Exception {
        // Order id "0" matches no booking; only the form's fields are read here, and nothing is
        // submitted.
        EvaluateActivity evaluate = evaluate("0");
        int[] groups = {R.id.attitude_rg, R.id.time_rg, R.id.task_rg};
        String[][] choices = {{"attitude", "不满意", "满意"}, {"onTime", "迟到", "准时"}, {"satisfied", "未完成", "完成"}};
        for (int g = 0; g < 3; g++) {
            RadioGroup rg = evaluate.findViewById(groups[g]);
            // Reads by reflection the private field the activity keeps for each group: attitude,
            // onTime and satisfied.
            java.lang.reflect.Field sent = EvaluateActivity.class.getDeclaredField(choices[g][0]);
            sent.setAccessible(true);
            for (int value = 0; value < 2; value++) {
                for (int k = 0; k < rg.getChildCount(); k++) {
                    // Finds the radio button by its label, so the check holds whatever order the
                    // buttons are laid out in. Value 0 uses the first label, value 1 the second.
                    if (((TextView) rg.getChildAt(k)).getText().toString().equals(choices[g][value + 1])) {
                        click(rg.getChildAt(k));
                    }
                }
                // The field is compared as a boxed value: the first label must store 0 and the
                // second 1.
                assertEquals(value, sent.get(evaluate));
            }
        }
    }

    @Test
    public void aTipIsPaidFromTheBalanceUnlessItIsShort() throws Exception {
        String id = finishedOrder();
        EvaluateActivity evaluate = evaluate(id);
        click(evaluate.findViewById(R.id.evaluate_money));
        PayMoneyActivity tip = next(evaluate, PayMoneyActivity.class);
        // finishedOrder paid 300.00 of the 1000.00, so the tip screen shows 700.00.
        waitFor(() -> text(tip, R.id.text_blanane).equals("余额：700.00"));
        // Both an empty field and a lone "." count as no amount.
        for (String amount : new String[]{"", "."}) {
            // Reset so that the toast read below comes from this click and not the previous one.
            ShadowToast.reset();
            ((EditText) tip.findViewById(R.id.pay_money)).setText(amount);
            click(tip.findViewById(R.id.btn_book));
            assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        }
        ((EditText) tip.findViewById(R.id.pay_money)).setText("800");
        click(tip.findViewById(R.id.btn_book));
        // 800 exceeds the 700.00 balance, so the result is a toast and the VIP screen for topping
        // up, with the tip screen left open.
        assertEquals("余额不足,请充值", ShadowToast.getTextOfLatestToast());
        next(tip, VipActivity.class);
        ((EditText) tip.findViewById(R.id.pay_money)).setText("50");
        click(tip.findViewById(R.id.btn_book));
        waitFor(() -> tip.isFinishing());
        assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
        // 700.00 minus the 50 tip leaves 650.00.
        assertEquals("650.00", balance());
    }
}
