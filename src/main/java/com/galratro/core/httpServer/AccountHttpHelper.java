/*
 * Wraps each account request of the user API (activation, password and phone-code login,
 * registration, generated quick accounts, phone and identity binding, SMS codes, passwords and
 * user-center data) in one method. Each method hands the caller's parameter map to HttpUtil's post
 * with an inline Callback and reports the outcome through a UnionCallBack. Every handler reads the
 * body, then accepts only HTTP 200, parses the JSON root and treats "state" equal to 1 as success.
 * Other states pass the server's "msg" to onFailure, while parse, HTTP and network errors get
 * fixed Chinese texts. Activation alone retries instead of failing. It also stores feedback
 * settings in SdkServiceInfoManager before reporting success.
 */
package com.galratro.core.httpServer;

import com.google.gson.Gson;
import com.galratro.core.common.bean.FeedbackInfo;
import com.galratro.core.common.bean.InitInfoBean;
import com.galratro.core.common.bean.UserInfo;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.manager.SdkServiceInfoManager;
import com.galratro.core.server.login.LoginResponse;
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

/**
 * Holds no per-request state: every method works only on its arguments and the callback it builds,
 * so one shared instance can serve all callers.
 */
public class AccountHttpHelper {
    /**
     * Created on the first getInstance call and kept for the life of the class; nothing resets it.
     */
    private static AccountHttpHelper sInstance;

    private AccountHttpHelper() {
    }

    public static AccountHttpHelper getInstance() {
        // The first call creates the instance and later calls return it; because the class has no
        // fields beyond this one, any instance behaves the same.
        if (sInstance == null) {
            sInstance = new AccountHttpHelper();
        }
        return sInstance;
    }

