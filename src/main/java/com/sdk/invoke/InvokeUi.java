/*
 * Implements IReflex by starting one SDK activity per call from the given context, passing what
 * each screen reads through intent extras. The exit and pay screens start with no extras. The
 * login screen gets the account-login type plus the last account's name and password, and the
 * common web view gets its ActivityType.
 */
package com.sdk.invoke;

import android.content.Context;
import android.content.Intent;

import com.galratro.core.common.bean.PayInfo;
import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.common.bean.UserInfo;
import com.galratro.core.interfaces.IReflex;
import com.galratro.ui.activity.CommonWebviewActivity;
import com.galratro.ui.activity.ExitActivity;
import com.galratro.ui.floatview.CommonFragmentContainerActivity;
import com.galratro.ui.pay.PayActivity;

/**
 * Opens the SDK's screens.
 */
public class InvokeUi implements IReflex {

    @Override
    public void invokeExit(Context context) {
        context.startActivity(new Intent(context, ExitActivity.class));
    }

    /**
     * 登录界面，填入上次登录的账号
     */
    @Override
    public void invokeMain(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, CommonFragmentContainerActivity.class);
        intent.putExtra("type", CommonFragmentContainerActivity.TYPE_ACCOUNT_LOGIN);
        // user_name and password are the extras the login screen reads; the flow test checks that
        // both fields are filled from the current account.
        intent.putExtra("user_name", userInfo.getUserAccount());
        intent.putExtra("password", userInfo.getPassword());
        context.startActivity(intent);
    }

    /**
     * The pay page reads the user and payment from PayManager and lets the player choose the
     * wallet, so payType may be null.
     */
    @Override
    public void invokePay(Context context, UnionUserInfo unionUserInfo, PayInfo payInfo, String payType) {
        // unionUserInfo and payInfo are not passed on; the intent carries no extras.
        context.startActivity(new Intent(context, PayActivity.class));
    }

    /**
     * 通用网页，type 见 UnionCode.ActivityType
     */
    public void invokeCommonWebview(Context context, String type) {
        Intent intent = new Intent(context, CommonWebviewActivity.class);
        intent.putExtra("ActivityType", type);
        context.startActivity(intent);
    }
}
