package com.torvofen.ads;

// A widget's event callback: a behaviour on the widget fired (tag is the behaviour's action name)
public interface ClickActionHandler {
    void onClick(TemplateWidget widget, String tag, TemplateAction.TaskOptions options);
}
