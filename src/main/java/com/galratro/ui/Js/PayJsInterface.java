/*
 * Lets a payment page, exposed to JavaScript as UnionSDK, start a payment, show the quit dialog,
 * read device, payment and user data as Gson-built JSON, and close the screen. Methods that act on
 * the screen cast the web view's context to PayActivity, so setWebView must be given a web view
 * hosted in a PayActivity before the page calls them.
 */
package com.galratro.ui.Js;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.galratro.core.common.bean.DeviceInfo;
import com.galratro.core.server.pay.PayManager;
import com.galratro.core.utils.LogUtil;
import com.galratro.ui.base.BaseWebView;
import com.galratro.ui.pay.PayActivity;

/**
 * 支付（充值模块）
 */
public class PayJsInterface implements JsInterface {
    //web页面调用SDK的名称
    public static final String INTERFACE_NAME = "UnionSDK";
    private BaseWebView mWebView;

    @JavascriptInterface
    public void invokePayType(int type, String extra) {
        LogUtil.i("PayJsInterface JS 调起  invokePayType  type: " + type + ", extra: " + extra);
        // The cast throws ClassCastException if the web view's context is not a PayActivity.
        PayActivity payActivity = (PayActivity) mWebView.getContext();
        payActivity.pay(type, extra);
    }

    @JavascriptInterface
    public void showPayQuitDialog() {
        LogUtil.i("PayJsInterface JS 调起 showPayQuitDialog");
        PayActivity payActivity = (PayActivity) mWebView.getContext();
        payActivity.showDialog();
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        LogUtil.i("PayJsInterface JS 调起 getDeviceInfo");
        Gson gson = new Gson();
        // Serialises whatever getExtraData returns; a null result becomes the JSON text "null".
        String deviceInfo = gson.toJson(DeviceInfo.getInstance().getExtraData());
        LogUtil.i("getDeviceInfo =  " + deviceInfo);
        return deviceInfo;

    }

    @JavascriptInterface
    public String getPaymentInfo() {
        LogUtil.i("PayJsInterface JS 调起 getPaymentInfo");
        Gson gson = new Gson();
        String paymentInfo = gson.toJson(PayManager.getInstance().getPaymentInfo());
        LogUtil.i("getPaymentInfo =  " + paymentInfo);
        return paymentInfo;
    }

    @JavascriptInterface
    public String getUserInfo() {
        LogUtil.i("PayJsInterface JS 调起 getUserInfo");
        Gson gson = new Gson();
        String userInfo = gson.toJson(PayManager.getInstance().getUnionUserInfo());
        LogUtil.i("getUserInfo =  " + userInfo);
        return userInfo;
    }

    @JavascriptInterface
    public void backToGame() {
        LogUtil.i("PayJsInterface JS 调起 backToGame");
        PayActivity payActivity = (PayActivity) mWebView.getContext();
        payActivity.finish();
    }

    @JavascriptInterface
    public void uploadData(String info) {
        LogUtil.i("PayJsInterface JS 调起 uploadData");

    }//预留

    @Override
    public void setWebView(BaseWebView webView) {
        mWebView = webView;
    }

}
