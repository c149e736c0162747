package com.galratro.core.common.bean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The host app's identity on the platform: its package name and the app id, app key and channel
 * that it declares as meta-data zk_app_id, zk_app_key and zk_channel in its manifest.
 */
public class SdkInfo {
    public static final String SDK_VERSION = "1.0.0";
    private static final SdkInfo sInstance = new SdkInfo();
    private String packageName;
    private String appId;
    private String unionAppKey;
    private String unionChannel;

    private SdkInfo() {
    }

    public static SdkInfo getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        packageName = context.getPackageName();
        Bundle metaData;
        try {
            metaData = context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        appId = String.valueOf(metaData.get("zk_app_id"));
        unionAppKey = String.valueOf(metaData.get("zk_app_key"));
        unionChannel = String.valueOf(metaData.get("zk_channel"));
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppId() {
        return appId;
    }

    public String getUnionAppKey() {
        return unionAppKey;
    }

    public String getUnionChannel() {
        return unionChannel;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }
}
