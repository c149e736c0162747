package com.galratro.core.interfaces;

import android.content.Context;

import com.galratro.core.common.bean.PayInfo;
import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.common.bean.UserInfo;
import com.galratro.core.server.login.LoginResponse;

/**
 * 本文件描述：初始化、登录、支付等逻辑操作
 */
public interface ILogicAction {
    /**
     * 初始化
     */
    void init(Context context, UnionCallBack callBack);

    /**
     * 支付
     *
     * @param activity      activity
     * @param unionUserInfo 带token的用户信息
     * @param payInfo       PayInfo
     */
    void pay(Context activity, UnionUserInfo unionUserInfo, PayInfo payInfo);

    /**
     * 登录
     *
     * @param activity activity
     * @param callBack LoginResponse
     */
    void login(Context activity, UnionCallBack<LoginResponse> callBack);

    /**
     * 退出登录
     *
     * @param activity activity
     * @param callBack 回调
     */
    void logout(Context activity, UnionCallBack callBack);

    void exit(Context activity);

    /**
     * 是否绑定手机号
     *
     * @param unionUserInfo 带token的用户消息
     * @param callBack      UserInfo
     */
    void checkBindTel(UserInfo unionUserInfo, UnionCallBack callBack);
}
