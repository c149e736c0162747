/*
 * Drives UnionSDK's public calls end to end under Robolectric. It covers init and its retry, login
 * through the account screen, the login hand-off and logout, the exit screen, and both pay paths.
 * The system does not start the screens: each test takes the intent the game activity last fired
 * and builds that activity with next. Views are then clicked by resource name through UIManager.
 * Network answers arrive on OkHttp threads, so waits go through await, which idles the main looper
 * in between.
 */
package com.galratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.galratro.core.UnionSDK;
import com.galratro.core.common.bean.InitInfoBean;
import com.galratro.core.common.bean.PayInfo;
import com.galratro.core.common.constants.UnionCode.PayType;
import com.galratro.core.common.constants.Url;
import com.galratro.core.db.UserDao;
import com.galratro.core.interfaces.ExitCallBack;
import com.galratro.core.manager.SdkServiceInfoManager;
import com.galratro.core.res.UIManager;
import com.galratro.core.server.login.LoginResponse;
import com.galratro.core.usercenter.UserManager;
import com.galratro.core.utils.HttpUtil;
import com.galratro.stubs.PlatformServer;
import com.galratro.ui.Js.PayJsInterface;
import com.galratro.ui.activity.ExitActivity;
import com.galratro.ui.floatview.CommonFragmentContainerActivity;
import com.galratro.ui.pay.PayActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The game's calls into UnionSDK, from their start to the game's callback. */
public class SdkFlowTest extends SdkTestBase {

    @Test
    public void initActivatesWithTheHostsIdentityAndKeepsTheServiceInfo() {
        Result<InitInfoBean> result = call(cb -> UnionSDK.getInstance().init(app, cb));
        // The app name is the one setUpSdk registered with addApp; init must also store the
        // server's service info in SdkServiceInfoManager.
        assertEquals("10086", result.value.getTt_app_id());
        assertEquals("示例游戏", result.value.getTt_app_name());
        assertEquals("example_channel", result.value.getTt_channel());
        assertEquals(server.serviceQq, SdkServiceInfoManager.getInstance().getFeedbackInfo().getQq());
    }

    @Test
    public void activateRetriesEachSecondUntilTheServerAnswers() throws Exception {
        // An unknown path makes the server answer 404; the SDK must keep retrying instead of
        // failing the callback.
        System.setProperty(HttpUtil.SERVER_PROPERTY, serverUrl + "/down");
        Result<InitInfoBean> result = new Result<>();
        UnionSDK.getInstance().init(app, result);
        // 1.5 seconds covers at least one retry at a one-second pace, and done must still be
        // false.
        Thread.sleep(1500);
        assertFalse("a 404 is retried, not reported", result.done);
        System.setProperty(HttpUtil.SERVER_PROPERTY, serverUrl);
        // Once the address is restored, a later retry succeeds within await's ten-second limit.
        assertEquals("10086", result.await().value.getTt_app_id());
    }

    @Test
    public void loginFillsTheLastAccountSavesTheLoginAndClosesTheScreen() throws Exception {
        String account = newAccount();
        // The server knows the account with secret1, while the local database holds another
        // password for it, so the screen first fills a wrong one.
        call(cb -> com.galratro.core.httpServer.AccountHttpHelper.getInstance().register(
                params("login_username", account, "login_password", "secret1"), cb));
        UserDao dao = UserDao.getInstance(app);
        dao.add(account, "old-password");
        // CUR_ACCOUNT is a row whose password column holds the current account name, which
        // findPassword(CUR_ACCOUNT) reads back below.
        dao.update(UserDao.CUR_ACCOUNT, account);
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        Result<LoginResponse> result = new Result<>();
        UnionSDK.getInstance().login(game, result);
        CommonFragmentContainerActivity screen = next(game, CommonFragmentContainerActivity.class);
        EditText accountField = screen.findViewById(UIManager.getID(screen, "zk_res2_etx_account"));
        EditText passwordField = screen.findViewById(UIManager.getID(screen, "zk_res2_etx_pwd"));
        assertEquals(account, accountField.getText().toString());
        assertEquals("old-password", passwordField.getText().toString());

        passwordField.setText("wrong");
        screen.findViewById(UIManager.getID(screen, "zk_res2_btn_login")).performClick();
        // The refusal comes back on an OkHttp thread, so the toast is awaited; the empty-password
        // check below is local and its toast is there at once.
        await("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        passwordField.setText("");
        screen.findViewById(UIManager.getID(screen, "zk_res2_btn_login")).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        passwordField.setText("secret1");
        screen.findViewById(UIManager.getID(screen, "zk_res2_btn_login")).performClick();
        result.await();
        assertEquals(account, result.value.getUnionUserAccount());
        // On success the screen finishes, and the local database holds the working password and
        // marks this account current.
        assertTrue(screen.isFinishing());
        assertEquals("secret1", dao.findPassword(account));
        assertEquals(account, dao.findPassword(UserDao.CUR_ACCOUNT));
    }

    @Test
    public void onLoginRspHandsTheUserToTheSdkAndLogoutTellsEveryCallback() throws Exception {
        String token = loginNewPlayer("pw1").getAccess_token();
        // loginNewPlayer ends with onLoginRsp, which makes that user the SDK's current user.
        assertEquals(token, UserManager.getInstance().getUserInfo().getAccess_token());
        Result<Object> set = new Result<>();
        Result<Object> passed = new Result<>();
        UnionSDK.getInstance().setLogoutCallBack(set);
        // logout must call both the callback set with setLogoutCallBack and the one passed in, and
        // clear the current user.
        UnionSDK.getInstance().logout(app, passed);
        assertNull(UserManager.getInstance().getUserInfo());
        assertTrue(set.done && passed.done);
    }

    @Test
    public void exitButtonsCallTheGameBack() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder said = new StringBuilder();
        ExitCallBack callBack = new ExitCallBack() {
            @Override
            public void onExitGame() {
                said.append("exit;");
            }

            @Override
            public void onContinueGame() {
                said.append("continue;");
            }
        };
        // Each exit call starts a new ExitActivity, so the order of the appended words shows which
        // button called which method.
        UnionSDK.getInstance().exit(game, callBack);
        ExitActivity exit = next(game, ExitActivity.class);
        exit.findViewById(UIManager.getID(exit, "zk_res2_btn_continue_game")).performClick();
        UnionSDK.getInstance().exit(game, callBack);
        exit = next(game, ExitActivity.class);
        exit.findViewById(UIManager.getID(exit, "zk_res2_btn_exit_game")).performClick();
        assertEquals("continue;exit;", said.toString());
        assertTrue(exit.isFinishing());
    }

