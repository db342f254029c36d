package com.torvofen.ads;

import android.content.Context;
import android.view.View;

// A template widget: properties set by name, a view made by createView and styled by applyStyle
public abstract class TemplateWidget {
    public Context context;
    public View view;
    // Handed to the behaviours attached to this widget (CommonUtils.createActionFromJson)
    public ClickActionHandler clickCallback;

    public TemplateWidget(Context context) {
        this.context = context;
    }

    public void applyStyle() {
    }

    public void setProperty(String key, String value) {
    }

    public abstract View createView();
}
