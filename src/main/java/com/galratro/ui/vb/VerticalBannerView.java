/*
 * Shows one adapter view at a time. Once started with more than one item, it replaces the view
 * every INTERVAL milliseconds with the next, sliding it up from below. mNext re-posts itself, so
 * the cycle runs until stop removes it. start calls stop first, so repeated starts never stack two
 * cycles.
 */
package com.galratro.ui.vb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Shows one banner at a time and, while started, moves up to the next every few seconds.
 */
public class VerticalBannerView extends FrameLayout {
    private static final long INTERVAL = 3000;
    private BannerAdapter mAdapter;
    /**
     * Index of the view on screen, kept within 0..count-1 by the modulo in show.
     */
    private int mPosition;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // mPosition + 1 wraps around: with three banners, position 2 becomes 3 % 3 = 0.
            show(mPosition + 1);
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalBannerView(Context context) {
        super(context);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BannerAdapter adapter) {
        mAdapter = adapter;
    }

    public void start() {
        stop();
        show(0);
        // With a single banner there is nothing to rotate, so no timer is posted.
        if (mAdapter.getCount() > 1) {
            postDelayed(mNext, INTERVAL);
        }
    }

    public void stop() {
        removeCallbacks(mNext);
    }

    private void show(int position) {
        removeAllViews();
        if (mAdapter.getCount() == 0) {
            return;
        }
        mPosition = position % mAdapter.getCount();
        View item = mAdapter.getView(this, mPosition);
        addView(item);
        // Starts one view height below and moves to 0, so the new banner slides in upward; before
        // layout the height is 0 and the item simply appears.
        item.startAnimation(new TranslateAnimation(0, 0, getHeight(), 0));
    }
}
