/*
 * Drives the user center and the screens it opens in Robolectric, against the test server held in
 * server. Each test logs in a fresh player through player() and may change that player's record on
 * the server (vip, phone) before opening a screen. Afterwards it reads the record back (idCard,
 * phone, password) to see what the screen sent. Rows are clicked by their titles, and each new
 * screen is taken from the one that started it with next. Checks that depend on a reply are
 * wrapped in await, while checks right after a click read the latest toast at once.
 */
package com.galratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galratro.core.db.UserDao;
import com.galratro.core.res.UIManager;
import com.galratro.core.usercenter.UserManager;
import com.galratro.stubs.PlatformServer;
import com.galratro.ui.activity.CommonWebviewActivity;
import com.galratro.ui.floatview.AccountActivity;
import com.galratro.ui.floatview.CommonFragmentContainerActivity;
import com.galratro.ui.floatview.FindPwdActivity;
import com.galratro.ui.floatview.WelfareActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The user center, the screens its rows open, and the gifts. */
public class UserCenterTest extends SdkTestBase {

    /**
     * Logs in a new player with password pw1 and returns the server's own record for that account,
     * so a test can edit or inspect what the server holds for it.
     */
    private PlatformServer.User player() throws Exception {
        return server.users.get(loginNewPlayer("pw1").getUnion_user_account());
    }

    /**
     * Starts the user center and returns only once its list has an adapter, so no row is read
     * before the list is filled.
     */
    private AccountActivity openUserCenter() {
        AccountActivity center = start(AccountActivity.class, new Intent(app, AccountActivity.class));
        ListView list = center.findViewById(UIManager.getID(center, "zk_float_btn_account_listView"));
        await("the user center", () -> list.getAdapter() != null);
        return center;
    }

    /**
     * Looks a view up by its resource name in the host package, as the SDK does through UIManager;
     * the cast to T is unchecked, so a wrong type fails where the result is used.
     */
    private static <T extends View> T view(Activity activity, String id) {
        return activity.findViewById(UIManager.getID(activity, id));
    }

