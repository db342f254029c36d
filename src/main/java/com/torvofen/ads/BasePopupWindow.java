package com.torvofen.ads;

import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    public static final int DEFAULT_FLAGS = 0;
}
