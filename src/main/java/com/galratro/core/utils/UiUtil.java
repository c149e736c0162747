/*
 * Small UI helpers for the SDK's screens: toasts, a single progress dialog, hiding the keyboard
 * and opening a browser. The OnUiThread methods and hideProgressDialog post their work through one
 * main-looper Handler, so network callbacks can call them. The other methods act at once and
 * belong on the UI thread. The dialog lives in one static field, so showing a new dialog first
 * dismisses the old one.
 */
package com.galratro.core.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public class UiUtil {
    /**
     * Bound to the main looper, so whatever it posts runs on the UI thread no matter which thread
     * posts it.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static ProgressDialog sProgressDialog;

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToastOnUiThread(final Context context, final String msg) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showLongToastOnUiThread(final Context context, final String msg) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 显示进度框；一次只有一个
     */
    public static void showProgressDialog(Context context) {
        // Dismissing first keeps at most one dialog on screen; otherwise the old one would stay up
        // with nothing left referring to it.
        if (sProgressDialog != null) {
            sProgressDialog.dismiss();
        }
        sProgressDialog = ProgressDialog.show(context, null, "加载中…");
    }

    /**
     * 隐藏进度框，可在任何线程调用
     */
    public static void hideProgressDialog(Context context) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The null check makes repeated hide calls harmless.
                if (sProgressDialog != null) {
                    sProgressDialog.dismiss();
                    sProgressDialog = null;
                }
            }
        });
    }

    /**
     * 点击时收起软键盘
     */
    public static void onClick(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 用浏览器打开网页
     */
    public static void jumpToBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets this start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
