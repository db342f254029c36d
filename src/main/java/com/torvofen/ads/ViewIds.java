/*
 * Named int constants, one per view name. As static final literals they are compiled into the code
 * that uses them, so callers must be rebuilt after a value changes.
 */
package com.torvofen.ads;

public final class ViewIds {

    /**
     * Each value below differs from every other, so a lookup by one of them finds a single view
     * name; a new entry needs a value not already used.
     */
    public static final int add_content = 2131230747;
    public static final int bgLayout = 2131231446;
    public static final int btn_back = 2131231450;
    public static final int btn_enter = 2131231452;
    public static final int btn_exit = 2131231453;
    public static final int btn_recommend = 2131231454;
    public static final int btn_submit = 2131231455;
    public static final int dialogScrollView = 2131231478;
    public static final int layout_privacy_title = 2131231510;
    public static final int layout_recommend_title = 2131231511;
    public static final int layout_terms_title = 2131231512;
    public static final int layout_to_do = 2131231513;
    public static final int line = 2131231539;
    public static final int loading_dialog = 2131231547;
    public static final int s_v = 2131231575;
    public static final int text_privacy_title = 2131231621;
    public static final int tv_QQ_tips = 2131231644;
    public static final int tv_bottom_tips = 2131231650;
    public static final int tv_bottom_tips2 = 2131231651;
    public static final int tv_note = 2131231656;
    public static final int tv_privacy_tips = 2131231659;
    public static final int tv_privacy_tips_text = 2131231660;
    public static final int tv_tips = 2131231661;
    public static final int tv_tips_title = 2131231662;
    public static final int web_view = 2131231671;
    public static final int web_view_container = 2131231672;
}
