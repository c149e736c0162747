package com.galratro.core.interfaces;

import android.content.Context;

import com.galratro.core.common.bean.PayInfo;
import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.common.bean.UserInfo;

/**
 * 本文件描述：核心功能实现抽象方法。所有具体功能的实现者都需要实现此接口
 */
public interface IReflex {
    /**
     * 调用退出功能
     *
     * @param context context
     */
    void invokeExit(Context context);

    /**
     * 调用登录功能
     *
     * @param context  context
     * @param userInfo userInfo
     */
    void invokeMain(Context context, UserInfo userInfo);

    /**
     * 调用支付功能
     *
     * @param context context
     */
    void invokePay(Context context, UnionUserInfo unionUserInfo, PayInfo payInfo, String payType);


}
