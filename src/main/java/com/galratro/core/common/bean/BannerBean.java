package com.galratro.core.common.bean;

/**
 * One banner of the user center: title, image and the page it opens.
 */
public class BannerBean {
    private String title;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
