package com.torvofen.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

// A behaviour attached to a template widget (tap, swipe, timer); it fires the widget's callback
public class WidgetBehavior {
    public Context context;
    public TemplateWidget widget;
    public TemplateAction action;
    public Map<String, String> attributes;
    public String tag;
    public ClickActionHandler clickCallback;

    public WidgetBehavior(Context context) {
        this.context = context;
    }

    public void setWidget(TemplateWidget widget) {
        this.widget = widget;
        this.clickCallback = widget.clickCallback;
    }

    public void setAction(TemplateAction action) {
        this.action = action;
        this.attributes = action.options.params;
        this.tag = action.options.host;
    }

    public void start() {
        perform();
    }

    // By default the widget's touches go to handleEvent; timed behaviours override this
    public boolean perform(Object... args) {
        if (widget == null || widget.view == null) {
            return false;
        }
        widget.view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleEvent(event);
            }
        });
        return true;
    }

    public boolean handleEvent(Object... args) {
        return false;
    }
}
