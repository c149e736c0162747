package com.galratro.ui.Js;

import com.galratro.ui.base.BaseWebView;

/**
 * web页面调用SDK的JS接口
 *
 */
 public interface JsInterface {
    //设置WebView
     void setWebView(BaseWebView webView);
}
