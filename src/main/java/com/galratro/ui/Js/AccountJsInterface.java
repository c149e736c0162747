/*
 * Holds the web view for the JavaScript bridge named UnionSDK; it exposes no @JavascriptInterface
 * methods.
 */
package com.galratro.ui.Js;

import com.galratro.ui.base.BaseWebView;

/**
 * 登陆
 *
 */
public class AccountJsInterface implements JsInterface {

    //web页面调用SDK的名称
    public static final String INTERFACE_NAME="UnionSDK";

    private BaseWebView mWebView;

    public AccountJsInterface() {
    }

    @Override
    public void setWebView(BaseWebView webView) {
        this.mWebView = webView;
    }
}