    /**
     * A payment with amount 600; description and role name are left unset.
     */
    private static PayInfo gems() {
        PayInfo payInfo = new PayInfo();
        payInfo.setProduct_id("gem_60");
        payInfo.setProduct_name("60钻石");
        payInfo.setProduct_amount(600);
        payInfo.setRole_id("r1");
        payInfo.setServer_id("s1");
        return payInfo;
    }

    @Test
    public void payWithoutIdentityAsksForTheRealNameFirst() throws Exception {
        loginNewPlayer("pw1");
        // Overwriting CUR_ACCOUNT lets the test see that the real-name screen takes user_name from
        // the local database.
        UserDao.getInstance(app).update(UserDao.CUR_ACCOUNT, "last-player");
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        UnionSDK.getInstance().pay(game, gems(), new Result<>());
        // A player without an ID card gets a dialog before any pay page; its continue button leads
        // to the real-name screen.
        await("the anti-addiction dialog", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getWindow().getDecorView().findViewById(UIManager.getID(game, "zk_res2_btn_pay_continue")).performClick();

        CommonFragmentContainerActivity realName = next(game, CommonFragmentContainerActivity.class);
        assertEquals("实名认证", realName.getIntent().getStringExtra("type"));
        assertEquals("last-player", realName.getIntent().getStringExtra("user_name"));
        // is_from_pay marks that the real-name screen was opened from pay.
        assertTrue(realName.getIntent().getBooleanExtra("is_from_pay", false));
    }

    @Test
    public void payWithIdentityOpensThePayPageWhoseWalletAnswersUnpaid() throws Exception {
        String uid = loginNewPlayer("pw1").getUnion_user_id();
        // Setting idCard on the server's record for this user lets the pay check pass.
        for (PlatformServer.User user : server.users.values()) {
            if (user.id.equals(uid)) {
                user.idCard = "11010519491231002X";
            }
        }
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        Result<Object> result = new Result<>();
        UnionSDK.getInstance().pay(game, gems(), result);
        await("the pay page", () -> shadowOf(game).peekNextStartedActivity() != null);
        PayActivity pay = next(game, PayActivity.class);
        // PayActivity's content view is the web view itself, so it is the first child of
        // android.R.id.content.
        ShadowWebView webView = shadowOf((WebView) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(Url.SHOW_PAY_UI, webView.getLastLoadedUrl());
        PayJsInterface bridge = (PayJsInterface) webView.getJavascriptInterface(PayJsInterface.INTERFACE_NAME);

        // Calling the bridge directly skips the page's script; the order goes to the server, and
        // the WalletPay used here answers ALI with a fixed failure text.
        bridge.invokePayType(PayType.ALI, "{}");
        assertEquals("支付宝：未支付", result.await().failure);
        // The last order the server recorded carries the logged-in user's id and the amount from
        // gems, as a string.
        Map<String, Object> order = server.orders.get(server.orders.size() - 1);
        assertEquals(uid, order.get("user_id"));
        assertEquals("600", order.get("product_amount"));

        bridge.showPayQuitDialog();
        // showDialog posts to the main thread, so the looper is idled before the dialog exists.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(UIManager.getID(pay, "zk_res2_btn_pay_cancel")).performClick();
        assertTrue(pay.isFinishing());
    }
}
