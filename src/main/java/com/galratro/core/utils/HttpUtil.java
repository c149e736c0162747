package com.galratro.core.utils;

import com.galratro.core.common.bean.SdkInfo;
import com.galratro.core.common.constants.UnionCode.ServerParams;
import com.galratro.ui.Js.CommonJsInterface;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * Posts forms asynchronously with OkHttp; the callback runs on OkHttp's threads. Every request
 * carries the app id and a sign made as the H5 pages' sign is made (CommonJsInterface.getSign).
 * When the system property {@value #SERVER_PROPERTY} is set (for example http://127.0.0.1:8080),
 * every request goes to that address instead, keeping its path and query.
 */
public class HttpUtil {
    public static final String SERVER_PROPERTY = "zk.server";
    private static HttpUtil sInstance;
    private final OkHttpClient mClient = new OkHttpClient();

    private HttpUtil() {
    }

    public static synchronized HttpUtil getInstance() {
        if (sInstance == null) {
            sInstance = new HttpUtil();
        }
        return sInstance;
    }

    /**
     * The caller's map is left as it is, so a retry can post it again.
     */
    public void post(String url, Map<String, Object> params, Callback callback) {
        Map<String, Object> form = new HashMap<>(params);
        form.put(ServerParams.UNION_APP_ID, SdkInfo.getInstance().getAppId());
        form.put(ServerParams.SIGN, new CommonJsInterface().getSign(new JSONObject(form).toString()));
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : form.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            url = url.replaceFirst("^https?://[^/]+", server);
        }
        LogUtil.d("post " + url);
        mClient.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(callback);
    }
}
