/*
 * Gives each layout file name an integer id that code uses to refer to a screen, dialog, fragment
 * or list item layout. The ids run from 0x7f030000 to 0x7f030025, one per field in name order,
 * each one above the previous.
 */
package com.galratro.core;

public final class layout
{
    public static int zk_activity_common_fragment_container = 0x7f030000;
    public static int zk_activity_common_webview = 0x7f030001;
    public static int zk_activity_feedback = 0x7f030002;
    public static int zk_activity_find_pwd = 0x7f030003;
    public static int zk_activity_welfare = 0x7f030004;
    public static int zk_core_toast = 0x7f030005;
    public static int zk_dialog_loading = 0x7f030006;
    public static int zk_fragment_bind_phone = 0x7f030007;
    public static int zk_fragment_disbind_phone = 0x7f030008;
    public static int zk_fragment_exbind_phone = 0x7f030009;
    public static int zk_fragment_real_name = 0x7f03000a;
    public static int zk_fragment_reset_pass = 0x7f03000b;
    public static int zk_fragment_usercenter = 0x7f03000c;
    public static int zk_item_banner = 0x7f03000d;
    /**
     * The name is spelled paltform here, unlike platform in the drawable and id names, and
     * references must use this spelling.
     */
    public static int zk_layout_include_paltform_score = 0x7f03000e;
    public static int zk_layout_include_user = 0x7f03000f;
    /**
     * Layout ids and view ids live in separate classes, so layout.zk_lv_account (0x7f030010) and
     * id.zk_lv_account (0x7f090040) share a name but not a value; mixing them up passes a view id
     * where a layout id is needed.
     */
    public static int zk_lv_account = 0x7f030010;
    public static int zk_lv_account_item = 0x7f030011;
    public static int zk_res2_activity_container_fragment = 0x7f030012;
    public static int zk_res2_activity_exit = 0x7f030013;
    public static int zk_res2_activity_fragment_common_container = 0x7f030014;
    public static int zk_res2_checkbox_password = 0x7f030015;
    public static int zk_res2_dialog_pay_quit = 0x7f030016;
    public static int zk_res2_dialog_pay_realname = 0x7f030017;
    public static int zk_res2_fragment_account_login = 0x7f030018;
    public static int zk_res2_fragment_account_register = 0x7f030019;
    public static int zk_res2_fragment_bind_phone = 0x7f03001a;
    public static int zk_res2_fragment_feedback = 0x7f03001b;
    public static int zk_res2_fragment_forget_pwd = 0x7f03001c;
    public static int zk_res2_fragment_login = 0x7f03001d;
    public static int zk_res2_fragment_one_key_login = 0x7f03001e;
    public static int zk_res2_fragment_one_key_register = 0x7f03001f;
    public static int zk_res2_fragment_phone_login = 0x7f030020;
    public static int zk_res2_fragment_phone_register = 0x7f030021;
    public static int zk_res2_fragment_protocol = 0x7f030022;
    public static int zk_res2_lv_account = 0x7f030023;
    public static int zk_res2_tv_lv_account_item = 0x7f030024;
    public static int zk_widget_float_view = 0x7f030025;
}
