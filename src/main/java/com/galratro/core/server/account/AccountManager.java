/*
 * Turns each account action into a params map and one AccountHttpHelper call, passing the caller's
 * callback straight through. Calls that need a login start from tokenParams, phone actions build
 * on that through phoneParams, and the user id travels as a separate argument instead of a param.
 * Changing a phone number takes two steps: disBindTel yields a code, and exBindTel sends it with
 * the new number.
 */
package com.galratro.core.server.account;

import com.galratro.core.common.bean.DeviceInfo;
import com.galratro.core.common.bean.InitInfoBean;
import com.galratro.core.common.bean.SdkInfo;
import com.galratro.core.common.constants.UnionCode.ServerParams;
import com.galratro.core.httpServer.AccountHttpHelper;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.server.login.LoginResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds each account request's params under their wire names and hands them to
 * AccountHttpHelper; the app id and sign are added when the request is posted.
 */
public class AccountManager {

    /**
     * 初始化：渠道、版本、包名和设备信息
     */
    public void activate(UnionCallBack<InitInfoBean> callBack) {
        // A copy, so the channel, version and package keys do not end up in DeviceInfo's shared
        // map; it is empty unless UnionSDK.init has run DeviceInfo.init first.
        Map<String, Object> params = new HashMap<>(DeviceInfo.getInstance().getExtraData());
        params.put(ServerParams.UNION_CHANNEL, SdkInfo.getInstance().getUnionChannel());
        params.put(ServerParams.SDK_VERSION, SdkInfo.getInstance().getSdkVersion());
        params.put(ServerParams.PACKAGE_NAME, SdkInfo.getInstance().getPackageName());
        AccountHttpHelper.getInstance().activate(params, callBack);
    }

    public void login(String account, String password, UnionCallBack<LoginResponse> callBack) {
        Map<String, Object> params = new HashMap<>();
        // Sent without an access token, since it is the call that leads to one.
        params.put(ServerParams.UNION_USER_ACCOUNT, account);
        params.put(ServerParams.UNION_PASSWORD, password);
        AccountHttpHelper.getInstance().login(params, callBack);
    }

    public void getUserCenterInfo(String uid, String accessToken, UnionCallBack callBack) {
        // Only the token goes in the params; the user id goes to the helper as a separate
        // argument.
        AccountHttpHelper.getInstance().getUserCenterInfo(uid, tokenParams(accessToken), callBack);
    }

    public void identityBind(String accessToken, String realName, String idCard, String uid, UnionCallBack callBack) {
        // The real name and ID number are added to the token params, and the uid is passed on as a
        // separate argument.
        Map<String, Object> params = tokenParams(accessToken);
        params.put(ServerParams.REAL_NAME, realName);
        params.put(ServerParams.ID_CARD, idCard);
        AccountHttpHelper.getInstance().identityBind(params, uid, callBack);
    }

    /**
     * 发送短信验证码，scene 见 UnionCode.SmsType 和 ServerParams.UNION_EVENT_*
     */
    public void requestSMSCode(String scene, String phone, UnionCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The phone number is the only param; the scene is passed to the helper as its own
        // argument.
        params.put(ServerParams.TEL_NUM, phone);
        AccountHttpHelper.getInstance().requestSMSCode(scene, params, callBack);
    }

    public void forgetPassword(String phone, String code, String newPassword, UnionCallBack callBack) {
        // Built without tokenParams, so no access token is sent: phone, code and new password
        // only.
        Map<String, Object> params = new HashMap<>();
        params.put(ServerParams.TEL_NUM, phone);
        params.put(ServerParams.CODE, code);
        params.put(ServerParams.UNION_NEW_PASSWORD, newPassword);
        AccountHttpHelper.getInstance().forgetPassword(params, callBack);
    }

    public void bindTel(String accessToken, String phone, String code, String uid, UnionCallBack callBack) {
        // Token, phone and code through phoneParams; the uid is passed separately.
        AccountHttpHelper.getInstance().bindTel(phoneParams(accessToken, phone, code), uid, callBack);
    }

    /**
     * 验证已绑定的手机，成功时得到解绑码
     */
    public void disBindTel(String accessToken, String phone, String code, UnionCallBack<String> callBack) {
        // The callback's String is the disbind code that exBindTel needs next.
        AccountHttpHelper.getInstance().disBindTel(phoneParams(accessToken, phone, code), callBack);
    }

    /**
     * 用解绑码把新手机换绑上去
     */
    public void exBindTel(String accessToken, String phone, String code, String disbindCode, UnionCallBack callBack) {
        Map<String, Object> params = phoneParams(accessToken, phone, code);
        // This key is a literal, not a ServerParams constant; its value is the code from a
        // successful disBindTel.
        params.put("phone_disbind_code", disbindCode);
        AccountHttpHelper.getInstance().exBindTel(params, callBack);
    }

    public void resetPassword(String accessToken, String oldPassword, String newPassword, String repeatPassword,
                              String uid, UnionCallBack callBack) {
        Map<String, Object> params = tokenParams(accessToken);
        // The old password goes under ServerParams.PASSWORD, and the new and repeated passwords
        // are both sent exactly as given.
        params.put(ServerParams.PASSWORD, oldPassword);
        params.put(ServerParams.UNION_NEW_PASSWORD, newPassword);
        params.put(ServerParams.UNION_REPEAT_PASSWORD, repeatPassword);
        AccountHttpHelper.getInstance().resetPassword(params, uid, callBack);
    }

    private Map<String, Object> phoneParams(String accessToken, String phone, String code) {
        // Starts from a fresh token map, so the keys that each caller adds never reach another
        // request.
        Map<String, Object> params = tokenParams(accessToken);
        params.put(ServerParams.TEL_NUM, phone);
        params.put(ServerParams.CODE, code);
        return params;
    }

    private Map<String, Object> tokenParams(String accessToken) {
        // A new map on each call, which lets callers add keys to it freely.
        Map<String, Object> params = new HashMap<>();
        params.put(ServerParams.ACCESS_TOKEN, accessToken);
        return params;
    }
}
