package com.galratro.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the SDK's pages, with JavaScript on for their bridges.
 */
public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
