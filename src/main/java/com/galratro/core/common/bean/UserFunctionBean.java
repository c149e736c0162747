package com.galratro.core.common.bean;

/**
 * One row of the user center or the gift list: title, page and icon.
 */
public class UserFunctionBean {
    private String title;
    private String url;
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }
}
