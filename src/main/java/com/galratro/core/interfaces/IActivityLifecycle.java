package com.galratro.core.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 本文件描述：生命周期回调
 */
public interface IActivityLifecycle {
    /**
     * onCreate回调
     *
     * @param activity Activity
     */
    void onCreate(Activity activity, Bundle savedInstanceState);

    /**
     * onResume回调
     *
     * @param activity Activity
     */
    void onResume(Activity activity);

    /**
     * onPause回调
     *
     * @param activity Activity
     */
    void onPause(Activity activity);

    /**
     * onStart回调
     *
     * @param activity Activity
     */
    void onStart(Activity activity);

    /**
     * onStop回调
     *
     * @param activity Activity
     */
    void onStop(Activity activity);

    /**
     * onDestroy回调
     *
     * @param activity Activity
     */
    void onDestroy(Activity activity);

    /**
     * onRestart回调
     *
     * @param activity Activity
     */
    void onRestart(Activity activity);

    /**
     * onActivityResult回调
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

}
