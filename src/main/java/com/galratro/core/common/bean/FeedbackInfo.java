package com.galratro.core.common.bean;

/**
 * Customer service contacts, as the platform's ctr_service carries them.
 */
public class FeedbackInfo {
    private String qq;
    private String tel;
    private String time;

    public String getQq() {
        return qq;
    }
}
