/*
 * Drives the example game end to end inside a Robolectric test. It registers the manifest's app
 * with a local PlatformServer, points HttpUtil at it, builds GameActivity and then taps the game's
 * buttons in a fixed order. Each step waits for something the game or an SDK screen shows: the
 * status text through waitFor, or a view or dialog through await. Both helpers run the main
 * looper, so callbacks posted from HTTP threads get to run. The order matters, because login needs
 * the quick account, and the user center and pay need a login that has already handed a user to
 * the SDK.
 */
package com.galratro.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galratro.core.common.bean.UserInfo;
import com.galratro.core.httpServer.AccountHttpHelper;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.res.UIManager;
import com.galratro.core.utils.HttpUtil;
import com.galratro.stubs.PlatformServer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the stand-in platform server and the example game under Robolectric, and plays it as a
 * player would: a quick account, login, user center, gifts, a payment, exit. The SDK's log goes
 * to standard output. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    /**
     * Built once in play; click reads its status view to find the buttons, and waitFor reads the
     * status text.
     */
    private GameActivity game;

    @Test
    public void play() throws Exception {
        // Sends android.util.Log output to standard output, so the SDK's log appears beside the
        // "==" lines.
        ShadowLog.stream = System.out;
        // Reads the same zk_app_id and zk_app_key meta-data that SdkInfo.init reads, so the server
        // knows the app id and key that the SDK will send.
        Bundle meta = RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA).metaData;
        // The port passed is 0, and the port in use is read back through server.port() rather than
        // assumed.
        PlatformServer server = PlatformServer.start(0)
                .addApp(String.valueOf(meta.get("zk_app_id")), String.valueOf(meta.get("zk_app_key")), "示例游戏");
        // Set before the activity is built, because building it runs onCreate, whose init already
        // sends the activation request.
        System.setProperty(HttpUtil.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
        try {
            game = Robolectric.buildActivity(GameActivity.class).setup().get();
            // A prefix match, because the status reads "初始化成功：" followed by the app name.
            waitFor("初始化成功");

            // A one-element array, because the anonymous callbacks can only capture effectively
            // final locals; the inner callback writes the account into it.
            final UserInfo[] quick = new UserInfo[1];
            // Asks for a suggested account and password, then registers exactly that pair;
            // quick[0] is set only after both calls succeed. On any failure it stays null, and the
            // await below gives up after 10 seconds.
            AccountHttpHelper.getInstance().getRegisterInfo(new HashMap<String, Object>(), new UnionCallBack<UserInfo>() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("login_username", userInfo.getUserAccount());
                    params.put("login_password", userInfo.getPassword());
                    AccountHttpHelper.getInstance().register(params, new UnionCallBack() {
                        @Override
                        public void onSuccess(Object o) {
                            quick[0] = userInfo;
                        }

                        @Override
                        public void onFailure(String message) {
                            System.out.println("register failed: " + message);
                        }
                    });
                }

                @Override
                public void onFailure(String message) {
                    System.out.println("quick account failed: " + message);
                }
            });
            await(() -> quick[0] != null);
            System.out.println("== quick account " + quick[0].getUserAccount());

            // The login screen is built from the intent that the tap started, and its fields are
            // filled with the account that was just registered.
            Activity login = click("登录");
            ((EditText) login.findViewById(UIManager.getID(login, "zk_res2_etx_account"))).setText(quick[0].getUserAccount());
            ((EditText) login.findViewById(UIManager.getID(login, "zk_res2_etx_pwd"))).setText(quick[0].getPassword());
            login.findViewById(UIManager.getID(login, "zk_res2_btn_login")).performClick();
            // Passes only after exchangeCode has parsed the game server's answer and called
            // onLoginRsp, since "进入游戏" is shown after that call.
            waitFor("进入游戏");

            Activity userCenter = click("用户中心");
            ListView rows = userCenter.findViewById(UIManager.getID(userCenter, "zk_float_btn_account_listView"));
            // Waits for the adapter, because the rows arrive from a user-center request; only rows
            // that are child views at this point get printed.
            await(() -> rows.getAdapter() != null);
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView name = rows.getChildAt(i).findViewById(UIManager.getID(userCenter, "zk_float_btn_account_item_name"));
                TextView state = rows.getChildAt(i).findViewById(UIManager.getID(userCenter, "zk_float_btn_account_item_bindPhone"));
                System.out.println("== user center row: " + name.getText() + " " + state.getText());
            }

            Activity gifts = click("礼包");
            TextView player = gifts.findViewById(UIManager.getID(gifts, "zk_float_btn_account_user_name"));
            // An empty name means the gifts screen has not yet received the logged-in user.
            await(() -> player.getText().length() > 0);
            System.out.println("== gifts for " + player.getText());

            // Kept so the await below notices a new dialog, not one left from an earlier step.
            Dialog before = ShadowDialog.getLatestDialog();
            click("充值");
            // The new account has never gone through identityBind, so pay's anti-addiction check
            // is expected to open a dialog instead of the pay page.
            await(() -> ShadowDialog.getLatestDialog() != before);
            System.out.println("== pay asks for the real name first: " + ShadowDialog.getLatestDialog().isShowing());

            Activity exit = click("退出");
            // The game's exit screen is confirmed here; ExitCallBack.onExitGame then shows "退出游戏"
            // and finishes GameActivity.
            exit.findViewById(UIManager.getID(exit, "zk_res2_btn_exit_game")).performClick();
            waitFor("退出游戏");
        } finally {
            // Runs even when a wait fails with AssertionError, so the server does not outlive the
            // run.
            server.stop();
        }
    }

    /** Taps a button of the game and builds the screen that it opens, if any. */
    private Activity click(String text) {
        // The buttons are siblings of the status view in GameActivity's LinearLayout, so its
        // parent holds all of them.
        ViewGroup buttons = (ViewGroup) game.status.getParent();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Matches on the whole label text; every child with that label is tapped, and a label
            // that matches nothing taps nothing.
            if (buttons.getChildAt(i) instanceof TextView && text.equals(((TextView) buttons.getChildAt(i)).getText().toString())) {
                System.out.println("== tap " + text);
                buttons.getChildAt(i).performClick();
            }
        }
        // Runs work that the tap posted to the main looper before checking for a started activity.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the next intent that the shadow recorded; a tap that starts no activity, such as
        // pay here, returns null.
        Intent next = shadowOf(game).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        // Robolectric does not launch started activities by itself, so the screen is built from
        // the same intent, extras included, and taken through its lifecycle by setup.
        Activity screen = Robolectric.buildActivity(loadActivity(next), next).setup().get();
        // Lets the new screen's posted work run before the caller reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadActivity(Intent intent) {
        try {
            // Needs an explicit component; the class is loaded by the name the SDK put into the
            // intent.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void waitFor(String status) {
        // Statuses append detail after a colon, e.g. "登录成功：" plus the account, so a prefix is
        // enough.
        await(() -> game.status.getText().toString().startsWith(status));
        System.out.println("== game: " + game.status.getText());
    }

    private static void await(BooleanSupplier condition) {
        // A 10000 ms deadline from the first check; a condition that is already true returns at
        // once, without idling the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the example stopped waiting");
            }
            // Lets runnables from show's runOnUiThread and the SDK's main-thread posts run between
            // checks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeps 10 ms to give HTTP threads time; a condition that turns true after about
                // 300 ms takes roughly 30 rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
