/*
 * Single entry point that the game calls, kept as one eagerly created instance. Init fills SdkInfo
 * and DeviceInfo before activation reads them. Login and exit park the game's callback in static
 * fields for the SDK screens to call back, and then open those screens through InvokeUi. The user
 * that onLoginRsp stores in UserManager is what pay reads, and logout clears it, so pay needs a
 * login to have finished first.
 */
package com.galratro.core;

import android.content.Context;

import com.galratro.core.common.bean.DeviceInfo;
import com.galratro.core.common.bean.PayInfo;
import com.galratro.core.common.bean.SdkInfo;
import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.common.bean.UserInfo;
import com.galratro.core.common.constants.UnionCode.ServerParams;
import com.galratro.core.db.UserDao;
import com.galratro.core.httpServer.PayHttpHelper;
import com.galratro.core.interfaces.ExitCallBack;
import com.galratro.core.interfaces.IUnionSdk;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.server.account.AccountManager;
import com.galratro.core.server.login.LoginResponse;
import com.galratro.core.server.pay.PayManager;
import com.galratro.core.usercenter.UserManager;
import com.galratro.ui.pay.AntiAddictionDialog;
import com.sdk.invoke.InvokeUi;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's entry to the SDK.
 */
public class UnionSDK implements IUnionSdk {
    private static final UnionSDK sInstance = new UnionSDK();
    /** Told by ExitActivity's buttons. */
    public static ExitCallBack sExitInnerCallback;
    /** Told by the login screen. */
    public static UnionCallBack<LoginResponse> sLoginInnerCallback;
    /**
     * Only one logout listener is kept; each setLogoutCallBack call replaces the one before it.
     */
    private UnionCallBack mLogoutCallBack;

    private UnionSDK() {
    }

    public static UnionSDK getInstance() {
        return sInstance;
    }

    @Override
    public void init(Context context, UnionCallBack callBack) {
        // These two must run before activate, because AccountManager.activate copies DeviceInfo's
        // map and reads SdkInfo's values when it builds its params.
        SdkInfo.getInstance().init(context);
        DeviceInfo.getInstance().init(context);
        new AccountManager().activate(callBack);
    }

    @Override
    public void login(Context activity, UnionCallBack<LoginResponse> callBack) {
        // Overwritten by each login call, so only the latest caller hears the result.
        sLoginInnerCallback = callBack;
        UserDao dao = UserDao.getInstance(activity);
        UserInfo lastUser = new UserInfo();
        // The value stored under UserDao.CUR_ACCOUNT is used as the account name, and that name is
        // then the key for its password.
        lastUser.setUserAccount(dao.findPassword(UserDao.CUR_ACCOUNT));
        lastUser.setPassword(dao.findPassword(lastUser.getUserAccount()));
        new InvokeUi().invokeMain(activity, lastUser);
    }

    @Override
    public void logout(Context context, UnionCallBack... callBack) {
        // The user is cleared before any listener runs, so a listener already sees no user; the
        // registered listener is told first, then each passed callback in order.
        UserManager.getInstance().setUserInfo(null);
        if (mLogoutCallBack != null) {
            mLogoutCallBack.onSuccess(null);
        }
        for (UnionCallBack cb : callBack) {
            cb.onSuccess(null);
        }
    }

    @Override
    public void exit(Context context, ExitCallBack exitCallBack) {
        sExitInnerCallback = exitCallBack;
        new InvokeUi().invokeExit(context);
    }

    /**
     * A player with no identity on record is asked for one first; others go to the pay page.
     */
    @Override
    public void pay(final Context context, final PayInfo payInfo, final UnionCallBack callBack) {
        final UnionUserInfo user = UserManager.getInstance().getUserInfo();
        // The payment is stored before the check, so that later pay screens and the failure path
        // can reach the order and the game's callback.
        PayManager.getInstance().setPayment(payInfo, user, callBack);
        Map<String, Object> params = new HashMap<>();
        params.put(ServerParams.ACCESS_TOKEN, user.getAccess_token());
        // The access token goes in the params and the user id as its own argument; the Boolean
        // answer is true when the user has no identity on record.
        PayHttpHelper.getInstance().antiAddictionForPay(params, user.getUnion_user_id(), new UnionCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean noIdentity) {
                if (noIdentity) {
                    new AntiAddictionDialog().showDialog(context);
                } else {
                    // Only players who already have an identity reach the pay page, with the same
                    // user and order.
                    new InvokeUi().invokePay(context, user, payInfo, null);
                }
            }

            @Override
            public void onFailure(String message) {
                // Reports failure of the check itself to the game; no page or dialog is opened.
                callBack.onFailure(message);
            }
        });
    }

    @Override
    public void onLoginRsp(Context context, UnionUserInfo userInfo) {
        UserManager.getInstance().setUserInfo(userInfo);
    }

    @Override
    public void setLogoutCallBack(UnionCallBack callBack) {
        // Passing null leaves logout with no listener to tell.
        mLogoutCallBack = callBack;
    }
}
