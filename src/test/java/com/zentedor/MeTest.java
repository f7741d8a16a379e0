/*
 * Drives the Me tab and the profile, picture, balance and invitation screens under Robolectric the
 * way a user would, then checks what each screen shows, which screen it starts next and what the
 * test server holds afterwards through post. Screens are either built with
 * Robolectric.buildActivity or reached from a click through next. Answers from the picker, album,
 * camera and uCrop are fed back with shadowOf(...).receiveResult, so each screen's own result
 * handling runs. Several tests point the zentedor.host property at a failing address and then
 * restore the saved value before the retry, so those two calls must stay paired.
 */
package com.zentedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zentedor.activity.EditDetailsActivity;
import com.zentedor.activity.EditInfoActivity;
import com.zentedor.activity.LoginActivity;
import com.zentedor.activity.PhotoActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import com.yalantis.ucrop.UCrop;
import com.zentedor.activity.BalanceActivity;
import com.zentedor.activity.BinBankActivity;
import com.zentedor.activity.CashActivity;
import com.zentedor.activity.FollowsActivity;
import com.zentedor.activity.GirlDetailsActivity;
import com.zentedor.activity.InvitationActivity;
import com.zentedor.activity.EditUserInfoActivity;
import com.zentedor.activity.UserImgActivity;
import com.zentedor.activity.UserInfoActivity;
import com.zentedor.activity.VideoActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Me tab's jobs as a user meets them. */
public class MeTest extends AppTestCase {

