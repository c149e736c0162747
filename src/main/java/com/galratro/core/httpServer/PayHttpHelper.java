/*
 * Sends payment-related POST requests through HttpUtil and turns each reply into a UnionCallBack
 * result. Both methods follow the same reply rule. A network error, a non-200 status, unparsable
 * JSON, or a state other than 1 goes to onFailure with a message. State 1 passes a value built
 * from the data object to onSuccess. The callbacks run on whichever thread delivers the okhttp
 * Callback.
 */
package com.galratro.core.httpServer;

import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.utils.HttpUtil;
import com.galratro.core.utils.LogUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PayHttpHelper {

    /**
     * Created lazily by getInstance. It holds no state of its own.
     */
    private static PayHttpHelper sInstance;


    private PayHttpHelper() {

    }

    public static PayHttpHelper getInstance() {
        if (null == sInstance) {
            sInstance = new PayHttpHelper();
        }
        return sInstance;
    }

    /**
     * Posts the order map. On state 1 the whole data object goes to onSuccess unchanged; otherwise
     * the server's msg text becomes the failure message.
     */
    public void requestOrder(Map<String, Object> map, final UnionCallBack unionCallBack) {
        HttpUtil.getInstance().post("https://payapi.game-sdk.example/payments", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                // The body is read once into a string before the status check, because an okhttp
                // response body can be consumed only once; the log and the parser both use this
                // copy.
                String body = response.body().string();
                LogUtil.d("response body = " + body);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    try {
                        JSONObject bodyJson = new JSONObject(body);
                        // getInt and getJSONObject throw JSONException when a key is missing or
                        // has the wrong type, which the catch below reports as a parse failure.
                        if (bodyJson.getInt("state") == 1) {
                            JSONObject dataJson = bodyJson.getJSONObject("data");
                            unionCallBack.onSuccess(dataJson);
                        } else {
                            String msg = bodyJson.getString("msg");
                            LogUtil.d("server response msg : " + msg);
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String message = response.message();
                    LogUtil.d("server response message : " + message);
                    unionCallBack.onFailure("服务器出错了～");
                }
            }
        });

    }
    /**
     * Puts uid into the URL path and passes the map on to HttpUtil.post, asking whether that user
     * has an identity.
     */
    public void antiAddictionForPay(Map<String, Object> map, String uid, final UnionCallBack<Boolean> unionCallBack) {

        HttpUtil.getInstance().post(String.format("https://userapi.game-sdk.example/user/%s?_action=has_identity",uid), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String body = response.body().string();
                LogUtil.d("response body = " + body);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    try {
                        JSONObject bodyJson = new JSONObject(body);
                        if (bodyJson.getInt("state") == 1) {
                            JSONObject dataJson = bodyJson.getJSONObject("data");
                            //1有，其他没有
                            int hasIdentity = dataJson.getInt("has_identity");
                            // Reports the inverse of has_identity, so true means the identity is
                            // missing: 0 calls onSuccess(true) and 1 calls onSuccess(false).
                            unionCallBack.onSuccess(hasIdentity != 1);
                        } else {
                            String msg = bodyJson.getString("msg");
                            LogUtil.d("server response msg : " + msg);
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String message = response.message();
                    LogUtil.d("server response message : " + message);
                    unionCallBack.onFailure("服务器出错了～");
                }
            }
        });

    }
}
