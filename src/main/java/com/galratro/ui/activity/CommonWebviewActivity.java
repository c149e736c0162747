/*
 * Shows a titled web page chosen by the ActivityType intent extra, with the ZKNSDK and
 * UnionSDK_Service JavaScript bridges attached. Four known titles map to fixed customer-service
 * pages; any other title loads the URL from the type_url extra. The web view client feeds each
 * starting page URL to CommonJsInterface for its host check, hands non-http links to other apps
 * and refuses pages with certificate errors. Back, from the button or the system key, steps
 * through the web history before closing.
 */
package com.galratro.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.galratro.core.res.UIManager;
import com.galratro.core.utils.LogUtil;
import com.galratro.ui.Js.CommonJsInterface;
import com.galratro.ui.Js.ServiceJsInterface;
import com.galratro.ui.base.BaseActivity;
import com.galratro.ui.base.BaseWebView;

/**
 * 通用网页界面
 */
public class CommonWebviewActivity extends BaseActivity {
    private BaseWebView webView;
    private CommonJsInterface commonJsInterface;
    private String mActivityType;
    private String mActivityTypeUrl;
    private TextView zk_float_btn_account_title;

    private ImageView zk_float_btn_account_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {// 创建Activity时调用onCreate
        super.onCreate(savedInstanceState);
        initVariable();
        initView();
        initListener();

    }

    @Override
    protected void initVariable() {
        mActivityType = getIntent().getStringExtra("ActivityType");
        mActivityTypeUrl=getIntent().getStringExtra("type_url");
    }

    @Override
    protected void initView() {
        setContentView(UIManager.getLayout(this, "zk_activity_common_webview"));
        webView = findViewById(UIManager.getID(this, "zk_common_webview"));
        zk_float_btn_account_title=findViewById(UIManager.getID(this, "zk_float_btn_account_title"));
        zk_float_btn_account_back=findViewById(UIManager.getID(this, "zk_float_btn_account_back"));
        webView.getSettings().setAppCacheEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // commonJsInterface is assigned further down but before loadUrl, so it is set by
                // the time any page starts; each navigation updates the URL the bridge checks.
                commonJsInterface.setPageUrl(url);

                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtil.d("shouldOverrideUrlLoading = " + url);
                //处理特殊协议
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling instead of proceeding leaves the page unloaded on any certificate
                // error.
                handler.cancel();//证书有误时不加载
            }
        });
        //加入JS调用接口
        commonJsInterface = new CommonJsInterface();
        // The web view must be set before loading, since the bridge's trust check, logout and copy
        // use it.
        commonJsInterface.setWebView(webView);
        webView.addJavascriptInterface(commonJsInterface, CommonJsInterface.INTERFACE_NAME);
        webView.addJavascriptInterface(new ServiceJsInterface(this), ServiceJsInterface.INTERFACE_NAME);
        String url=null;
        switch (mActivityType){
            case "常见问题":
                 url = "https://service.example/customService/help/";
                 break;
            case "VIP 专属客服":
                 url = "https://service.example/customService/vip.html";
                 break;
            case "游戏下载地址":
                 url="https://service.example/customService/aboutVip.html";
                 break;
            case "积分说明":
                 url="https://service.example/customService/scoreExplain.html";
                 break;
            default:
                    // For any unlisted title the page comes from the caller's type_url extra; for
                    // such pages CommonJsInterface withholds user data and signatures unless the
                    // host is in its trusted list.
                    url=mActivityTypeUrl;
                 break;
        }
        // The title bar shows the type string itself.
        zk_float_btn_account_title.setText(mActivityType);
        webView.loadUrl(url);
    }

    @Override
    protected void initListener() {
        zk_float_btn_account_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();//点击物理按键返回上一层
        }else {
            finish();
        }
    }

}
