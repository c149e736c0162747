/*
 * STAND-IN for the payment wallets (Alipay for PayType.ALI, WeChat Pay for PayType.WX), whose SDKs
 * cannot be had here. It takes the order as a wallet would and answers every payment as unpaid.
 */
package com.galratro.stubs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galratro.core.common.constants.UnionCode.PayType;
import com.galratro.core.interfaces.IPay;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.utils.LogUtil;

import org.json.JSONObject;

public class WalletPay implements IPay {
    private final int mPayType;

    public WalletPay(int payType) {
        mPayType = payType;
    }

    @Override
    public void pay(Context context, JSONObject param, UnionCallBack callBack) {
        String wallet = mPayType == PayType.ALI ? "支付宝" : mPayType == PayType.WX ? "微信支付" : "未知钱包";
        LogUtil.i("WalletPay stand-in: order " + param.optString("order") + " not paid in " + wallet);
        callBack.onFailure(wallet + "：未支付");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
