/*
 * Builds a one-column screen in code: a status line followed by five buttons, each wired to an SDK
 * call or an SDK screen. Every SDK result comes back through a callback that writes to the status
 * line through show, which is how ExampleRun tells the steps apart. A login goes through the SDK's
 * login screen; exchangeCode then posts the authorize code to the game server and passes the
 * returned id, account and token to UnionSDK.onLoginRsp. Pay reads that stored user, so it needs a
 * finished login first.
 */
package com.galratro.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galratro.core.UnionSDK;
import com.galratro.core.common.bean.InitInfoBean;
import com.galratro.core.common.bean.PayInfo;
import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.interfaces.ExitCallBack;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.server.login.LoginResponse;
import com.galratro.core.utils.HttpUtil;
import com.galratro.ui.floatview.AccountActivity;
import com.galratro.ui.floatview.WelfareActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host game's part: it initialises the SDK, and its buttons log in, pay, open the user
 * center and the gifts, and exit. After a login it exchanges the authorize code at its game
 * server for the player's id and token, and hands them to the SDK.
 */
public class GameActivity extends Activity {
    /** The game server's login, which exchanges the SDK's authorize code. */
    public static final String GAME_SERVER_LOGIN = "https://game-server.example/login";
    /**
     * Public so the example run can read it and reach the buttons through its parent.
     */
    public TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code without a layout resource; the status view is added first and the buttons
        // follow it in order.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        status = new TextView(this);
        layout.addView(status);
        // These labels are the texts that ExampleRun.click matches, so renaming one breaks that
        // run.
        addButton(layout, "登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        addButton(layout, "充值", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        addButton(layout, "用户中心", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameActivity.this, AccountActivity.class));
            }
        });
        addButton(layout, "礼包", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameActivity.this, WelfareActivity.class));
            }
        });
        addButton(layout, "退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        setContentView(layout);

        // Registered before init; UnionSDK.logout calls it after it has cleared the stored user.
        UnionSDK.getInstance().setLogoutCallBack(new UnionCallBack() {
            @Override
            public void onSuccess(Object o) {
                show("已退出登录");
            }

            @Override
            public void onFailure(String message) {
            }
        });
        // Needs the activity for SdkInfo and DeviceInfo; on success the platform's app name is
        // shown after "初始化成功：".
        UnionSDK.getInstance().init(this, new UnionCallBack<InitInfoBean>() {
            @Override
            public void onSuccess(InitInfoBean info) {
                show("初始化成功：" + info.getTt_app_name());
            }

            @Override
            public void onFailure(String message) {
                show("初始化失败：" + message);
            }
        });
    }

    private void addButton(LinearLayout layout, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
    }

    /**
     * SDK and HTTP callbacks may arrive off the main thread, so the text is set through
     * runOnUiThread.
     */
    private void show(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                status.setText(text);
            }
        });
    }

    private void login() {
        // The SDK keeps this callback in UnionSDK.sLoginInnerCallback, and the login screen
        // reports to it.
        UnionSDK.getInstance().login(this, new UnionCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                show("登录成功：" + response.getUnionUserAccount());
                // The authorize code alone does not log the player in; the game server's answer
                // supplies the token.
                exchangeCode(response.getAuthorizeCode());
            }

            @Override
            public void onFailure(String message) {
                show("登录失败：" + message);
            }
        });
    }

    private void exchangeCode(String authorizeCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("authorize_code", authorizeCode);
        // Uses okhttp3's Callback, so the results run on an HTTP thread and reach the screen only
        // through show.
        HttpUtil.getInstance().post(GAME_SERVER_LOGIN, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                show("游戏服务器连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Expects {"data":{"user_id","user_account","access_token"}}; a missing key or
                    // a body that is not JSON throws JSONException and shows the failure text.
                    JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
                    UnionUserInfo user = new UnionUserInfo();
                    user.setUnion_user_id(data.getString("user_id"));
                    user.setUnion_user_account(data.getString("user_account"));
                    user.setAccess_token(data.getString("access_token"));
                    // Stores the user in UserManager; pay and the user-center screens depend on it
                    // being set.
                    UnionSDK.getInstance().onLoginRsp(GameActivity.this, user);
                    // Shown only after onLoginRsp, so anyone waiting on "进入游戏" knows the SDK
                    // already holds the user.
                    show("进入游戏：" + user.getUnion_user_account());
                } catch (JSONException e) {
                    show("游戏服务器登录失败");
                }
            }
        });
    }

    private void pay() {
        PayInfo payInfo = new PayInfo();
        payInfo.setProduct_id("gem_60");
        payInfo.setProduct_name("60钻石");
        payInfo.setProduct_desc("60钻石");
        // An int amount; in the unit that PayInfo's getter documents (分), 600 is 6.00.
        payInfo.setProduct_amount(600);
        payInfo.setRole_id("r1");
        payInfo.setRole_name("勇者");
        payInfo.setServer_id("s1");
        // The SDK stores this callback in PayManager and calls its onFailure when the
        // anti-addiction request fails.
        UnionSDK.getInstance().pay(this, payInfo, new UnionCallBack() {
            @Override
            public void onSuccess(Object o) {
                show("支付成功");
            }

            @Override
            public void onFailure(String message) {
                show("支付未完成：" + message);
            }
        });
    }

    private void exit() {
        // UnionSDK keeps this callback in sExitInnerCallback for ExitActivity's buttons; only
        // onExitGame finishes the game.
        UnionSDK.getInstance().exit(this, new ExitCallBack() {
            @Override
            public void onExitGame() {
                show("退出游戏");
                finish();
            }

            @Override
            public void onContinueGame() {
                show("继续游戏");
            }
        });
    }
}