    /**
     * 初始化，失败时每隔一秒重试
     */
    public void activate(final Map<String, Object> params, final UnionCallBack<InitInfoBean> unionCallBack) {
        // Posts the init parameters and ends in exactly one of two results for the caller:
        // onSuccess with an InitInfoBean, or onFailure with the server's msg when state is not 1.
        // A parse error, a non-200 status or a network error calls neither; each sleeps one second
        // and sends the same request again.
        HttpUtil.getInstance().post("https://trackapi.sdk.example/v2/sdkinit", params, new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                // The body can be read only once, so it is pulled into a string before the status
                // check and then used for both logging and parsing.
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                // Only 200 is parsed; any other code, even another 2xx, goes to the retry branch
                // below.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    try {
                        JSONObject jsonRoot = new JSONObject(jsonStr);
                        // getInt throws JSONException when "state" is absent or not numeric. That
                        // lands in the catch below and is retried, not reported.
                        if (jsonRoot.getInt("state") == 1) {
                            LogUtil.d("activate success");
                            JSONObject dataJsonObject = jsonRoot.getJSONObject("data");
                            // optJSONObject returns null when the key is missing or is not an
                            // object, so the feedback settings stay unchanged unless the server
                            // sends them.
                            JSONObject ctrService = dataJsonObject.optJSONObject("ctr_service");
                            if (ctrService != null) {
                                // The object is turned back into text so Gson can bind it to
                                // FeedbackInfo. It is stored in the shared manager before
                                // onSuccess runs, so code reacting to success can already read it.
                                FeedbackInfo feedback = new Gson().fromJson(ctrService.toString(), FeedbackInfo.class);
                                SdkServiceInfoManager.getInstance().setFeedbackInfo(feedback);
                            }
                            InitInfoBean initInfoBean = new InitInfoBean();
                            // optString yields an empty string for a missing key, so these three
                            // fields are never null when set from here, even if the data object
                            // lacks them.
                            initInfoBean.setTt_app_id(dataJsonObject.optString("tt_app_id"));
                            initInfoBean.setTt_app_name(dataJsonObject.optString("tt_app_name"));
                            initInfoBean.setTt_channel(dataJsonObject.optString("tt_channel"));
                            unionCallBack.onSuccess(initInfoBean);
                        } else {
                            // A non-1 state ends the attempt without retry. If "msg" is also
                            // missing, getString throws and the catch turns this into a retry. For
                            // example, {"state":0} with no msg is retried, while
                            // {"state":0,"msg":"x"} reports "x".
                            String msg = jsonRoot.getString("msg");
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtil.d("activate 数据解释错误～");
                        try {
                            // The pause blocks whichever thread runs this callback for one second.
                            // An interrupt is only printed, and the retry still goes ahead.
                            Thread.sleep(1000);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                        // The retry reuses the original params map and callback. No attempt
                        // counter exists, so this repeats until a response settles the outcome.
                        activate(params, unionCallBack);
                    }
                } else {
                    // The HTTP status message is logged only; the branch retries just as a parse
                    // error does.
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    LogUtil.d("activate 服务器出错了～");
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    activate(params, unionCallBack);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // An IOException from the call (no connection, timeout, etc.) is logged and, like
                // the other error paths, retried after one second.
                LogUtil.w(e.toString());
                LogUtil.d("activate 网络错误～");
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                // Same re-entry as the other retry branches, so a device with no network keeps
                // sending one request per second plus the request time.
                activate(params, unionCallBack);
            }
        });
    }

    /**
     * 登录
     */
    public void login(final Map<String, Object> params, final UnionCallBack<LoginResponse> unionCallBack) {
        // Sends the username and password parameters to the authorize endpoint and, on state 1,
        // returns a LoginResponse that pairs the submitted username with the server's authorize
        // code.
        HttpUtil.getInstance().post("https://userapi.sdk.example/authorize", params, new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                // The body is read before the status check so the string is available both for
                // logging and for parsing.
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            JSONObject dataJsonObject = jsonRoot.getJSONObject("data");
                            LoginResponse loginResponse = new LoginResponse();
                            // The account comes from the caller's own map, not the response. A
                            // missing key gives null, and a non-String value throws
                            // ClassCastException, which the JSONException handler below does not
                            // catch.
                            loginResponse.setUnionUserAccount((String) params.get("login_username"));
                            // getString throws when "authorize_code" is absent. onSuccess is then
                            // never called and the caller gets the parse-error text instead.
                            loginResponse.setAuthorizeCode(dataJsonObject.getString("authorize_code"));
                            LogUtil.d("UnionSDK login onSuccess");
                            unionCallBack.onSuccess(loginResponse);
                        } else {
                            // For any state other than 1 the caller receives the server's msg
                            // verbatim. A missing msg turns into the parse-error message.
                            String msg = jsonRoot.getString("msg");
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Unlike activate, parse errors are reported once and never retried.
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    // The status message goes to the log only; the caller sees a fixed
                    // server-error text whatever the code was.
                    unionCallBack.onFailure("服务器出错了～");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                // Network failures map to one fixed text; the exception detail is only logged.
                unionCallBack.onFailure("网络错误～");
            }
        });
    }

    /**
     * 短信登录
     */
    public void loginByPhone(final Map<String, Object> params, final UnionCallBack<LoginResponse> unionCallBack) {
        // Same flow as login, for the phone-code login action. The failure handler is declared
        // first, but OkHttp's Callback fixes no order, so that changes nothing.
        HttpUtil.getInstance().post("https://userapi.sdk.example/authorize?_action=login_by_phone", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            JSONObject dataJsonObject = jsonRoot.getJSONObject("data");
                            LoginResponse loginResponse = new LoginResponse();
                            // String.valueOf accepts any value type, so a numeric phone such as
                            // Long 42 becomes "42". A missing key becomes the four-character text
                            // "null" rather than a null account.
                            loginResponse.setUnionUserAccount(String.valueOf(params.get("phone")));
                            loginResponse.setAuthorizeCode(dataJsonObject.getString("authorize_code"));
                            LogUtil.d("UnionSDK login onSuccess");
                            unionCallBack.onSuccess(loginResponse);
                        } else {
                            String msg = jsonRoot.getString("msg");
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    unionCallBack.onFailure("服务器出错了～");
                }
            }
        });
    }

    /**
     * 注册
     */
    public void register(final Map<String, Object> params, final UnionCallBack unionCallBack) {
        // With the raw UnionCallBack type, success carries no data: onSuccess(null) is the only
        // signal, and callers must not read its argument.
        HttpUtil.getInstance().post("https://userapi.sdk.example/users", params, new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            // Only "state" is checked on success. A missing or non-numeric state
                            // goes to the parse-error message.
                            unionCallBack.onSuccess(null);
                        } else {
                            String msg = jsonRoot.getString("msg");
                            // The server message is logged and also passed on unchanged to the
                            // caller.
                            LogUtil.d("server response msg : " + msg);
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    unionCallBack.onFailure("服务器出错了～");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }
        });
    }

    /**
     * 短信注册
     */
    public void registerByPhone(final Map<String, Object> params, final UnionCallBack unionCallBack) {
        // Registers by phone through the v2 users path. Handling matches register: null on
        // success, server msg or fixed texts on failure.
        HttpUtil.getInstance().post("https://userapi.sdk.example/v2/users?_action=user_create_by_phone", params, new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            // No data is read from a successful response; any "data" member is
                            // ignored.
                            unionCallBack.onSuccess(null);
                        } else {
                            String msg = jsonRoot.getString("msg");
                            LogUtil.d("server response msg : " + msg);
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    unionCallBack.onFailure("服务器出错了～");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }
        });
    }

    /**
     * 获取注册信息
     */
    public void getRegisterInfo(final Map<String, Object> params, final UnionCallBack<UserInfo> unionCallBack) {
        // Asks the server to generate a quick account and returns its login name and password in a
        // UserInfo.
        HttpUtil.getInstance().post("https://userapi.sdk.example/quickaccount", params, new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                // the body carries the generated password, so it is not logged
                String jsonStr = response.body().string();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            JSONObject dataJsonObject = jsonRoot.getJSONObject("data");
                            UserInfo userInfo = new UserInfo();
                            // Both fields use getString, so if either is missing the caller gets
                            // the parse-error message, never a half-filled UserInfo.
                            userInfo.setUserAccount(dataJsonObject.getString("login_username"));
                            userInfo.setPassword(dataJsonObject.getString("login_password"));
                            unionCallBack.onSuccess(userInfo);
                        } else {
                            String msg = jsonRoot.getString("msg");
                            LogUtil.d("server response msg : " + msg);
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    unionCallBack.onFailure("服务器出错了～");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }
        });
    }

    /**
     * 判断手机号是否已经被绑定
     */
    public void checkBindTel(final Map<String, Object> params, String uid, final UnionCallBack<Boolean> unionCallBack) {
        // The uid is placed into the path by String.format with no URL encoding. A null uid yields
        // the text "null" in the path.
        HttpUtil.getInstance().post(String.format("https://userapi.sdk.example/user/%s?_action=phone_is_existed", uid),
                params, new Callback() {

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        LogUtil.d("response = " + response.toString());
                        String jsonStr = response.body().string();
                        LogUtil.d("response body = " + jsonStr);
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            JSONObject jsonRoot;
                            try {
                                jsonRoot = new JSONObject(jsonStr);
                                if (jsonRoot.getInt("state") == 1) {
                                    JSONObject dataJsonObject = jsonRoot.getJSONObject("data");
                                    // org.json's getBoolean accepts a JSON boolean or the strings
                                    // "true"/"false" in any case. Anything else throws and is
                                    // reported as a parse error.
                                    unionCallBack.onSuccess(dataJsonObject.getBoolean("is_bind"));
                                } else {
                                    String msg = jsonRoot.getString("msg");
                                    unionCallBack.onFailure(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                unionCallBack.onFailure("数据解释错误");
                            }
                        } else {
                            String msg = response.message();
                            LogUtil.d("server response message : " + msg);
                            unionCallBack.onFailure("服务器出错了～");
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtil.w(e.toString());
                        unionCallBack.onFailure("网络错误～");
                    }
                });
    }

    /**
     * 绑定手机号
     */
    public void bindTel(final Map<String, Object> params, String uid, final UnionCallBack unionCallBack) {
        // Binds a phone to the account named by uid. The callback is raw and success is reported
        // as null, so only the choice of callback method carries the result.
        HttpUtil.getInstance().post(String.format("https://userapi.sdk.example/user/%s?_action=phone_bind", uid), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            // Success carries no response data; the server's "data", if any, is
                            // not read.
                            unionCallBack.onSuccess(null);
                        } else {
                            String msg = jsonRoot.getString("msg");
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    unionCallBack.onFailure("服务器出错了～");
                }
            }
        });
    }

    /**
     * 绑定手机号（phone_exbind）
     */
    public void exBindTel(final Map<String, Object> params, final UnionCallBack unionCallBack) {
        // Binds a phone through the v2 users path. Unlike bindTel it takes no uid, so any account
        // identifier must already be in params.
        HttpUtil.getInstance().post("https://userapi.sdk.example/v2/users?_action=phone_exbind", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            // As in bindTel, a state of 1 yields onSuccess(null) and nothing else
                            // from the body is used.
                            unionCallBack.onSuccess(null);
                        } else {
                            String msg = jsonRoot.getString("msg");
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    unionCallBack.onFailure("服务器出错了～");
                }
            }
        });
    }

    /**
     * 解绑手机号
     */
    public void disBindTel(final Map<String, Object> params, final UnionCallBack<String> unionCallBack) {
        // Requests a phone unbind and, on success, passes back the "phone_disbind_code" string
        // from the data object.
        HttpUtil.getInstance().post("https://userapi.sdk.example/v2/users?_action=phone_disbind", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            // getJSONObject requires "data": a success state without it is
                            // reported as the parse-error text.
                            JSONObject dataJSON = jsonRoot.getJSONObject("data");
                            // optString returns an empty string when the code is missing, so
                            // success may arrive with "" rather than failing.
                            unionCallBack.onSuccess(dataJSON.optString("phone_disbind_code"));
                        } else {
                            String msg = jsonRoot.getString("msg");
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    unionCallBack.onFailure("服务器出错了～");
                }
            }
        });
    }

    /**
     * 绑定身份证
     */
    public void identityBind(final Map<String, Object> params, String uid, final UnionCallBack unionCallBack) {
        // Binds identity details for the account named by uid. The uid goes into the path
        // unencoded, and success is reported as null.
        HttpUtil.getInstance().post(String.format("https://userapi.sdk.example/user/%s?_action=identity_bind", uid), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            // Only "state" decides the outcome; no data field is read on success.
                            unionCallBack.onSuccess(null);
                        } else {
                            String msg = jsonRoot.getString("msg");
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    unionCallBack.onFailure("服务器出错了～");
                }
            }
        });
    }

    /**
     * Requests an SMS verification code without a scene. Its non-200 text differs slightly from
     * most other methods, so callers matching on failure text see a different string here.
     */
    public void requestSMSCode(final Map<String, Object> params,
                               final UnionCallBack unionCallBack) {
        HttpUtil.getInstance().post("https://userapi.sdk.example/verifycode", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            // Success carries null; the code itself is delivered by SMS, not in
                            // this response.
                            unionCallBack.onSuccess(null);
                        } else {
                            String msg = jsonRoot.getString("msg");
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    unionCallBack.onFailure("服务器错误～");
                }
            }
        });
    }

    /**
     * Overload that adds a scene, placed by String.format into the query unencoded. For example,
     * scene "login" yields "_scene=login", and a null scene yields "_scene=null".
     */
    public void requestSMSCode(String scene, final Map<String, Object> params, final UnionCallBack unionCallBack) {
        HttpUtil.getInstance().post(String.format("https://userapi.sdk.example/v2/verifycode?_scene=%s", scene), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            // As in the overload without a scene, only state 1 counts as success
                            // and the result carries no value.
                            unionCallBack.onSuccess(null);
                        } else {
                            String msg = jsonRoot.getString("msg");
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    unionCallBack.onFailure("服务器错误～");
                }
            }
        });
    }

    /**
     * Posts params but takes no callback, so the caller cannot learn the outcome. Success and
     * failure are visible only in the log.
     */
    public void checkSMSCode(final Map<String, Object> params) {
        HttpUtil.getInstance().post("https://userapi.sdk.example/?", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                // The body is read here only to be logged; nothing is parsed or checked, not even
                // the status code.
                LogUtil.d("response body = " + response.body().string());
            }
        });
    }

    /**
     * 重置密码
     */
    public void resetPassword(final Map<String, Object> params, String uid, final UnionCallBack unionCallBack) {
        // Resets the password of the account named by uid. The handler differs from the other
        // null-result methods only in the endpoint.
        HttpUtil.getInstance().post(String.format("https://userapi.sdk.example/user/%s?_action=reset_password", uid), params, new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            // A state of 1 is the whole success check; the body has no fields to
                            // return.
                            unionCallBack.onSuccess(null);
                        } else {
                            String msg = jsonRoot.getString("msg");
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    unionCallBack.onFailure("服务器出错了～");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }
        });
    }

    /**
     * 忘记密码
     */
    public void forgetPassword(final Map<String, Object> params, final UnionCallBack unionCallBack) {
        // Starts a forgotten-password request through the users path; no uid is needed, so the
        // account must be identified inside params.
        HttpUtil.getInstance().post("https://userapi.sdk.example/users?_action=forgot_password", params, new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            // Success carries null, and the server's msg is logged before being
                            // passed on when state is not 1.
                            unionCallBack.onSuccess(null);
                        } else {
                            String msg = jsonRoot.getString("msg");
                            LogUtil.d("server response msg : " + msg);
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    unionCallBack.onFailure("服务器出错了～");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }
        });
    }

    /**
     * 找回密码
     */
    public void findPassword(final Map<String, Object> params, final UnionCallBack unionCallBack) {
        // Same handling as forgetPassword against a different users action. The two differ only in
        // the action name sent.
        HttpUtil.getInstance().post("https://userapi.sdk.example/users?_action=find_password", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            // Success is again bare; the caller gets null and must rely on which
                            // callback method ran.
                            unionCallBack.onSuccess(null);
                        } else {
                            String msg = jsonRoot.getString("msg");
                            LogUtil.d("server response msg : " + msg);
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    unionCallBack.onFailure("服务器出错了～");
                }
            }
        });
    }

    /**
     * 获取用户中心数据
     */
    public void getUserCenterInfo(String uid, final Map<String, Object> params, final UnionCallBack unionCallBack) {
        // Unlike the other uid methods, uid comes first here and params second, so calls must keep
        // that order. The uid is inserted into the path unencoded.
        HttpUtil.getInstance().post(String.format("https://userapi.sdk.example/v2/user/%s", uid), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(e.toString());
                unionCallBack.onFailure("网络错误～");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("response = " + response.toString());
                String jsonStr = response.body().string();
                LogUtil.d("response body = " + jsonStr);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    JSONObject jsonRoot;
                    try {
                        jsonRoot = new JSONObject(jsonStr);
                        if (jsonRoot.getInt("state") == 1) {
                            // The raw "data" JSONObject is handed over unparsed, so callers must
                            // cast it and read its fields themselves. A missing data object fails
                            // with the parse-error text.
                            unionCallBack.onSuccess(jsonRoot.getJSONObject("data"));
                        } else {
                            String msg = jsonRoot.getString("msg");
                            LogUtil.d("server response msg : " + msg);
                            unionCallBack.onFailure(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        unionCallBack.onFailure("数据解释错误");
                    }
                } else {
                    String msg = response.message();
                    LogUtil.d("server response message : " + msg);
                    // Non-200 responses report the same fixed server-error text as most other
                    // methods. The status message is only logged.
                    unionCallBack.onFailure("服务器出错了～");
                }
            }
        });
    }

}
