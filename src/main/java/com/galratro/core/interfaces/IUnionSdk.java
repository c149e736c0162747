package com.galratro.core.interfaces;

import android.content.Context;

import com.galratro.core.common.bean.PayInfo;
import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.server.login.LoginResponse;

/**
 * 本文件描述：渠道接口
 */
public interface IUnionSdk {
    /**
     * 传入Activity，进行初始化
     */
    void init(Context context, UnionCallBack callBack);

    /**
     * 登录
     *
     * @param activity Activity
     * @param callBack callBack
     */
    void login(Context activity, UnionCallBack<LoginResponse> callBack);

    /**
     * 调用退出登录功能
     *
     * @param context  context
     * @param callBack callBack
     */
    void logout(Context context, UnionCallBack... callBack);

    /**
     * 调用退出
     *
     * @param context       activity
     */
    void exit(Context context, ExitCallBack exitCallBack);


    /**
     * 调用支付
     *
     * @param context     activity
     * @param callBack    回调
     * @param payInfo        payInfo
     */
    void pay(Context context, PayInfo payInfo, UnionCallBack callBack);

    /**
     * onLoginRsp回调
     *
     * @param context  context
     * @param userInfo userInfo
     */
    void onLoginRsp(Context context, UnionUserInfo userInfo);

    /**
     * 设置登出回调
     */
    void setLogoutCallBack(UnionCallBack callBack);


}
