/*
 * Maps each color name used by the interface to an integer resource id, so code refers to a color
 * by field rather than by raw number. Every value shares the high half 0x7f05, and the low half
 * rises by one per field from 0x0000 to 0x001b in the alphabetical order of the names.
 */
package com.galratro.core;

public final class color
{
    /**
     * These fields are static but not final, so they are not compile-time constants: they cannot
     * be used as switch case labels, and any code can reassign them at run time, changing what
     * every later reader gets.
     */
    public static int zk_button_blue_default = 0x7f050000;
    public static int zk_button_blue_press = 0x7f050001;
    public static int zk_button_white_default = 0x7f050002;
    public static int zk_button_white_press = 0x7f050003;
    /* 列表点击效果 */
    public static int zk_list_item_click_drawable = 0x7f050004;
    public static int zk_list_item_click_focused = 0x7f050005;
    public static int zk_list_item_click_pressed = 0x7f050006;
    /* 主色 */
    public static int zk_main_color = 0x7f050007;
    public static int zk_main_color_background = 0x7f050008;
    public static int zk_main_color_driver = 0x7f050009;
    public static int zk_main_color_pressed = 0x7f05000a;
    public static int zk_res2_bg_account = 0x7f05000b;
    public static int zk_res2_bg_main_color = 0x7f05000c;
    public static int zk_res2_black = 0x7f05000d;
    /* 退出界面相关颜色 */
    public static int zk_res2_exit_background = 0x7f05000e;
    public static int zk_res2_exit_btn_gray = 0x7f05000f;
    /* 框体颜色 */
    public static int zk_res2_frame_gray_white = 0x7f050010;
    /* 分割线颜色 */
    public static int zk_res2_split_line_gray_white = 0x7f050011;
    /* 左侧选项字体颜色 */
    public static int zk_res2_text_color_left_tab = 0x7f050012;
    public static int zk_res2_text_gray_black = 0x7f050013;
    public static int zk_res2_text_main_color = 0x7f050014;
    /* 标题颜色 */
    public static int zk_res2_title_color = 0x7f050015;
    public static int zk_res2_white = 0x7f050016;
    /* 黑色字体 */
    public static int zk_text_color_dark = 0x7f050017;
    /* 白色字体 */
    public static int zk_text_color_light = 0x7f050018;
    /* 正常内容的字体的颜色 */
    public static int zk_text_color_normal = 0x7f050019;
    /* 透明 */
    public static int zk_uc_transparent = 0x7f05001a;
    /* 白色 */
    public static int zk_white = 0x7f05001b;
}
