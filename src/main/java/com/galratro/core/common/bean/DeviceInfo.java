/*
 * Holds the device fields as one shared map keyed by their wire names. Init fills it from the
 * Android ID, Build and the display metrics, and AccountManager.activate copies it into its
 * request params.
 */
package com.galratro.core.common.bean;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.galratro.core.common.constants.UnionCode.ServerParams;

import java.util.HashMap;
import java.util.Map;

/**
 * The device fields sent to the platform, keyed by their wire names.
 */
public class DeviceInfo {
    private static final DeviceInfo sInstance = new DeviceInfo();
    /**
     * The same map is handed out on every call, which is why activate copies it instead of adding
     * keys to it.
     */
    private final Map<String, Object> extraData = new HashMap<>();

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        extraData.put(ServerParams.DEVICE_ID,
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        extraData.put(ServerParams.DEVICE_NAME, Build.MODEL);
        extraData.put(ServerParams.SYSTEM_VERSION, Build.VERSION.RELEASE);
        // Width before height, for example "1080x1920".
        extraData.put(ServerParams.SCREEN_SIZE, metrics.widthPixels + "x" + metrics.heightPixels);
    }

    public Map<String, Object> getExtraData() {
        return extraData;
    }
}
