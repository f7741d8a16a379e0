/*
 * Robolectric tests that drive the real activities through clicks and typed text, starting from
 * MainActivity, and check the outcome through toasts, the session values SPUtils stores, the
 * dialogs shown and the intents started. Steps that wait on a server reply go through the
 * inherited waitFor; click, next, idle, logIn, post and server also come from AppTestCase. Each
 * test starts its own MainActivity with startMain, which keeps the controller in main. Tests that
 * change the login state call main.pause().resume() so the Me tab shows the new state.
 */
package com.zentedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zentedor.activity.AboutUsActivity;
import com.zentedor.activity.LoginActivity;
import com.zentedor.activity.SettingActivity;
import com.zentedor.activity.TencentX5WebviewActivity;
import com.zentedor.utils.SPUtils;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;

/** Account, session and settings jobs, from the app's start. */
public class AccountTest extends AppTestCase {

    /**
     * Controller of the MainActivity last started by startMain; tests use it to pause and resume
     * the activity after the login state changes.
     */
    private ActivityController<MainActivity> main;

    private MainActivity startMain() {
        // setup() runs the activity through create, start and resume, so its start-up requests are
        // already under way when this returns.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** From the Me tab's login button to LoginActivity. */
    private LoginActivity openLogin() {
        MainActivity m = startMain();
        click(m.findViewById(R.id.btn_bottom_mine));
        click(m.findViewById(R.id.btn_login));
        // The Me tab must be selected first so that the login button is on screen when it is
        // clicked.
        return next(m, LoginActivity.class);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static boolean shown(Activity a, int id) {
        // Only VISIBLE counts: INVISIBLE and GONE both give false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The phone pane and its next button; waits for the pane the lookup leads to. */
    private static void enterPhone(LoginActivity login, String phone, int pane) throws Exception {
        // The pane tells which answer the phone lookup gave: layout_login_psw for a known number,
        // lyout_register for a new one, and login_phone when the number is refused.
        type(login, R.id.et_phone, phone);
        click(login.findViewById(R.id.login_btn_next));
        waitFor(() -> shown(login, pane));
    }

    /** The shown dialog whose view of this id reads the text (null when none). */
    private static Dialog dialog(int id, String text) {
        // getShownDialogs also keeps dialogs that have since been dismissed, so isShowing filters
        // those out; the text must match exactly.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView v = d.findViewById(id);
            if (d.isShowing() && v != null && text.equals(v.getText().toString())) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void logInFromTheMeTabShowsTheProfile() throws Exception {
        LoginActivity login = openLogin();
        // A known number leads to the password pane; on success LoginActivity finishes itself and
        // stores isLogin, userId, role and phone.
        enterPhone(login, "13800000000", R.id.layout_login_psw);
        type(login, R.id.et_psw, "123456");
        click(login.findViewById(R.id.login_btn_send));
        waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SPUtils.getInstance().getBoolean("isLogin", false));
        assertEquals("10001", SPUtils.getInstance().getString("userId"));
        assertEquals(1, SPUtils.getInstance().getInt("role", -1));
        assertEquals("13800000000", SPUtils.getInstance().getString("phone"));
        // The name comes from a later request, so it is awaited rather than read at once.
        main.pause().resume();
        assertTrue(shown(main.get(), R.id.layout_login));
        assertFalse(shown(main.get(), R.id.layout_un_login));
        TextView name = main.get().findViewById(R.id.mine_name);
        waitFor(() -> "测试用户".equals(name.getText().toString()));
    }

    @Test
    public void loginRefusesABadPhoneAndShowsTheServersMessage() throws Exception {
        LoginActivity login = openLogin();
        // The phone pane is already visible, so this wait returns at once; idle() then lets queued
        // work run before the test checks that the pane did not change.
        enterPhone(login, "12345678901", R.id.login_phone);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(shown(login, R.id.login_phone));
        enterPhone(login, "13800000000", R.id.layout_login_psw);
        // A wrong password must leave LoginActivity open and the session unset.
        type(login, R.id.et_psw, "000000");
        click(login.findViewById(R.id.login_btn_send));
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("isLogin", false));
    }

    @Test
    public void coachLoginAnswered402OffersTheAssistantApp() throws Exception {
        LoginActivity login = openLogin();
        // This number belongs to a coach account; the login reply leads to a one-button dialog
        // with its cancel button GONE.
        enterPhone(login, "13900000001", R.id.layout_login_psw);
        type(login, R.id.et_psw, "123456");
        click(login.findViewById(R.id.login_btn_send));
        waitFor(() -> dialog(R.id.common_dialog_msg, "请使用助教APP进行登录") != null);
        Dialog d = dialog(R.id.common_dialog_msg, "请使用助教APP进行登录");
        assertEquals(View.GONE, d.findViewById(R.id.common_dialog_cancel).getVisibility());
        // Its ok button opens the assistant APK link in a browser through ACTION_VIEW and closes
        // the login screen, without logging in.
        click(d.findViewById(R.id.common_dialog_ok));
        Intent browse = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertTrue(browse.getDataString().endsWith("/files/assistant.apk"));
        assertTrue(login.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("isLogin", false));
    }

    @Test
    public void registerWithTheServersCodeLogsIn() throws Exception {
        LoginActivity login = openLogin();
        enterPhone(login, "13700000000", R.id.lyout_register);
        click(login.findViewById(R.id.btn_code));
        TextView button = login.findViewById(R.id.btn_code);
        // Asking for a code starts a countdown on the button and disables it.
        assertEquals("60 s ", button.getText().toString());
        assertFalse(button.isEnabled());
        // msgId is a private field read by reflection; it is non-null once the reply to the code
        // request has arrived, and only then does the server hold a code to type.
        waitFor(() -> ReflectionHelpers.getField(login, "msgId") != null);
        type(login, R.id.et_register_code, server.lastCode("13700000000"));
        type(login, R.id.et_register_psw, "654321");
        type(login, R.id.et_in_code, "GL10001");
        click(login.findViewById(R.id.register_btn_send));
        waitFor(login::isFinishing);
        assertTrue(SPUtils.getInstance().getBoolean("isLogin", false));
        assertEquals("13700000000", SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void registerRefusesAnEmptyOrWrongCode() throws Exception {
        LoginActivity login = openLogin();
        enterPhone(login, "13700000000", R.id.lyout_register);
        click(login.findViewById(R.id.btn_code));
        type(login, R.id.et_register_psw, "654321");
        // With the code field empty the refusal toast comes at once, with no wait for the server.
        click(login.findViewById(R.id.register_btn_send));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        waitFor(() -> ReflectionHelpers.getField(login, "msgId") != null);
        // The "x" prefix makes the code differ from the real one, so the server refuses it.
        type(login, R.id.et_register_code, "x" + server.lastCode("13700000000"));
        click(login.findViewById(R.id.register_btn_send));
        waitFor(() -> "请输入正确的验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SPUtils.getInstance().getBoolean("isLogin", false));
    }

    @Test
    public void resetPasswordLogsInWithTheNewOne() throws Exception {
        LoginActivity login = openLogin();
        enterPhone(login, "13800000000", R.id.layout_login_psw);
        // From the password pane, the forgotten-password pane takes a code and a new password;
        // success logs the same account in.
        click(login.findViewById(R.id.btn_find_psw));
        assertTrue(shown(login, R.id.layout_find_psw));
        click(login.findViewById(R.id.btn_psw_code));
        waitFor(() -> ReflectionHelpers.getField(login, "msgId") != null);
        type(login, R.id.et_find_psw_code, server.lastCode("13800000000"));
        type(login, R.id.et_new_psw, "abcdef");
        click(login.findViewById(R.id.find_psw_btn_send));
        waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("10001", SPUtils.getInstance().getString("userId"));
    }

    @Test
    public void backStepsThroughThePanes() throws Exception {
        LoginActivity login = openLogin();
        enterPhone(login, "13800000000", R.id.layout_login_psw);
        click(login.findViewById(R.id.btn_find_psw));
        // The back key leaves the forgotten-password pane for the password pane; img_back on the
        // password or register pane returns to the phone pane, and on the phone pane it finishes
        // the activity.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shown(login, R.id.layout_login_psw));
        assertFalse(shown(login, R.id.layout_find_psw));
        click(login.findViewById(R.id.img_back));
        assertTrue(shown(login, R.id.login_phone));
        enterPhone(login, "13700000000", R.id.lyout_register);
        click(login.findViewById(R.id.img_back));
        assertTrue(shown(login, R.id.login_phone));
        assertFalse(login.isFinishing());
        click(login.findViewById(R.id.img_back));
        assertTrue(login.isFinishing());
    }

    @Test
    public void agreementLinkOpensTheWebPage() throws Exception {
        LoginActivity login = openLogin();
        enterPhone(login, "13700000000", R.id.lyout_register);
        // The agreement link is on the register pane, so a new number is entered first to reach
        // it.
        click(login.findViewById(R.id.btn_r_xieyi));
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(TencentX5WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://h5.app.example/h5/app/article/article.html", web.getStringExtra("url"));
    }

    @Test
    public void sessionRefusedAtStartAsksToLogInAgain() throws Exception {
        logIn();
        // Replacing the stored userId with one the server does not know makes the session check at
        // start fail; the app then clears isLogin and offers a button leading to LoginActivity.
        SPUtils.getInstance().put("userId", "99999");
        MainActivity m = startMain();
        waitFor(() -> dialog(R.id.common_dialog_msg, "账号不存在，请重新登录") != null);
        Dialog d = dialog(R.id.common_dialog_msg, "账号不存在，请重新登录");
        assertFalse(SPUtils.getInstance().getBoolean("isLogin", false));
        TextView ok = d.findViewById(R.id.common_dialog_ok);
        assertEquals("重新登录", ok.getText().toString());
        click(ok);
        assertEquals(LoginActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerVersionAtStartDownloadsAndInstalls() throws Exception {
        // On a device Pictures lies under the external storage that file_paths.xml names; Robolectric
        // keeps the two apart unless told.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        // Not logged in: the server still reports a newer version, and the update dialog shows its
        // version text and its description.
        MainActivity m = startMain();
        waitFor(() -> dialog(R.id.updata_version, "GLUB:1.1.0") != null);
        Dialog d = dialog(R.id.updata_version, "GLUB:1.1.0");
        assertEquals("1. 修复已知问题\n2. 优化预约流程", ((TextView) d.findViewById(R.id.updata_context)).getText().toString());
        click(d.findViewById(R.id.updata_btn));
        String apkType = "application/vnd.android.package-archive";
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it; the wait ends only when that intent carries the APK MIME type.
        waitFor(() -> shadowOf(m).peekNextStartedActivity() != null
                && apkType.equals(shadowOf(m).peekNextStartedActivity().getType()));
        // When the install intent starts, the dialog has been dismissed and its progress text
        // reads 100%.
        assertFalse(d.isShowing());
        assertEquals("100%", ((TextView) d.findViewById(R.id.updata_num)).getText().toString());
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "glub.apk");
        assertTrue(apk.length() > 0);
        Intent install = shadowOf(m).getNextStartedActivity();
        // The install intent's URI comes from the app's FileProvider, under the
        // com.zentedor.fileprovider authority.
        assertEquals("com.zentedor.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void aDownloadThatCannotConnectSaysUpdateFailed() throws Exception {
        MainActivity m = startMain();
        // Nothing listens on port 1 here, so the connection fails and the failure toast comes up.
        m.downFile("http://localhost:1/files/glub.apk");
        waitFor(() -> "更新失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pushMessageShowsTheDotAndReloadsOrders() throws Exception {
        logIn();
        MainActivity m = startMain();
        // The logged-in account starts with no orders, so the list is empty once its adapter is
        // set.
        RecyclerView orders = m.findViewById(R.id.msg_rv);
        waitFor(() -> orders.getAdapter() != null);
        assertEquals(0, orders.getAdapter().getItemCount());
        bookAnOrderElsewhere();
        // The broadcast action stands for a push message; the order list reloads and the red dot
        // appears until the messages tab is opened.
        m.sendBroadcast(new Intent("com.example.dimple.MY_BROADCAST"));
        waitFor(() -> orders.getAdapter().getItemCount() == 1);
        assertTrue(shown(m, R.id.red_msg));
        click(m.findViewById(R.id.btn_bottom_msg));
        assertFalse(shown(m, R.id.red_msg));
    }

    /** The customer books coach 20001 from another device: the first bookable day within a week. */
    private static void bookAnOrderElsewhere() throws Exception {
        // Tries each of the next seven days at 10:00, with LocalDate giving yyyy-MM-dd, and stops
        // at the first reply that holds an orderId.
        for (int i = 1; i <= 7; i++) {
            String body = "{\"customerId\":\"10001\",\"coachId\":\"20001\",\"appointmentTime\":\""
                    + LocalDate.now().plusDays(i) + " 10:00\",\"reservationLocation\":\"A\"}";
            if (post("/order/save", body).has("orderId")) {
                return;
            }
        }
        // Reached only when the server refused all seven days.
        throw new AssertionError("no bookable day");
    }

    @Test
    public void settingsLogOutAboutContactVersionAndCache() throws Exception {
        logIn();
        // Walks the settings screen: about us, dialling the contact number, the version check,
        // clearing the cache, then logging out.
        MainActivity m = startMain();
        click(m.findViewById(R.id.btn_bottom_mine));
        click(m.findViewById(R.id.btn_mine_setting));
        SettingActivity s = next(m, SettingActivity.class);
        click(s.findViewById(R.id.btn_for_me));
        next(s, AboutUsActivity.class);
        click(s.findViewById(R.id.btn_call_me));
        Intent dial = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        click(s.findViewById(R.id.btn_vision));
        // dialog returns null when nothing matches, so a missing "latest version" dialog fails at
        // the click below.
        Dialog version = dialog(R.id.common_dialog_msg, "已是最新版本");
        click(version.findViewById(R.id.common_dialog_ok));
        assertFalse(version.isShowing());
        File junk = new File(s.getCacheDir(), "junk");
        // A 2048-byte file in the cache directory makes the cache non-empty, so the prompt carries
        // a size after its fixed text.
        java.nio.file.Files.write(junk.toPath(), new byte[2048]);
        click(s.findViewById(R.id.btn_crarl));
        // Relies on the cache prompt being the latest dialog created.
        Dialog cache = ShadowDialog.getLatestDialog();
        String msg = ((TextView) cache.findViewById(R.id.common_dialog_msg)).getText().toString();
        assertTrue(msg, msg.startsWith("是否清除缓存") && msg.length() > "是否清除缓存".length());
        click(cache.findViewById(R.id.common_dialog_ok));
        assertFalse(junk.exists());
        assertFalse(cache.isShowing());
        // Logging out finishes SettingActivity and clears isLogin; after the resume MainActivity
        // shows its logged-out layout again.
        click(s.findViewById(R.id.eixt_login));
        assertTrue(s.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("isLogin", false));
        main.pause().resume();
        assertTrue(shown(m, R.id.layout_un_login));
    }
}