    /**
     * Runs MainActivity through its full setup lifecycle and taps the bottom-bar mine button, so
     * callers get the Me tab already selected. Because each call builds a fresh activity, the tab
     * reflects the login state at the moment of the call.
     */
    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_bottom_mine));
        return main;
    }

    /**
     * Casts the found view to TextView, so an id that belongs to any other kind of view throws
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A real JPEG in the app's cache dir, as the picker or the camera would hand back. */
    private static File picture(Activity activity, String name) throws Exception {
        // Files live in the activity's cache dir, and FileOutputStream overwrites an existing
        // file, so reusing a name replaces the earlier picture.
        File file = new File(activity.getCacheDir(), name);
        // A 400 by 300 bitmap filled with one colour and compressed at quality 90 gives the file
        // real JPEG data rather than empty bytes.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        // The try-with-resources block closes the stream before the file is returned, so the data
        // is fully written before any screen reads it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Hands the picker's answer back to the screen that asked, as the host would. */
    private static void pick(Activity activity, File... files) {
        // Takes the next request started for a result, which also removes it from the shadow's
        // queue, and asserts it went to Matisse. The same Intent must be handed to receiveResult
        // so the answer reaches the matching request.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), asked.getComponent().getClassName());
        // Both the path list and the Uri list are filled in the same loop, so index k refers to
        // the same file whichever extra the screen reads.
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
            uris.add(Uri.fromFile(file));
        }
        Intent data = new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, paths)
                .putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, uris);
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, data);
    }

    @Test
    public void meTabShowsTheLoginEntryOrTheUserAndItsEntries() throws Exception {
        // Before login the not-logged-in layout shows, and a tap on the money entry opens
        // LoginActivity instead of the balance screen.
        MainActivity main = mineTab();
        assertTrue(main.findViewById(R.id.layout_un_login).isShown());
        click(main.findViewById(R.id.btn_mine_money));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A new MainActivity is built after logIn, and the name loads asynchronously, so the test
        // waits for it before reading the other fields.
        logIn();
        main = mineTab();
        // The lambda needs an effectively final variable, and main is reassigned above, so a copy
        // is taken.
        MainActivity m = main;
        waitFor(() -> text(m, R.id.mine_name).equals("测试用户"));
        assertEquals("周末打球", text(main, R.id.mine_info_text));
        assertEquals("1", text(main, R.id.follows_num));
        assertEquals("1000.00", text(main, R.id.money_num));
        assertEquals("GL10001", text(main, R.id.mine_code));
        // For this user the VIP entry is shown and the video entry stays hidden.
        assertTrue(main.findViewById(R.id.btn_mine_vip).isShown());
        assertTrue(!main.findViewById(R.id.btn_mine_video_l).isShown());
        click(main.findViewById(R.id.mine_head));
        // getNextStartedActivity consumes the intent, so the next click's check sees only the
        // activity it started.
        Intent photo = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        click(main.findViewById(R.id.btn_mine_info));
        next(main, EditDetailsActivity.class);
    }

    private static int pictures() throws Exception {
        // Counts pictureList for user 10001 on the server, so tests check what was actually saved
        // and not only what the strip shows.
        return post("/user/customer/detail", "{\"userId\":\"10001\"}").getAsJsonArray("pictureList").size();
    }

    @Test
    public void myDetailsAddAPictureThroughOssAndDeleteOne() throws Exception {
        // On a phone an exception on any thread ends the app (OssSuccess runs on its own thread).
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Exceptions from every thread go into a thread-safe list. The handler is set back to null
        // before the list is asserted empty, so a failing assertion never leaves the handler
        // installed.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        logIn();
        MainActivity main = mineTab();
        click(main.findViewById(R.id.btn_mine_info));
        EditDetailsActivity details = next(main, EditDetailsActivity.class);
        RecyclerView strip = details.findViewById(R.id.pic_rv);
        // The adapter count runs one above the server's picture count. After one upload the strip
        // has 4 items and pictures() returns 3; after one delete the figures are 3 and 2. The
        // extra item is the add tile.
        waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 3);
        assertEquals("测试用户", text(details, R.id.details_name));
        assertEquals("176cm", text(details, R.id.type_gao));
        assertEquals("周末打球", text(details, R.id.details_hobby));

        // A RecyclerView creates no children until it is measured and laid out. The 1080 by 300
        // layout gives getChildAt real views to return.
        strip.measure(0, 0);
        strip.layout(0, 0, 1080, 300);
        // The working host is saved so it can be restored for the retry once the failing attempt
        // has produced its toast.
        String host = System.getProperty("zentedor.host");
        System.setProperty("zentedor.host", "http://localhost:1");
        // Child 0 opens the picker, and the later delete acts on child 1, so the add tile sits
        // first in the strip.
        click(strip.getChildAt(0).findViewById(R.id.details_img_s));
        pick(details, picture(details, "lost.jpg"));
        waitFor(() -> "图片上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("zentedor.host", host);
        click(strip.getChildAt(0).findViewById(R.id.details_img_s));
        File file = picture(details, "pick.jpg");
        pick(details, file);
        // Success shows up in two places: a fourth item in the strip and a third picture on the
        // server.
        waitFor(() -> strip.getAdapter().getItemCount() == 4);
        assertEquals(3, pictures());
        // The thread that sent the picture's address ends once it is sent.
        waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(f -> f.getClassName().startsWith(EditDetailsActivity.class.getName() + "$")));

        // The strip is laid out again so its children match the new adapter contents before child
        // 1 is read.
        strip.layout(0, 0, 1080, 300);
        strip.getChildAt(1).findViewById(R.id.details_img_s).performLongClick();
        // idle runs the work posted by the long press. The layout that follows rebinds the rows,
        // so the badge's visibility reflects delete mode.
        idle();
        strip.layout(0, 0, 1080, 300);
        View badge = strip.getChildAt(1).findViewById(R.id.btn_delete);
        assertTrue(badge.getVisibility() == View.VISIBLE);
        click(badge);
        // The delete is only done when both the strip and the server have dropped one picture.
        waitFor(() -> strip.getAdapter().getItemCount() == 3 && pictures() == 2);

        click(details.findViewById(R.id.btn_edit));
        next(details, EditInfoActivity.class);
        // The handler is reset before the assertion, so the default is restored whether or not
        // crashes were recorded.
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void myDetailsAddTileTakesNoLongPressAfterTheStripRedraws() throws Exception {
        logIn();
        for (int k = 0; k < 6; k++) {
            // Adds six picture records for user 10001, each with type 1 and the same picUrl. The
            // test then waits for 9 strip items, which is eight pictures plus the add tile.
            post("/user/edit/pic", "{\"userId\":\"10001\",\"type\":1,\"picUrl\":\"/img/avatar-10001.png\"}");
        }
        EditDetailsActivity details = Robolectric.buildActivity(EditDetailsActivity.class).setup().get();
        RecyclerView strip = details.findViewById(R.id.pic_rv);
        waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 9);
        strip.measure(0, 0);
        strip.layout(0, 0, 1080, 300);
        // A tap on a picture redraws the strip: the add tile then starts no delete mode.
        click(strip.getChildAt(1).findViewById(R.id.details_img_s));
        strip.layout(0, 0, 1080, 300);
        // Child 0 is the add tile. A long press on it must leave child 1's delete badge GONE.
        strip.getChildAt(0).findViewById(R.id.details_img_s).performLongClick();
        idle();
        strip.layout(0, 0, 1080, 300);
        assertEquals(View.GONE, strip.getChildAt(1).findViewById(R.id.btn_delete).getVisibility());
    }

    @Test
    public void editProfileCropsAndUploadsTheAvatarThenSavesTheForm() throws Exception {
        logIn();
        EditDetailsActivity details = Robolectric.buildActivity(EditDetailsActivity.class).setup().get();
        click(details.findViewById(R.id.btn_edit));
        EditInfoActivity edit = next(details, EditInfoActivity.class);
        EditText name = edit.findViewById(R.id.et_name);
        // The form fills from the server asynchronously, so the name is awaited before the other
        // fields are read.
        waitFor(() -> name.getText().toString().equals("测试用户"));
        // On this form the height shows as a bare number, while the details screen shows it with a
        // cm suffix.
        assertEquals("176", ((TextView) edit.findViewById(R.id.btn_gao)).getText().toString());
        String host = System.getProperty("zentedor.host");
        // Points uploads at an address where they fail. The test waits for the failure toast, then
        // restores the saved host before the second avatar attempt.
        System.setProperty("zentedor.host", "http://localhost:1");
        avatar(edit);
        waitFor(() -> "图片上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("zentedor.host", host);
        avatar(edit);
        // Success is read from the server: the wait ends once the personal-center response text
        // contains a path under /user/10001/.
        waitFor(() -> post("/user/personal/center", "{\"userId\":\"10001\"}").toString().contains("/user/10001/"));

        name.setText("");
        // With an empty name the tap shows a toast and the screen stays open. After a valid name,
        // the same tap finishes it.
        click(edit.findViewById(R.id.byn_next));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("新名字");
        click(edit.findViewById(R.id.byn_next));
        assertTrue(edit.isFinishing());
        // A fresh details screen reloads from the server, so it shows the new name only if the
        // save reached the server.
        EditDetailsActivity again = Robolectric.buildActivity(EditDetailsActivity.class).setup().get();
        waitFor(() -> text(again, R.id.details_name).equals("新名字"));
    }

    @Test
    public void followsListOpensDetailsAndThePhotoViewer() throws Exception {
        logIn();
        MainActivity main = mineTab();
        click(main.findViewById(R.id.btn_mine_follows));
        FollowsActivity follows = next(main, FollowsActivity.class);
        RecyclerView list = follows.findViewById(R.id.follow_rv);
        // The test user follows exactly one person, so the list is expected to hold a single row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("苏晴", ((TextView) row.findViewById(R.id.f_name)).getText().toString());
        // The order button starts an activity carrying GIRLID 20002. The row body opens
        // GirlDetailsActivity and the row image opens PhotoActivity, and each check consumes its
        // own started intent.
        click(row.findViewById(R.id.btn_order));
        assertEquals("20002", shadowOf(follows).getNextStartedActivity().getStringExtra("GIRLID"));
        click(row.findViewById(R.id._layout_con));
        assertEquals(GirlDetailsActivity.class.getName(), shadowOf(follows).getNextStartedActivity().getComponent().getClassName());
        click(row.findViewById(R.id.item_f_img));
        assertEquals(PhotoActivity.class.getName(), shadowOf(follows).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void balanceBindsACardAndWithdrawsIntoTheBillList() throws Exception {
        logIn();
        MainActivity main = mineTab();
        waitFor(() -> text(main, R.id.money_num).equals("1000.00"));
        click(main.findViewById(R.id.btn_mine_money));
        // Built from the intent MainActivity started, so BalanceActivity receives whatever extras
        // came with it. The controller is kept so the screen can be paused and resumed later to
        // reload its bill list.
        ActivityController<BalanceActivity> screen = Robolectric.buildActivity(BalanceActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        BalanceActivity balance = screen.get();
        assertEquals("1000.00", text(balance, R.id.balance_money));
        click(balance.findViewById(R.id.btn_cash));
        CashActivity cash = next(balance, CashActivity.class);
        click(cash.findViewById(R.id.btn_add_bank));
        BinBankActivity bind = next(cash, BinBankActivity.class);
        // Tapping bind with an empty form shows the toast for the missing card-holder name. Once
        // all four fields are filled, the same tap finishes the screen.
        click(bind.findViewById(R.id.btn_bank));
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_bank_user)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_bank_num)).setText("6222020012345678");
        ((EditText) bind.findViewById(R.id.et_bank_name)).setText("工商银行");
        ((EditText) bind.findViewById(R.id.et_bank_info)).setText("北京分行");
        click(bind.findViewById(R.id.btn_bank));
        waitFor(() -> bind.isFinishing());

        // A new CashActivity built from the first one's intent shows the bound card. Its label is
        // built from the last four digits of 6222020012345678, which are 5678.
        CashActivity cash2 = Robolectric.buildActivity(CashActivity.class, cash.getIntent()).setup().get();
        waitFor(() -> text(cash2, R.id.bank_end_num).equals("尾号5678"));
        assertEquals("工商银行", text(cash2, R.id.bank_name));
        click(cash2.findViewById(R.id.btn_cash));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) cash2.findViewById(R.id.cash_money)).setText(".");
        ShadowToast.reset();
        click(cash2.findViewById(R.id.btn_cash));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) cash2.findViewById(R.id.cash_money)).setText("1000.01");
        click(cash2.findViewById(R.id.btn_cash));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The all-money button fills in the whole balance, shown with two decimals.
        click(cash2.findViewById(R.id.btn_all_money));
        assertEquals("1000.00", text(cash2, R.id.cash_money));
        ((EditText) cash2.findViewById(R.id.cash_money)).setText("99.9");
        withdraw(cash2);

        // Pausing and resuming the kept BalanceActivity makes it reload its bills. The withdrawal
        // then appears as the only entry.
        screen.pause().resume();
        RecyclerView rv = balance.findViewById(R.id.bill_rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("提现", ((TextView) rv.getChildAt(0).findViewById(R.id.bill_type)).getText().toString());

        // The whole balance left, 900.10, is no float and still goes out.
        MainActivity main2 = mineTab();
        waitFor(() -> text(main2, R.id.money_num).equals("900.10"));
        click(main2.findViewById(R.id.btn_mine_money));
        BalanceActivity balance2 = next(main2, BalanceActivity.class);
        click(balance2.findViewById(R.id.btn_cash));
        CashActivity cash3 = next(balance2, CashActivity.class);
        waitFor(() -> text(cash3, R.id.bank_end_num).equals("尾号5678"));
        // All of the remaining 900.10 is withdrawn through the all-money button.
        click(cash3.findViewById(R.id.btn_all_money));
        withdraw(cash3);
    }

    /** Taps withdraw and confirms the submitted dialog, which closes the screen. */
    private static void withdraw(CashActivity cash) throws Exception {
        // Clears earlier dialogs so that getLatestDialog can only return one opened by this tap.
        ShadowDialog.reset();
        click(cash.findViewById(R.id.btn_cash));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_msg) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) done.findViewById(R.id.common_dialog_msg)).getText().toString().startsWith("审核已提交"));
        click(done.findViewById(R.id.common_dialog_ok));
        // The screen is finishing right after the OK click, with no wait in between.
        assertTrue(cash.isFinishing());
    }

    @Test
    public void invitationShowsTheServersShareLink() throws Exception {
        logIn();
        MainActivity main = mineTab();
        click(main.findViewById(R.id.btn_mine_call));
        InvitationActivity invitation = next(main, InvitationActivity.class);
        // The link comes from the server and must end with the share page path carrying inviteCode
        // GL10001, the same code the Me tab shows.
        waitFor(() -> text(invitation, R.id.invitation_link).endsWith("/h5/share.html?inviteCode=GL10001"));
    }

    /** Album → uCrop 1:1 as the host would answer them, from the avatar's sheet. */
    private static void avatar(Activity activity) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The head opens a sheet whose album button starts a request for a result. That request is
        // answered with a file Uri as its data.
        click(activity.findViewById(R.id.info_head));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_album));
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = picture(activity, "album.jpg");
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The default of 0 makes a missing aspect extra fail the check. Only a ratio X of 1
        // passes.
        assertEquals(1f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // No crop activity runs under Robolectric, so the picture is copied to the output Uri the
        // screen asked for. mkdirs creates the folder, and Files.copy throws if the target already
        // exists.
        File cropped = new File(out.getPath());
        cropped.getParentFile().mkdirs();
        java.nio.file.Files.copy(photo.toPath(), cropped.toPath());
        // The crop answer carries the output Uri in the uCrop extra, where the screen reads the
        // cropped file.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    }

    @Test
    public void profileSetUpRunsFromInfoThroughPhotosToVideo() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        avatar(info);
        ((EditText) info.findViewById(R.id.et_name)).setText("新用户");
        ((EditText) info.findViewById(R.id.et_info)).setText("");
        // The tap repeats inside the wait until the toast for the empty et_info field appears. The
        // later comment relies on this check passing only once the avatar is uploaded.
        waitFor(() -> {
            click(info.findViewById(R.id.byn_next));
            return "签名不能为空".equals(ShadowToast.getTextOfLatestToast());
        });
        ((EditText) info.findViewById(R.id.et_info)).setText("爱打球");
        // The sex and address dialogs are confirmed with their default choices. The address
        // dialog's wheel is awaited before OK is tapped.
        click(info.findViewById(R.id.btn_sex));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.date_dialog_ok));
        click(info.findViewById(R.id.btn_adssetss));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.city_wheel) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // A customer's screen hides the score field, and the save goes without a score.
        assertEquals(View.GONE, info.findViewById(R.id.et_super).getVisibility());
        ((EditText) info.findViewById(R.id.et_money)).setText("200");
        // The avatar is uploaded by now (the check above passed it): one tap saves, as a second
        // one would save again and start UserImgActivity twice.
        click(info.findViewById(R.id.byn_next));
        waitFor(() -> info.isFinishing());
        UserImgActivity img = next(info, UserImgActivity.class);

        click(img.findViewById(R.id.un_add_img));
        pick(img, picture(img, "a.jpg"), picture(img, "b.jpg"), picture(img, "c.jpg"));
        RecyclerView grid = img.findViewById(R.id.add_img_rv);
        // Three picked pictures plus the add tile give 4 items.
        assertEquals(4, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // A long press on child 1 shows its delete badge, and tapping the badge drops the count to
        // 3. A tap on the scroll view then leaves delete mode, so the badge is GONE again.
        grid.getChildAt(1).findViewById(R.id.add_img).performLongClick();
        idle();
        grid.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.btn_delete).getVisibility());
        click(grid.getChildAt(1).findViewById(R.id.btn_delete));
        assertEquals(3, grid.getAdapter().getItemCount());
        click(img.findViewById(R.id.r_scrollview));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.btn_delete).getVisibility());
        click(img.findViewById(R.id.btn_next));
        waitFor(() -> img.isFinishing());
        // Once the screen finishes, the server holds 4 pictures for the user.
        assertEquals(4, pictures());
        VideoActivity video = next(img, VideoActivity.class);

        click(video.findViewById(R.id.btn_video));
        File clip = new File(video.getCacheDir(), "clip.mp4");
        // The clip is a file of a few bytes under the cache dir. It goes through the same pick
        // helper, which asserts that the video button also opened Matisse.
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        pick(video, clip);
        waitFor(() -> "认证审核中".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void editUserInfoCropsTheCameraPhotoAfterTheScreenWasRecreated() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<EditUserInfoActivity> screen = Robolectric.buildActivity(EditUserInfoActivity.class).setup();
        click(screen.get().findViewById(R.id.info_head));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera));
        Intent camera = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        // The system may end the app's process while the camera app is open.
        screen.recreate();
        // The result carries no data Intent. The crop request must still name the same file as the
        // camera's EXTRA_OUTPUT, so the recreated screen has to keep that Uri across the recreate.
        shadowOf(screen.get()).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(photo.getLastPathSegment(), ((Uri) crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI)).getLastPathSegment());
    }

    @Test
    public void photoTilesAnswerAsTheyShowAfterTheGridChanges() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserImgActivity img = Robolectric.buildActivity(UserImgActivity.class).setup().get();
        click(img.findViewById(R.id.un_add_img));
        File[] nine = new File[9];
        for (int k = 0; k < 9; k++) {
            nine[k] = picture(img, "p" + k + ".jpg");
        }
        // Four pictures plus the add tile fill the grid first. Child 0 then opens the picker
        // again, and five more bring it to nine.
        pick(img, Arrays.copyOfRange(nine, 0, 4));
        RecyclerView grid = img.findViewById(R.id.add_img_rv);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        click(grid.getChildAt(0).findViewById(R.id.add_img));
        pick(img, Arrays.copyOfRange(nine, 4, 9));
        grid.layout(0, 0, 1080, 1920);
        // Nine pictures and no add tile: the first picture opens no picker.
        click(grid.getChildAt(0).findViewById(R.id.add_img));
        // With nine pictures, child 0 is a picture rather than the add tile, so tapping it starts
        // no request.
        assertNull(shadowOf(img).getNextStartedActivityForResult());

        // One deleted brings the add tile back: a long press on it starts no delete mode.
        grid.getChildAt(1).findViewById(R.id.add_img).performLongClick();
        idle();
        grid.layout(0, 0, 1080, 1920);
        // Deleting one leaves eight pictures and brings the add tile back at child 0. The
        // scroll-view tap leaves delete mode before the add tile is long-pressed.
        click(grid.getChildAt(1).findViewById(R.id.btn_delete));
        click(img.findViewById(R.id.r_scrollview));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).findViewById(R.id.add_img).performLongClick();
        idle();
        grid.layout(0, 0, 1080, 1920);
        // Child 1's badge stays GONE, so the long press on the add tile did not start delete mode.
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.btn_delete).getVisibility());
    }

    @Test
    public void editUserInfoUploadsTheAvatarAndSaves() throws Exception {
        logIn();
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.et_name);
        waitFor(() -> name.getText().toString().equals("测试用户"));
        avatar(edit);
        name.setText("另一个名字");
        ((EditText) edit.findViewById(R.id.et_super)).setText("75");
        click(edit.findViewById(R.id.byn_next));
        assertEquals("请设置价格", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_money)).setText("200");
        // The tap repeats until the /user/to/edit response contains a /files/up path, which shows
        // the save went through with the uploaded avatar.
        waitFor(() -> {
            click(edit.findViewById(R.id.byn_next));
            return post("/user/to/edit", "{\"userId\":\"10001\"}").toString().contains("/files/up");
        });
        waitFor(() -> edit.isFinishing());
        // The score of 75 entered on the form is the server's bestScore.
        assertEquals("75", post("/user/to/edit", "{\"userId\":\"10001\"}").get("bestScore").getAsString());
        // A fresh details screen reloads from the server and must show the saved name.
        EditDetailsActivity details = Robolectric.buildActivity(EditDetailsActivity.class).setup().get();
        waitFor(() -> text(details, R.id.details_name).equals("另一个名字"));
    }
}
