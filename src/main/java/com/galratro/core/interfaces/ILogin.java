/*
 * Declares a login step that takes a UserInfo and reports a LoginResponse, or a failure message,
 * through UnionCallBack.
 */
package com.galratro.core.interfaces;

import android.content.Context;

import com.galratro.core.common.bean.UserInfo;
import com.galratro.core.server.login.LoginResponse;

public interface ILogin {
    void login(Context context, UserInfo info, final UnionCallBack<LoginResponse> callBack);
}
