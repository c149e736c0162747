/*
 * One process-wide holder for the payment under way. setPayment stores the item, the buyer and the
 * callback together, replacing any earlier payment. The three getters hand back whatever was
 * stored last, or null before the first setPayment, so readers depend on setPayment having run
 * first.
 */
package com.galratro.core.server.pay;

import com.galratro.core.common.bean.PayInfo;
import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.interfaces.UnionCallBack;

/**
 * Holds the payment under way: what is bought, by whom, and whom to tell.
 */
public class PayManager {
    private static final PayManager sInstance = new PayManager();
    private PayInfo mPaymentInfo;
    private UnionUserInfo mUnionUserInfo;
    private UnionCallBack mCallBack;

    private PayManager() {
    }

    public static PayManager getInstance() {
        return sInstance;
    }

    public void setPayment(PayInfo payInfo, UnionUserInfo unionUserInfo, UnionCallBack callBack) {
        mPaymentInfo = payInfo;
        mUnionUserInfo = unionUserInfo;
        mCallBack = callBack;
    }

    public PayInfo getPaymentInfo() {
        return mPaymentInfo;
    }

    public UnionUserInfo getUnionUserInfo() {
        return mUnionUserInfo;
    }

    public UnionCallBack getCallBack() {
        return mCallBack;
    }
}
