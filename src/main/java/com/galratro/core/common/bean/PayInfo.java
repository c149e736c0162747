/*
 * Mutable order holder that the game fills and hands to UnionSDK.pay, which passes it on to
 * PayManager and the pay page.
 */
package com.galratro.core.common.bean;

/**
 * What the game sells: product, role and server, under their wire names.
 */
public class PayInfo {
    private String product_id;
    private String product_name;
    private String product_desc;
    /**
     * An int, so fractions are not possible; GameActivity uses 600 for its 60-gem product.
     */
    private int product_amount;
    private String role_id;
    private String role_name;
    private String server_id;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    /**
     * 金额，单位分
     */
    public int getProduct_amount() {
        return product_amount;
    }

    public void setProduct_amount(int product_amount) {
        this.product_amount = product_amount;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }
}
