/*
 * Assigns an integer id to each named view across the layouts, so code can find a view by field
 * name. The fields are listed by name but their values are not in that order: together the 128
 * fields span 0x7f090000 to 0x7f09007f, so neighbouring lines rarely hold neighbouring values.
 */
package com.galratro.core;

public final class id
{
    /**
     * This field is 0x7f09002d while izk_scrollView1, listed after it, is 0x7f09002c, so no id
     * here can be worked out from the line above or below it.
     */
    public static int izk_linearLayout1 = 0x7f09002d;
    public static int izk_scrollView1 = 0x7f09002c;
    public static int izk_textView3 = 0x7f09002f;
    public static int ll_account = 0x7f090079;
    public static int ll_feedback = 0x7f09007b;
    public static int ll_gift = 0x7f09007a;
    public static int ll_menu = 0x7f090077;
    public static int ll_menu_content = 0x7f090078;
    public static int ll_vip = 0x7f09007c;
    /**
     * The float view group holds the three highest values in the class, 0x7f09007d, 0x7f09007e and
     * 0x7f09007f.
     */
    public static int pj_float_view = 0x7f09007d;
    public static int pj_float_view_icon_imageView = 0x7f09007e;
    public static int pj_float_view_icon_notify = 0x7f09007f;
    /**
     * zk_bind_btn_submit, zk_find_btn_submit and zk_reset_pwd_btn_submit are three separate ids,
     * 0x7f090026, 0x7f09001c and 0x7f090033, so each screen's submit button must be looked up with
     * its own field.
     */
    public static int zk_bind_btn_submit = 0x7f090026;
    /**
     * zk_common_webview (0x7f090005) and zk_res2_common_webview (0x7f090074) are separate ids
     * despite the shared suffix; one cannot stand in for the other.
     */
    public static int zk_common_webview = 0x7f090005;
    public static int zk_container_layout_main_frame = 0x7f090004;
    /**
     * This name spells FAQ in capitals while zk_feedback_rl_faq uses lower case; Java names are
     * case-sensitive, so each must be written exactly as declared.
     */
    public static int zk_feedback_iv_FAQ = 0x7f090010;
    public static int zk_feedback_iv_logo = 0x7f090013;
    public static int zk_feedback_iv_vip_intro = 0x7f090012;
    public static int zk_feedback_ll_logo = 0x7f090007;
    public static int zk_feedback_rl_faq = 0x7f09000f;
    public static int zk_feedback_rl_qq = 0x7f09000b;
    public static int zk_feedback_rl_tel = 0x7f090008;
    public static int zk_feedback_rl_vip_intro = 0x7f090011;
    /**
     * The qq and tel text ids here (0x7f09000c, 0x7f09000d, 0x7f090009, 0x7f09000a) differ from
     * the zk_res2_feedback_tv_ ids further down, so code for one feedback layout cannot reuse the
     * other's fields.
     */
    public static int zk_feedback_tv_qq_1 = 0x7f09000c;
    public static int zk_feedback_tv_qq_2 = 0x7f09000d;
    public static int zk_feedback_tv_tel_1 = 0x7f090009;
    public static int zk_feedback_tv_tel_2 = 0x7f09000a;
    public static int zk_feedback_tv_time = 0x7f09000e;
    public static int zk_find_btn_submit = 0x7f09001c;
    public static int zk_find_et_get_code = 0x7f09001a;
    public static int zk_find_et_new_pwd = 0x7f09001b;
    public static int zk_find_et_tel_code = 0x7f090019;
    public static int zk_find_et_tel_number = 0x7f090017;
    /**
     * The account group's ids are scattered: back is 0x7f090002 and title 0x7f090001, while the
     * list view and item ids sit between 0x7f09001e and 0x7f090045.
     */
    public static int zk_float_btn_account_back = 0x7f090002;
    public static int zk_float_btn_account_bind_phone_code = 0x7f090024;
    public static int zk_float_btn_account_bind_phone_get_code = 0x7f090025;
    public static int zk_float_btn_account_bind_phone_number = 0x7f090023;
    /**
     * The send button is 0x7f090003, apart from the number, code and get_code fields at 0x7f090023
     * to 0x7f090025, even though all four share the bind_phone prefix.
     */
    public static int zk_float_btn_account_bind_phone_send = 0x7f090003;
    public static int zk_float_btn_account_item_bindPhone = 0x7f090045;
    public static int zk_float_btn_account_item_icon = 0x7f090042;
    public static int zk_float_btn_account_item_image = 0x7f090043;
    public static int zk_float_btn_account_item_layout = 0x7f090041;
    public static int zk_float_btn_account_item_name = 0x7f090044;
    public static int zk_float_btn_account_listView = 0x7f09001e;
    public static int zk_float_btn_account_real_name_name = 0x7f090028;
    public static int zk_float_btn_account_real_name_number = 0x7f09002a;
    public static int zk_float_btn_account_reset_pass_new_pass = 0x7f090031;
    public static int zk_float_btn_account_reset_pass_new_pass_two = 0x7f090032;
    public static int zk_float_btn_account_reset_pass_old_pass = 0x7f090030;
    public static int zk_float_btn_account_reset_pass_user_name = 0x7f09002e;
    public static int zk_float_btn_account_sa = 0x7f090035;
    public static int zk_float_btn_account_title = 0x7f090001;
    public static int zk_float_btn_account_user_image = 0x7f09003c;
    public static int zk_float_btn_account_user_name = 0x7f09003f;
    public static int zk_iv_image_platform_score = 0x7f090038;
    public static int zk_iv_platform_score_intro = 0x7f090039;
    public static int zk_iv_vip_user = 0x7f09003d;
    public static int zk_linearLayout1 = 0x7f090006;
    public static int zk_linearLayout3 = 0x7f090018;
    public static int zk_linearLayout4 = 0x7f090015;
    public static int zk_ll_loading_dialog = 0x7f090020;
    /**
     * zk_lv_account here is 0x7f090040, a view id; layout.zk_lv_account with the same name is
     * 0x7f030010, a layout id, so the class prefix decides which one code gets.
     */
    public static int zk_lv_account = 0x7f090040;
    public static int zk_pb_loading_progress_bar = 0x7f090021;
    public static int zk_real_name_btn_save = 0x7f09002b;
    public static int zk_real_name_id_card = 0x7f090029;
    public static int zk_real_name_name = 0x7f090027;
    /**
     * This field holds 0x7f090000, the lowest value in the class.
     */
    public static int zk_relativeLayout1 = 0x7f090000;
    public static int zk_res2_back = 0x7f090050;
    public static int zk_res2_btn_at_once_register = 0x7f090072;
    public static int zk_res2_btn_bind_phone = 0x7f090061;
    public static int zk_res2_btn_continue_game = 0x7f09004d;
    public static int zk_res2_btn_exit_game = 0x7f09004c;
    public static int zk_res2_btn_get_verify_code = 0x7f09005f;
    public static int zk_res2_btn_login = 0x7f090059;
    public static int zk_res2_btn_pay_cancel = 0x7f090053;
    public static int zk_res2_btn_pay_continue = 0x7f090054;
    public static int zk_res2_btn_reg = 0x7f09005b;
    public static int zk_res2_btn_sure = 0x7f09006c;
    public static int zk_res2_chk_agreement = 0x7f09005c;
    public static int zk_res2_chk_next_remind = 0x7f090062;
    public static int zk_res2_chk_password = 0x7f090052;
    public static int zk_res2_common_webview = 0x7f090074;
    public static int zk_res2_etx_account = 0x7f090055;
    public static int zk_res2_etx_one_key_register_pwd = 0x7f090071;
    public static int zk_res2_etx_phone = 0x7f09005e;
    public static int zk_res2_etx_pwd = 0x7f090056;
    public static int zk_res2_etx_verify_code = 0x7f090060;
    public static int zk_res2_feedback_ll_qq_1 = 0x7f090067;
    public static int zk_res2_feedback_ll_qq_2 = 0x7f090069;
    public static int zk_res2_feedback_ll_tel_1 = 0x7f090063;
    public static int zk_res2_feedback_ll_tel_2 = 0x7f090065;
    public static int zk_res2_feedback_tv_qq_1 = 0x7f090068;
    public static int zk_res2_feedback_tv_qq_2 = 0x7f09006a;
    public static int zk_res2_feedback_tv_tel_1 = 0x7f090064;
    public static int zk_res2_feedback_tv_tel_2 = 0x7f090066;
    public static int zk_res2_feedback_tv_time = 0x7f09006b;
    public static int zk_res2_flyt_fragment_container = 0x7f09004b;
    public static int zk_res2_group_tab = 0x7f090047;
    /**
     * The field is spelled unflod, unlike the drawable zk_res2_account_unfold, and references must
     * use this spelling as written.
     */
    public static int zk_res2_iv_account_unflod = 0x7f09006e;
    public static int zk_res2_iv_service = 0x7f09005a;
    public static int zk_res2_ll_account_register = 0x7f090058;
    public static int zk_res2_ll_container_fragment = 0x7f090046;
    public static int zk_res2_ll_forget_pwd = 0x7f090057;
    public static int zk_res2_ll_phone_register = 0x7f090073;
    public static int zk_res2_llyt_login_account = 0x7f09006d;
    public static int zk_res2_lv_account = 0x7f090075;
    public static int zk_res2_other_login = 0x7f09006f;
    /**
     * The three tab buttons take 0x7f090048 to 0x7f09004a, just above zk_res2_group_tab at
     * 0x7f090047, but their listed order (account, one key, phone) differs from their value order
     * (one key, account, phone).
     */
    public static int zk_res2_rbtn_tab_account_login = 0x7f090049;
    public static int zk_res2_rbtn_tab_one_key_login = 0x7f090048;
    public static int zk_res2_rbtn_tab_phone_login = 0x7f09004a;
    public static int zk_res2_rl_titlebar = 0x7f09004e;
    public static int zk_res2_split_line = 0x7f090051;
    public static int zk_res2_title = 0x7f09004f;
    public static int zk_res2_tv_item = 0x7f090076;
    public static int zk_res2_tv_message = 0x7f09001f;
    public static int zk_res2_tv_protocol = 0x7f09005d;
    public static int zk_res2_tx_one_key_register_account = 0x7f090070;
    public static int zk_res_banner = 0x7f090034;
    public static int zk_res_banner_img = 0x7f090036;
    public static int zk_reset_pwd_btn_submit = 0x7f090033;
    public static int zk_rl_platform_score = 0x7f090037;
    public static int zk_rl_titlebar = 0x7f090014;
    public static int zk_scrollView1 = 0x7f09001d;
    public static int zk_textView2 = 0x7f09003e;
    public static int zk_textView4 = 0x7f090016;
    public static int zk_tv_loading_remind = 0x7f090022;
    public static int zk_tv_platform_score = 0x7f09003b;
    /**
     * Though listed last, this field holds 0x7f09003a, just below zk_tv_platform_score at
     * 0x7f09003b.
     */
    public static int zk_tv_value_platform_score = 0x7f09003a;
}
