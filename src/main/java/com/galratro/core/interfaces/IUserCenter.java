/*
 * Declares a user-center component that is initialized with a Context, shows and hides a floating
 * window, and is given the user, a logout callback and activity results. Five of its seven methods
 * declare throws Exception, so callers must handle a checked exception.
 */
package com.galratro.core.interfaces;

import android.content.Context;
import android.content.Intent;

import com.galratro.core.common.bean.UnionUserInfo;

/**
 * 本文件描述：用户中心
 */
public interface IUserCenter {

    void init(Context context);

    void showFloatWindow(Context context) throws Exception;

    void hideFloatWindow(Context context) throws Exception;

    void registerLogoutCallback(UnionCallBack callBack) throws Exception;

    void release() throws Exception;

    void setUserInfo(UnionUserInfo userInfo);

    void onActivityResult(int requestCode, int resultCode, Intent data) throws Exception;

}
