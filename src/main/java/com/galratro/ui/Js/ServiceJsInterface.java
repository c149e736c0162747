/*
 * Gives customer-service pages, under the name UnionSDK_Service, two ways out of the web view:
 * opening a QQ chat link through the system and opening a URL in a browser, both via the context
 * passed to the constructor.
 */
package com.galratro.ui.Js;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.galratro.core.utils.LogUtil;
import com.galratro.core.utils.UiUtil;

/**
 * Js客服借口
 */
public class ServiceJsInterface{
    //web页面调用SDK的名称
    public static final String INTERFACE_NAME="UnionSDK_Service";
    private Context mContext;

    public ServiceJsInterface(Context context){
        mContext=context;
    }
    /**
     * 调起QQ客服聊天窗口
     */
    @JavascriptInterface
    public void invokeQQChat(String qq) {
        LogUtil.i("ServiceJsInterface JS 调起  invokeQQChat  url: " + qq);
        if (mContext == null) {
            LogUtil.e("invokeQQChat : mContext is null");
            return;
        }
        try {
            // The qq argument is treated as a full URI; if no app handles it or starting fails, a
            // toast asks the user to check that QQ is installed.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qq));
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext,"请确认已安装QQ",Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 用浏览器打开网页
     */
    @JavascriptInterface
    public void invokeWeb(String url) {
        LogUtil.i("ServiceJsInterface JS 调起  invokeWeb  url: " + url);
        if (mContext == null || TextUtils.isEmpty(url)) {
            LogUtil.e("invokeQQChat : mContext is null");
            return;
        }
        UiUtil.jumpToBrowser(mContext,url);
    }

}
