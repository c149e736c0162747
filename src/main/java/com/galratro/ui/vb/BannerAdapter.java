/*
 * Turns a list of BannerBean into views for VerticalBannerView, one at a time by position. Each
 * view loads the banner's image with Glide. Tapping it opens CommonWebviewActivity with the
 * banner's url as type_url and its title as ActivityType. setData swaps the list, and the banner
 * view reads the new list the next time it shows an item.
 */
package com.galratro.ui.vb;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galratro.core.common.bean.BannerBean;
import com.galratro.core.res.UIManager;
import com.galratro.ui.activity.CommonWebviewActivity;
import com.galratro.ui.floatview.UserCenterFragment;

import java.util.List;

/**
 * The user center's banners: each shows its image and opens its page when tapped.
 */
public class BannerAdapter {
    private List<BannerBean> mData;
    /**
     * Inflation, Glide and the click intent all use this fragment's activity as their context.
     */
    private final UserCenterFragment mFragment;

    public BannerAdapter(List<BannerBean> data, UserCenterFragment fragment) {
        mData = data;
        mFragment = fragment;
    }

    public void setData(List<BannerBean> data) {
        mData = data;
    }

    public int getCount() {
        // A null list counts as empty, which makes VerticalBannerView show nothing.
        return mData == null ? 0 : mData.size();
    }

    public View getView(VerticalBannerView parent, int position) {
        final Context context = mFragment.getActivity();
        final BannerBean banner = mData.get(position);
        // Inflated with the parent for layout params but not attached; VerticalBannerView adds it
        // itself.
        View view = LayoutInflater.from(context).inflate(UIManager.getLayout(context, "zk_item_banner"), parent, false);
        ImageView image = view.findViewById(UIManager.getID(context, "zk_res_banner_img"));
        Glide.with(context).load(banner.getImage()).into(image);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommonWebviewActivity.class);
                intent.putExtra("type_url", banner.getUrl());
                intent.putExtra("ActivityType", banner.getTitle());
                context.startActivity(intent);
            }
        });
        return view;
    }
}
