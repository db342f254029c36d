package com.torvofen.ads;

public final class ResourceIds {
    public static final int dialog_login = 2131362018;
    public static final int view_loadingdialog = 2131362051;

    public static final int activity_privacy_policy = 2131361820;
    public static final int activity_recommend = 2131361821;
    public static final int activity_terms = 2131361822;
    public static final int dialog_prevention = 2131362019;
    public static final int dialog_privacy = 2131362020;
    public static final int dialog_qq = 2131362021;

    public static final int img_icon = 2131231760;
    public static final int tv_title = 2131231761;
    public static final int tv_desc = 2131231762;
    public static final int btn_close = 2131231763;
    public static final int progressBar = 2131231764;
    public static final int game_webview = 2131231765;
    public static final int swipe_fresh = 2131231766;
}
