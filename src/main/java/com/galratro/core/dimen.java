/*
 * Lists integer resource ids for the heights, widths, margins, paddings and text sizes, one field
 * per dimension name. Values run from 0x7f060000 to 0x7f060012 in name order, each exactly one
 * above the line before.
 */
package com.galratro.core;

public final class dimen
{
    public static int zk_res2_btn_height = 0x7f060000;
    public static int zk_res2_check_box_protocol_margin = 0x7f060001;
    public static int zk_res2_check_box_protocol_width = 0x7f060002;
    public static int zk_res2_edge_width = 0x7f060003;
    public static int zk_res2_etx_height = 0x7f060004;
    public static int zk_res2_left_tab_width = 0x7f060005;
    public static int zk_res2_logo_height = 0x7f060006;
    public static int zk_res2_main_height = 0x7f060007;
    public static int zk_res2_main_width = 0x7f060008;
    public static int zk_res2_margin_protocol_width = 0x7f060009;
    public static int zk_res2_right_padding_16 = 0x7f06000a;
    public static int zk_res2_split_line_margin = 0x7f06000b;
    public static int zk_res2_split_line_width = 0x7f06000c;
    public static int zk_res2_text_size_etx = 0x7f06000d;
    public static int zk_res2_text_size_left_tab = 0x7f06000e;
    public static int zk_res2_text_size_protocol = 0x7f06000f;
    /**
     * Names sort as text rather than by number, so padding_10 comes before padding_8 and gets the
     * lower id, 0x7f060010 against 0x7f060011.
     */
    public static int zk_res2_view_padding_10 = 0x7f060010;
    public static int zk_res2_view_padding_8 = 0x7f060011;
    public static int zk_text_size_title_bar_middle = 0x7f060012;
}
