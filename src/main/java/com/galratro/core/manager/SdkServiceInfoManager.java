/*
 * Keeps a single FeedbackInfo in an eagerly built singleton, so every caller of getInstance shares
 * it; getFeedbackInfo returns null until setFeedbackInfo stores a value, and each later set
 * replaces it.
 */
package com.galratro.core.manager;

import com.galratro.core.common.bean.FeedbackInfo;

public class SdkServiceInfoManager {
    private static SdkServiceInfoManager instance = new SdkServiceInfoManager();
    private FeedbackInfo mFeedbackInfo;

    private SdkServiceInfoManager(){}
    public static SdkServiceInfoManager getInstance(){
        return instance;
    }

    public FeedbackInfo getFeedbackInfo() {
        return mFeedbackInfo;
    }

    public void setFeedbackInfo(FeedbackInfo mFeedbackInfo) {
        this.mFeedbackInfo = mFeedbackInfo;
    }
}
