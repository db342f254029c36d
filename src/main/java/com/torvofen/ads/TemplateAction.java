package com.torvofen.ads;

import java.util.List;
import java.util.Map;

// A template action: the action URI (scheme://host?params) and the handler URIs it runs
public class TemplateAction {
    public TaskOptions options;
    public List<TaskOptions> handlers;

    public static class TaskOptions {
        public String scheme;
        public String host;
        public Map<String, String> params;
    }
}
