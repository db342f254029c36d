package com.torvofen.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

// A behaviour attached to a template widget (tap, swipe, timer); it fires the widget's callback
public class TouchView {
    public Context context;
    public TaskContext taskContext;
    public TaskFactory taskConfig;
    public Map<String, String> attributes;
    public String tag;
    public ClickActionHandler clickCallback;

    public TouchView(Context context) {
        this.context = context;
    }

    public void setContext(TaskContext taskContext) {
        this.taskContext = taskContext;
        this.clickCallback = taskContext.clickCallback;
    }

    public void setOptions(TaskFactory taskConfig) {
        this.taskConfig = taskConfig;
        this.attributes = taskConfig.options.params;
        this.tag = taskConfig.options.host;
    }

    public void start() {
        perform();
    }

    // By default the widget's touches go to handleEvent; timed behaviours override this
    public boolean perform(Object... args) {
        if (taskContext == null || taskContext.view == null) {
            return false;
        }
        taskContext.view.setOnTouchListener(new View.OnTouchListener() {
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
