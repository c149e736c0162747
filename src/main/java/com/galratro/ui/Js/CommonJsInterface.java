/*
 * Bridges page JavaScript, under the name ZKNSDK, to the SDK: a page can read partner and user
 * data, get a request signature, log out, open phone binding or copy text. The host must call
 * setWebView before loading and setPageUrl as each page starts, since getUserInfo and getSign
 * consult isTrustedPage and answer only https pages whose host matches a TRUSTED_PAGES entry. With
 * no web view set the check passes, so the same object can also sign requests outside any page.
 */
package com.galratro.ui.Js;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.galratro.core.UnionSDK;
import com.galratro.core.common.bean.SdkInfo;
import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.common.constants.Url;
import com.galratro.core.usercenter.UserManager;
import com.galratro.core.utils.EncryptUtil;
import com.galratro.core.utils.LogUtil;
import com.galratro.core.utils.MapUtil;
import com.galratro.ui.base.BaseWebView;
import com.galratro.ui.floatview.CommonFragmentContainerActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户相关
 *
 */
public class CommonJsInterface {
    //web页面调用SDK的名称
    public static final String INTERFACE_NAME="ZKNSDK";
    //只有平台自己的 https 页面能取得用户信息和签名：H5 站、支付与客服站、SDK 打开的客服页
    private static final String[] TRUSTED_PAGES = {Url.H5_MAIN_BASE_URL_HTTPS, Url.H5_PAY_BASE_URL_HTTPS, "https://service.example"};
    private BaseWebView mWebView;
    //网页视图当前显示的页面，由 WebViewClient.onPageStarted 设置
    private volatile String mPageUrl;
    //获取合作方参数  ad_id , app_id , sdk_version
    @JavascriptInterface
    public String getSdkInfo(){
        JSONObject jsonInfo = new JSONObject();
        try {
            jsonInfo.put("ad_id", SdkInfo.getInstance().getUnionChannel());
            jsonInfo.put("app_id", SdkInfo.getInstance().getAppId());
            jsonInfo.put("sdk_version", SdkInfo.getInstance().getSdkVersion());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonInfo.toString();
    }
    @JavascriptInterface
    public String getUserInfo(){
        JSONObject jsonInfo = new JSONObject();
        // Refused pages get the empty object {}, the same result as having no logged-in user.
        if (!isTrustedPage()) {
            LogUtil.e("CommonJsInterface getUserInfo refused for " + mPageUrl);
            return jsonInfo.toString();
        }
        try {
            UnionUserInfo unionUserInfo = UserManager.getInstance().getUserInfo();
            if(unionUserInfo!=null){
                jsonInfo.put("user_id", unionUserInfo.getUnion_user_id());
                jsonInfo.put("user_account", unionUserInfo.getUnion_user_account());
                jsonInfo.put("access_token", unionUserInfo.getAccess_token());
                jsonInfo.put("is_vip", unionUserInfo.isVip());
            }else {
                LogUtil.e("CommonJsInterface getUserInfo unionUserInfo is null");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonInfo.toString();
    }
    // h5 接口调用sdk 生成sign 字段
    @JavascriptInterface
    public String getSign(String params) {
        LogUtil.d("h5 getSign");
        if (!isTrustedPage()) {
            LogUtil.e("h5 getSign refused for " + mPageUrl);
            return "";
        }
        Map<String, Object> paramMap = new HashMap<>();
        JSONObject jsonObject;
        try {
            // On invalid JSON the exception is logged and signing goes on with the keys read so
            // far, possibly none.
            jsonObject = new JSONObject(params);
            Iterator<String> iterator = jsonObject.keys();
            String key = null;
            String value = null;
            while (iterator.hasNext()) {
                key = iterator.next();
                value = jsonObject.getString(key);
                paramMap.put(key, value);
            }
        } catch (JSONException e) {
            LogUtil.e("h5 getSign is error" + e.getMessage());
            e.printStackTrace();
        }
        // Example: {"b":"2","a":"1"} sorted as a, b yields a=1&b=2&; the trailing & is trimmed and
        // the app key is appended with no separator, so the MD5 input is a=1&b=2 followed by the
        // key.
        Map<String, Object> sortedMap = MapUtil.sortMapByKey(paramMap);
        StringBuilder signString = new StringBuilder("");
        for (Map.Entry<String, Object> entry : sortedMap.entrySet()) {
            signString.append(entry.getKey()+"="+entry.getValue()+"&");
        }
        // The guard keeps deleteCharAt off an empty builder; with no params only the app key is
        // hashed.
        if (signString.length() > 0) {
            signString.deleteCharAt(signString.length()-1);
        }
        signString.append(SdkInfo.getInstance().getUnionAppKey());
        return EncryptUtil.md5(signString.toString());
    }
    //登出
    @JavascriptInterface
    public void logout(){
        UnionSDK.getInstance().logout(mWebView.getContext());
    }

    //打开手机绑定界面
    @JavascriptInterface
    public void bindPhone(){
        Intent intent = new Intent(mWebView.getContext(), CommonFragmentContainerActivity.class);
        intent.putExtra("type", "手机绑定");
        mWebView.getContext().startActivity(intent);

    }

    //复制内容
    @JavascriptInterface
    public int copy(String text) {
        // Returns 1 after writing the clipboard and 0 when no web view is set, so the page can
        // tell whether the copy happened.
        if (mWebView != null) {
            ClipboardManager cmb = (ClipboardManager) mWebView.getContext().getSystemService(Context.CLIPBOARD_SERVICE); // 获取系统剪贴板
            cmb.setText(text); // 设置内容到剪贴板
            return 1;
        } else {
            return 0;
        }
    }

    public void setWebView(BaseWebView webView) {
        this.mWebView = webView;
    }

    public void setPageUrl(String url) {
        this.mPageUrl = url;
    }

    //没有网页视图时是 SDK 自己在调用（HttpUtil 签名）
    private boolean isTrustedPage() {
        if (mWebView == null) {
            return true;
        }
        // String.valueOf turns a null URL into "null", which has no scheme and fails the https
        // test, as happens before any page has started.
        Uri page = Uri.parse(String.valueOf(mPageUrl));
        if (!"https".equals(page.getScheme())) {
            return false;
        }
        for (String trusted : TRUSTED_PAGES) {
            if (Uri.parse(trusted).getHost().equalsIgnoreCase(page.getHost())) {
                return true;
            }
        }
        return false;
    }
}
