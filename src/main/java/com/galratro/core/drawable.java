/*
 * Gives each drawable resource name an integer id, so code refers to an image by field instead of
 * a raw number. The 82 fields run from 0x7f020000 to 0x7f020051 in name order, each exactly one
 * above the previous line.
 */
package com.galratro.core;

public final class drawable
{
    public static int xigua_logo_3 = 0x7f020000;
    public static int zk_anim_background = 0x7f020001;
    public static int zk_arrow_icon = 0x7f020002;
    public static int zk_avatar_default = 0x7f020003;
    public static int zk_bind_iv_phone = 0x7f020004;
    public static int zk_bind_iv_verify_code = 0x7f020005;
    public static int zk_btn_back = 0x7f020006;
    public static int zk_btn_bind_phone = 0x7f020007;
    public static int zk_btn_latest_news = 0x7f020008;
    public static int zk_btn_my_gift = 0x7f020009;
    public static int zk_btn_recharge_record = 0x7f02000a;
    public static int zk_btn_retrieve_pwd = 0x7f02000b;
    /**
     * zk_button_green and its _default and _press variants are three separate ids, 0x7f02000c to
     * 0x7f02000e; nothing here ties the variants to the base entry, so each must be named
     * directly.
     */
    public static int zk_button_green = 0x7f02000c;
    public static int zk_button_green_default = 0x7f02000d;
    public static int zk_button_green_press = 0x7f02000e;
    public static int zk_common_rounded_corner_btn = 0x7f02000f;
    public static int zk_core_toast = 0x7f020010;
    public static int zk_feedback_iv_faq = 0x7f020011;
    public static int zk_feedback_iv_logo = 0x7f020012;
    public static int zk_feedback_iv_qq = 0x7f020013;
    public static int zk_feedback_iv_tel = 0x7f020014;
    public static int zk_feedback_iv_time = 0x7f020015;
    public static int zk_feedback_iv_vip_intro = 0x7f020016;
    public static int zk_find_iv_new_pwd = 0x7f020017;
    public static int zk_h5_loaded = 0x7f020018;
    /**
     * The four float images take four consecutive ids, 0x7f020019 to 0x7f02001c, sorted as left,
     * logo, menu_bg, right.
     */
    public static int zk_image_float_left = 0x7f020019;
    public static int zk_image_float_logo = 0x7f02001a;
    public static int zk_image_float_menu_bg = 0x7f02001b;
    public static int zk_image_float_right = 0x7f02001c;
    public static int zk_intro = 0x7f02001d;
    public static int zk_list_divider = 0x7f02001e;
    public static int zk_list_item_click = 0x7f02001f;
    public static int zk_loading_progressbar = 0x7f020020;
    public static int zk_menu_account = 0x7f020021;
    public static int zk_menu_bg = 0x7f020022;
    public static int zk_menu_fb = 0x7f020023;
    public static int zk_menu_gift = 0x7f020024;
    public static int zk_menu_vip = 0x7f020025;
    public static int zk_password_clear = 0x7f020026;
    public static int zk_platform_score = 0x7f020027;
    public static int zk_res2_account = 0x7f020028;
    public static int zk_res2_account_unfold = 0x7f020029;
    public static int zk_res2_agreement_check = 0x7f02002a;
    public static int zk_res2_agreement_not_check = 0x7f02002b;
    public static int zk_res2_back = 0x7f02002c;
    public static int zk_res2_bg_logo = 0x7f02002d;
    public static int zk_res2_bg_logo_2 = 0x7f02002e;
    public static int zk_res2_common_fragment_shape_bg = 0x7f02002f;
    public static int zk_res2_container_shape_bg = 0x7f020030;
    /**
     * These zk_res2_feedback_ ids (0x7f020031 to 0x7f020033) are distinct from the zk_feedback_
     * ones above (0x7f020013 to 0x7f020015), so choosing the prefix chooses a different image.
     */
    public static int zk_res2_feedback_iv_qq = 0x7f020031;
    public static int zk_res2_feedback_iv_tel = 0x7f020032;
    public static int zk_res2_feedback_iv_time = 0x7f020033;
    public static int zk_res2_logo = 0x7f020034;
    public static int zk_res2_lv_item_account = 0x7f020035;
    public static int zk_res2_other_login_arrow = 0x7f020036;
    /**
     * The hide and show images have adjacent ids 0x7f020037 and 0x7f020038, but nothing links
     * them; code switching between them must name both fields.
     */
    public static int zk_res2_password_hide = 0x7f020037;
    public static int zk_res2_password_show = 0x7f020038;
    public static int zk_res2_phone = 0x7f020039;
    public static int zk_res2_protocol_shape_bg = 0x7f02003a;
    public static int zk_res2_pwd = 0x7f02003b;
    public static int zk_res2_radiogroup_shape_bg = 0x7f02003c;
    /**
     * Each of the three tab icons has a _checked and a _normal id, six values from 0x7f02003d to
     * 0x7f020042, each pair with checked first.
     */
    public static int zk_res2_rbtn_account_checked = 0x7f02003d;
    public static int zk_res2_rbtn_account_normal = 0x7f02003e;
    public static int zk_res2_rbtn_phone_checked = 0x7f02003f;
    public static int zk_res2_rbtn_phone_normal = 0x7f020040;
    public static int zk_res2_rbtn_quick_checked = 0x7f020041;
    public static int zk_res2_rbtn_quick_normal = 0x7f020042;
    /**
     * The selector entries are ids of their own, 0x7f020043 to 0x7f020048, separate from the
     * checked and normal ids above.
     */
    public static int zk_res2_selector_checkbox_agreement = 0x7f020043;
    public static int zk_res2_selector_checkbox_password = 0x7f020044;
    public static int zk_res2_selector_rbtn_account = 0x7f020045;
    public static int zk_res2_selector_rbtn_one_key = 0x7f020046;
    public static int zk_res2_selector_rbtn_phone = 0x7f020047;
    public static int zk_res2_selector_rbtn_text_color = 0x7f020048;
    public static int zk_res2_service = 0x7f020049;
    public static int zk_res2_shape_btn_cyan_default = 0x7f02004a;
    public static int zk_res2_shape_btn_get_verify_code = 0x7f02004b;
    public static int zk_res2_shape_edit_text = 0x7f02004c;
    public static int zk_res2_shape_lv_bg = 0x7f02004d;
    /**
     * zk_shape_edit_text (0x7f02004e) and zk_res2_shape_edit_text (0x7f02004c) are two ids despite
     * the shared suffix, so swapping one for the other refers to a different drawable.
     */
    public static int zk_shape_edit_text = 0x7f02004e;
    public static int zk_vip_user = 0x7f02004f;
    public static int zk_welfare_rl_game_gift = 0x7f020050;
    /**
     * Last in name order, so it holds the highest value in the class, 0x7f020051.
     */
    public static int zk_welfare_rl_score_exchange = 0x7f020051;
}
