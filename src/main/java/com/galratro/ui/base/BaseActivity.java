package com.galratro.ui.base;

import android.app.Activity;

/**
 * The SDK's screens: each finds its data, builds its views and wires its listeners, in the order
 * that its onCreate calls them.
 */
public abstract class BaseActivity extends Activity {
    protected abstract void initVariable();

    protected abstract void initView();

    protected abstract void initListener();
}
