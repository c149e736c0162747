package com.galratro.core.common.bean;

import java.util.List;

/**
 * The user center's layout as the platform sends it: whether the score row shows, the function
 * list, the gifts and the banners.
 */
public class UiFunctionBean {
    private int show_platform_score;
    private List<UserFunctionBean> index;
    private List<UserFunctionBean> gift;
    private List<BannerBean> banner;

    public int getShow_platform_score() {
        return show_platform_score;
    }

    public List<UserFunctionBean> getIndex() {
        return index;
    }

    public List<UserFunctionBean> getGift() {
        return gift;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }
}
