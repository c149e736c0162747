/*
 * Holds integer ids for the interface text, from button labels to dialog messages, so code fetches
 * text by id instead of embedding literals. Values go from 0x7f070000 to 0x7f070022 in name order,
 * one per field.
 */
package com.galratro.core;

public final class string
{
    public static int zk_res2_account_login = 0x7f070000;
    public static int zk_res2_account_register = 0x7f070001;
    /**
     * zk_res2_bind_btn_sure and zk_res2_bind_phone_sure are different ids, 0x7f070002 and
     * 0x7f070004, so each refers to its own text.
     */
    public static int zk_res2_bind_btn_sure = 0x7f070002;
    public static int zk_res2_bind_phone = 0x7f070003;
    public static int zk_res2_bind_phone_sure = 0x7f070004;
    public static int zk_res2_btn_cancel = 0x7f070005;
    public static int zk_res2_btn_login = 0x7f070006;
    public static int zk_res2_btn_ok = 0x7f070007;
    /**
     * zk_res2_btn_reg and zk_res2_btn_register are distinct ids one apart; choosing between them
     * picks a different text resource.
     */
    public static int zk_res2_btn_reg = 0x7f070008;
    public static int zk_res2_btn_register = 0x7f070009;
    public static int zk_res2_confirm_exit = 0x7f07000a;
    public static int zk_res2_customer_service = 0x7f07000b;
    /**
     * The quit and realname dialogs each get a close label, a continue label and a detail text,
     * three ids per dialog laid out in the same order.
     */
    public static int zk_res2_dialog_pay_quit_btn_close = 0x7f07000c;
    public static int zk_res2_dialog_pay_quit_btn_continue = 0x7f07000d;
    public static int zk_res2_dialog_pay_quit_text_detail = 0x7f07000e;
    public static int zk_res2_dialog_pay_realname_btn_close = 0x7f07000f;
    public static int zk_res2_dialog_pay_realname_btn_continue = 0x7f070010;
    public static int zk_res2_dialog_pay_realname_text_detail = 0x7f070011;
    public static int zk_res2_feedback = 0x7f070012;
    public static int zk_res2_find_pwd = 0x7f070013;
    public static int zk_res2_first_bind_info = 0x7f070014;
    public static int zk_res2_forget_pwd = 0x7f070015;
    public static int zk_res2_get_verification_code = 0x7f070016;
    public static int zk_res2_input_account = 0x7f070017;
    public static int zk_res2_input_password = 0x7f070018;
    public static int zk_res2_input_phone = 0x7f070019;
    public static int zk_res2_input_verify_code = 0x7f07001a;
    public static int zk_res2_next_no_remind = 0x7f07001b;
    public static int zk_res2_one_key_login = 0x7f07001c;
    public static int zk_res2_password_instruction = 0x7f07001d;
    public static int zk_res2_phone_login = 0x7f07001e;
    public static int zk_res2_phone_register = 0x7f07001f;
    public static int zk_res2_protocol_title = 0x7f070020;
    public static int zk_res2_string_filter = 0x7f070021;
    public static int zk_res2_user_agreement = 0x7f070022;
}