    /**
     * Reads each shown row as its title, a space and its state text, trimmed: title 修改密码 with an
     * empty state gives "修改密码 " and then "修改密码". Only children the ListView has laid out are read.
     */
    private static List<String> rows(Activity activity) {
        ListView list = view(activity, "zk_float_btn_account_listView");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(UIManager.getID(activity, "zk_float_btn_account_item_name"));
            TextView state = list.getChildAt(i).findViewById(UIManager.getID(activity, "zk_float_btn_account_item_bindPhone"));
            rows.add((name.getText() + " " + state.getText()).trim());
        }
        return rows;
    }

    /**
     * Returns the first row whose text begins with title; the text includes the state, so callers
     * compare the whole line.
     */
    private static String row(Activity activity, String title) {
        for (String row : rows(activity)) {
            if (row.startsWith(title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title + " in " + rows(activity));
    }

    /**
     * Clicks the row whose title equals title exactly, without its state text; the child index is
     * passed as both position and id.
     */
    private static void clickRow(Activity activity, String title) {
        ListView list = view(activity, "zk_float_btn_account_listView");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(UIManager.getID(activity, "zk_float_btn_account_item_name"));
            if (name.getText().toString().equals(title)) {
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        fail("no row " + title);
    }

    @Test
    public void userCenterShowsThePlayerAndRoutesEachRow() throws Exception {
        PlatformServer.User player = player();
        // The player is made vip on the server before the center opens, so the vip icon checked
        // below reflects the reply.
        player.vip = true;
        AccountActivity center = openUserCenter();
        assertEquals(View.VISIBLE, view(center, "zk_iv_vip_user").getVisibility());
        assertEquals("账号：" + player.account, ((TextView) view(center, "zk_float_btn_account_user_name")).getText().toString());
        assertEquals(View.VISIBLE, view(center, "zk_rl_platform_score").getVisibility());
        // Rows are compared in shown order. rows adds only one space, so the double space in the
        // first entry is part of the shown texts themselves.
        assertEquals(List.of("手机绑定  绑定领特权礼包", "修改密码", "实名认证 未认证", "找回密码", "充值记录"), rows(center));

        // The 实名认证 row hands its title to the started screen as the type extra.
        clickRow(center, "实名认证");
        assertEquals("实名认证", shadowOf(center).getNextStartedActivity().getStringExtra("type"));
        clickRow(center, "找回密码");
        // Running the main looper idle lets posted work happen before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先绑定手机", ShadowToast.getTextOfLatestToast());
        clickRow(center, "充值记录");
        // Index 4 of server.functions is the fifth row, 充值记录, in the order asserted above; its url
        // is what the web page receives.
        assertEquals(server.functions.get(4).get("url"), next(center, CommonWebviewActivity.class).getIntent().getStringExtra("type_url"));
        view(center, "zk_tv_value_platform_score").performClick();
        // The score value opens the web page with ActivityType 积分说明 rather than a url.
        assertEquals("积分说明", next(center, CommonWebviewActivity.class).getIntent().getStringExtra("ActivityType"));
        ViewGroup banner = view(center, "zk_res_banner");
        // The first banner child opens the first banner's url.
        banner.getChildAt(0).performClick();
        assertEquals(server.banners.get(0).get("url"), next(center, CommonWebviewActivity.class).getIntent().getStringExtra("type_url"));

        // This button logs out: the held user becomes null and the center finishes.
        view(center, "zk_float_btn_account_sa").performClick();
        assertNull(UserManager.getInstance().getUserInfo());
        assertTrue(center.isFinishing());
    }

    @Test
    public void realNameCheckBindsTheIdentityAndTheUserCenterShowsIt() throws Exception {
        PlatformServer.User player = player();
        AccountActivity center = openUserCenter();
        clickRow(center, "实名认证");
        CommonFragmentContainerActivity screen = next(center, CommonFragmentContainerActivity.class);
        EditText name = view(screen, "zk_float_btn_account_real_name_name");
        EditText idCard = view(screen, "zk_float_btn_account_real_name_number");
        View save = view(screen, "zk_real_name_btn_save");

        // With both fields empty, the name is the first thing refused.
        save.performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        // The two card numbers differ only in their last character; the form rejects the first and
        // accepts the second, and the server stores the accepted one as typed, lower-case x
        // included.
        idCard.setText("110105194912310021");
        save.performClick();
        assertEquals("身份证格式不正确", ShadowToast.getTextOfLatestToast());
        idCard.setText("11010519491231002x");
        save.performClick();
        // Success shows as the screen finishing; the center stays open and its row then reads 已认证.
        await("the identity", () -> screen.isFinishing());
        assertEquals("11010519491231002x", player.idCard);
        assertEquals("实名认证 已认证", row(center, "实名认证"));
    }

    @Test
    public void findPasswordSetsANewPasswordWithTheCodeSentToTheBoundPhone() throws Exception {
        PlatformServer.User player = player();
        // With a phone already on the server, the find-password screen opens with that number
        // filled in.
        player.phone = "13800000001";
        AccountActivity center = openUserCenter();
        clickRow(center, "找回密码");
        FindPwdActivity screen = next(center, FindPwdActivity.class);
        assertEquals("13800000001", ((EditText) view(screen, "zk_find_et_tel_number")).getText().toString());

        view(screen, "zk_find_et_get_code").performClick();
        // The code is read from the server by its purpose and number, so the test can type the
        // real one later.
        await("the SMS code", () -> server.smsCode("forgot_password", "13800000001") != null);
        fill(screen, "zk_find_et_new_pwd", "newpw");
        view(screen, "zk_find_btn_submit").performClick();
        // An empty code is refused right after the click, so the toast is asserted at once; the
        // wrong code below is only refused after waiting.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        fill(screen, "zk_find_et_tel_code", "000000");
        view(screen, "zk_find_btn_submit").performClick();
        await("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        fill(screen, "zk_find_et_tel_code", server.smsCode("forgot_password", "13800000001"));
        view(screen, "zk_find_btn_submit").performClick();
        await("the new password", () -> screen.isFinishing());
        assertEquals("newpw", player.password);
    }

    @Test
    public void giftsOpenTheFirstGiftsPageOrListThePlayer() throws Exception {
        PlatformServer.User player = player();
        WelfareActivity gifts = start(WelfareActivity.class, new Intent(app, WelfareActivity.class));
        // With server.gifts empty, the screen stays open and shows its list with the player's
        // account.
        await("the gift list", () -> view(gifts, "zk_scrollView1").getVisibility() == View.VISIBLE);
        assertEquals("账号：" + player.account, ((TextView) view(gifts, "zk_float_btn_account_user_name")).getText().toString());

        // Once a gift is on the server, a new gifts screen finishes itself and opens that gift's
        // url in the web page.
        server.gifts.add(PlatformServer.map("title", "新手礼包", "url", "https://gift.example/1", "icon", ""));
        // The finally block empties server.gifts again even when an assertion fails.
        try {
            WelfareActivity jump = start(WelfareActivity.class, new Intent(app, WelfareActivity.class));
            await("the gift page", () -> jump.isFinishing());
            assertEquals("https://gift.example/1", next(jump, CommonWebviewActivity.class).getIntent().getStringExtra("type_url"));
        } finally {
            server.gifts.clear();
        }
    }

    @Test
    public void userCenterAndGiftsShowThePlayerWhenTheReplyLacksItsLists() throws Exception {
        player();
        // Two replies are tried: one with no ui key and one with an empty ui object. In both, the
        // center must still show its scroll view with no rows, and the gifts screen must show the
        // account zk1 from user_name.
        for (String ui : new String[] {"", ",\"ui\":{}"}) {
            // Every request now gets this reply, including the ones the two screens send.
            answerEveryRequestWith("{\"state\":1,\"data\":{\"user_name\":\"zk1\"" + ui + "}}");
            AccountActivity center = openUserCenter();
            assertEquals(View.VISIBLE, view(center, "zk_scrollView1").getVisibility());
            assertEquals(List.of(), rows(center));
            WelfareActivity gifts = start(WelfareActivity.class, new Intent(app, WelfareActivity.class));
            await("the gift list", () -> view(gifts, "zk_scrollView1").getVisibility() == View.VISIBLE);
            assertEquals("账号：zk1", ((TextView) view(gifts, "zk_float_btn_account_user_name")).getText().toString());
        }
    }

    private static void fill(Activity screen, String id, String text) {
        ((EditText) view(screen, id)).setText(text);
    }

    @Test
    public void bindingAPhoneNeedsItsCodeAndTheUserCenterShowsItBound() throws Exception {
        PlatformServer.User player = player();
        AccountActivity center = openUserCenter();
        clickRow(center, "手机绑定");
        CommonFragmentContainerActivity screen = next(center, CommonFragmentContainerActivity.class);

        view(screen, "zk_float_btn_account_bind_phone_get_code").performClick();
        // An empty phone is refused as soon as get-code is clicked.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        fill(screen, "zk_float_btn_account_bind_phone_number", "13700000001");
        view(screen, "zk_float_btn_account_bind_phone_get_code").performClick();
        // phone_bind is the purpose under which the server keeps the code for a new binding.
        await("the SMS code", () -> server.smsCode("phone_bind", "13700000001") != null);
        view(screen, "zk_bind_btn_submit").performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        fill(screen, "zk_float_btn_account_bind_phone_code", "000000");
        view(screen, "zk_bind_btn_submit").performClick();
        // A wrong code is refused only after waiting, unlike the empty code above.
        await("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        fill(screen, "zk_float_btn_account_bind_phone_code", server.smsCode("phone_bind", "13700000001"));
        view(screen, "zk_bind_btn_submit").performClick();
        await("the binding", () -> screen.isFinishing());
        assertEquals("13700000001", player.phone);
        // The center's row changes to 已绑定 some time after the screen closes, so it is awaited as
        // well.
        await("the row", () -> row(center, "手机绑定").equals("手机绑定 已绑定"));
    }

    @Test
    public void changingTheBoundPhoneChecksTheOldPhoneThenBindsTheNewOne() throws Exception {
        PlatformServer.User player = player();
        // Because a phone is already bound, the first code goes to the old number under
        // phone_disbind.
        player.phone = "13700000002";
        AccountActivity center = openUserCenter();
        clickRow(center, "手机绑定");
        CommonFragmentContainerActivity screen = next(center, CommonFragmentContainerActivity.class);
        EditText phone = view(screen, "zk_float_btn_account_bind_phone_number");
        assertEquals("13700000002", phone.getText().toString());

        view(screen, "zk_float_btn_account_bind_phone_get_code").performClick();
        await("the old phone's code", () -> server.smsCode("phone_disbind", "13700000002") != null);
        fill(screen, "zk_float_btn_account_bind_phone_code", "000000");
        view(screen, "zk_bind_btn_submit").performClick();
        await("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        fill(screen, "zk_float_btn_account_bind_phone_code", server.smsCode("phone_disbind", "13700000002"));
        view(screen, "zk_bind_btn_submit").performClick();
        // Passing the old phone's check shows as the number field becoming editable; only then is
        // the new number typed.
        await("the unbind code", () -> phone.isEnabled());

        phone.setText("13700000003");
        view(screen, "zk_float_btn_account_bind_phone_get_code").performClick();
        // The second code is for the new number and is kept under phone_bind.
        await("the new phone's code", () -> server.smsCode("phone_bind", "13700000003") != null);
        fill(screen, "zk_float_btn_account_bind_phone_code", server.smsCode("phone_bind", "13700000003"));
        view(screen, "zk_bind_btn_submit").performClick();
        await("the new binding", () -> screen.isFinishing());
        assertEquals("13700000003", player.phone);
    }

    @Test
    public void changingThePasswordSavesItLocallyAndTheUserCenterShowsIt() throws Exception {
        PlatformServer.User player = player();
        // Stores the account with pw1 locally, so the 修改密码 row has a local password to show.
        UserDao.getInstance(app).add(player.account, "pw1");
        AccountActivity center = openUserCenter();
        clickRow(center, "修改密码");
        CommonFragmentContainerActivity screen = next(center, CommonFragmentContainerActivity.class);

        fill(screen, "zk_float_btn_account_reset_pass_old_pass", "pw1");
        // With the old password filled and the new one empty, the first refusal is about the new
        // password.
        view(screen, "zk_reset_pwd_btn_submit").performClick();
        assertEquals("新密码不能为空", ShadowToast.getTextOfLatestToast());
        fill(screen, "zk_float_btn_account_reset_pass_new_pass", "pw2");
        // The two new-password fields get different values, pw2 and pw3.
        fill(screen, "zk_float_btn_account_reset_pass_new_pass_two", "pw3");
        view(screen, "zk_reset_pwd_btn_submit").performClick();
        await("the refusal", () -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        fill(screen, "zk_float_btn_account_reset_pass_new_pass_two", "pw2");
        view(screen, "zk_reset_pwd_btn_submit").performClick();
        await("the new password", () -> screen.isFinishing());
        assertEquals("pw2", player.password);
        // The new password lands both on the server and in the local store.
        assertEquals("pw2", UserDao.getInstance(app).findPassword(player.account));
        await("the row", () -> row(center, "修改密码").equals("修改密码 当前密码：pw2"));
    }
}
