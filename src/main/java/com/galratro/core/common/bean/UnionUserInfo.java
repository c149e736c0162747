package com.galratro.core.common.bean;

/**
 * The logged-in user as the game's server hands it back: platform user id, account and access
 * token. Field names are the names the pay pages read.
 */
public class UnionUserInfo {
    private String union_user_id;
    private String union_user_account;
    private String access_token;
    private boolean vip;

    public String getUnion_user_id() {
        return union_user_id;
    }

    public void setUnion_user_id(String union_user_id) {
        this.union_user_id = union_user_id;
    }

    public String getUnion_user_account() {
        return union_user_account;
    }

    public void setUnion_user_account(String union_user_account) {
        this.union_user_account = union_user_account;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
