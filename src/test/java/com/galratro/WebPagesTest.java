/*
 * Opens CommonWebviewActivity with an ActivityType and a type_url extra, then checks what its
 * WebView loads and which links stay in it. It also checks which links go to other apps, and what
 * the two JavaScript bridges return and start. Bridges are taken from Robolectric's shadow WebView
 * by their interface names and called straight from the test, as a page would call them.
 */
package com.galratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.galratro.core.common.constants.Url;
import com.galratro.core.res.UIManager;
import com.galratro.core.usercenter.UserManager;
import com.galratro.ui.Js.CommonJsInterface;
import com.galratro.ui.Js.ServiceJsInterface;
import com.galratro.ui.activity.CommonWebviewActivity;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** CommonWebviewActivity and the bridges its pages call. */
public class WebPagesTest extends SdkTestBase {

    /**
     * The url may be null for types that open a fixed page.
     */
    private CommonWebviewActivity open(String type, String url) {
        Intent intent = new Intent(app, CommonWebviewActivity.class);
        intent.putExtra("ActivityType", type);
        intent.putExtra("type_url", url);
        return start(CommonWebviewActivity.class, intent);
    }

    private static WebView webView(CommonWebviewActivity page) {
        return page.findViewById(UIManager.getID(page, "zk_common_webview"));
    }

    /**
     * Loads url and runs the main looper idle, so work posted by the load has happened before the
     * bridge is called.
     */
    private static void load(CommonWebviewActivity page, String url) {
        webView(page).loadUrl(url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void serviceTypesOpenTheirFixedPagesOthersTheirUrlAndOtherSchemesAnIntent() {
        // A service type with no url opens a fixed page: 常见问题 loads the help address.
        assertEquals("https://service.example/customService/help/", shadowOf(webView(open("常见问题", null))).getLastLoadedUrl());
        CommonWebviewActivity page = open("充值记录", "https://sdkh5.example/record");
        ShadowWebView web = shadowOf(webView(page));
        assertEquals("https://sdkh5.example/record", web.getLastLoadedUrl());

        // An https link stays in the WebView (false), while a weixin: link is taken over (true)
        // and sent out as an ACTION_VIEW intent with the same data.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(webView(page), "https://sdkh5.example/next"));
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView(page), "weixin://pay?order=1"));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("weixin://pay?order=1", intent.getDataString());
    }

    @Test
    public void commonBridgeGivesSdkAndUserInfoSignsCopiesAndActs() throws Exception {
        String uid = loginNewPlayer("pw1").getUnion_user_id();
        CommonWebviewActivity page = open("充值记录", Url.H5_RECHARGE_RECORD);
        // Robolectric's WebView tells its client of a load only when told to, so the page loads again
        shadowOf(webView(page)).performSuccessfulPageLoadClientCallbacks();
        load(page, Url.H5_RECHARGE_RECORD);
        CommonJsInterface bridge = (CommonJsInterface) shadowOf(webView(page)).getJavascriptInterface(CommonJsInterface.INTERFACE_NAME);

        // getSdkInfo and getUserInfo return JSON text; user_id must match the uid from the login.
        JSONObject sdkInfo = new JSONObject(bridge.getSdkInfo());
        assertEquals("10086", sdkInfo.getString("app_id"));
        assertEquals("example_channel", sdkInfo.getString("ad_id"));
        assertEquals(uid, new JSONObject(bridge.getUserInfo()).getString("user_id"));

        // keys sorted, k=v joined by &, the app key appended, md5
        byte[] md5 = MessageDigest.getInstance("MD5").digest("a=1&b=2example-game-key-5f3a".getBytes(StandardCharsets.UTF_8));
        // BigInteger with signum 1 reads the digest as positive and %032x pads with zeros, so a
        // digest with leading zero bytes still gives 32 hex digits.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), bridge.getSign("{\"b\":\"2\",\"a\":\"1\"}"));
        // a followed link leaves the platform's pages: no user info, no sign
        load(page, "http://news.example/");
        assertEquals("{}", bridge.getUserInfo());
        assertEquals("", bridge.getSign("{\"a\":\"1\"}"));

        // copy answers 1 and puts the text on the clipboard.
        assertEquals(1, bridge.copy("GIFT-CODE"));
        assertEquals("GIFT-CODE", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        // bindPhone opens the 手机绑定 screen, and logout clears the held user.
        bridge.bindPhone();
        assertEquals("手机绑定", shadowOf(page).getNextStartedActivity().getStringExtra("type"));
        bridge.logout();
        assertNull(UserManager.getInstance().getUserInfo());
    }

    @Test
    public void serviceBridgeOpensQqChatAndTheBrowser() {
        // The VIP 专属客服 page carries ServiceJsInterface, and each of its two calls starts an
        // activity with the given address as its data.
        CommonWebviewActivity page = open("VIP 专属客服", null);
        ServiceJsInterface bridge = (ServiceJsInterface) shadowOf(webView(page)).getJavascriptInterface(ServiceJsInterface.INTERFACE_NAME);
        bridge.invokeQQChat("mqqwpa://im/chat?chat_type=wpa&uin=800800800");
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800800800", shadowOf(page).getNextStartedActivity().getDataString());
        bridge.invokeWeb("https://kefu.example/");
        assertEquals("https://kefu.example/", shadowOf(page).getNextStartedActivity().getDataString());
    }
}
