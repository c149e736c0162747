package com.galratro.core.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

/**
 * 模块描述：支付
 */
public interface IPay {

    /**
     * 支付
     *
     * @param context  context
     * @param param    param
     * @param callBack 回调
     */
    void pay(Context context, JSONObject param, UnionCallBack callBack);


    /**
     * onActivityResult回调
     * @param activity activity
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data data
     */
    void onActivityResult(Activity activity,int requestCode, int resultCode, Intent data);


}
