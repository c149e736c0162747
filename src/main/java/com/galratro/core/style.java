/*
 * Holds integer ids for the styles applied to text views, edit fields, buttons, dialogs and
 * layouts, numbered 0x7f080000 to 0x7f08000e in name order.
 */
package com.galratro.core;

public final class style
{
    public static int dalan_text_view_black_left_padding = 0x7f080000;
    public static int zk_load_dialog = 0x7f080001;
    public static int zk_res2_base_edittext = 0x7f080002;
    public static int zk_res2_btn_verification_code = 0x7f080003;
    public static int zk_res2_cyan_button = 0x7f080004;
    /**
     * Each _low variant is a separate id right after its base style, so 0x7f080004 and 0x7f080005
     * name two different styles.
     */
    public static int zk_res2_cyan_button_low = 0x7f080005;
    public static int zk_res2_dialog_pay_quit_btn = 0x7f080006;
    public static int zk_res2_frame_llyt = 0x7f080007;
    public static int zk_res2_frame_llyt_low = 0x7f080008;
    public static int zk_res2_password_edittext = 0x7f080009;
    public static int zk_res2_radio_button_tab = 0x7f08000a;
    public static int zk_res2_right_tab_llyt = 0x7f08000b;
    public static int zk_res2_text_view_black = 0x7f08000c;
    public static int zk_res2_tv_split_line = 0x7f08000d;
    public static int zk_res2_verify_code = 0x7f08000e;
}
