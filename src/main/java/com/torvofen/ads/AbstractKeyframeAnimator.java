package com.torvofen.ads;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;

import com.bytedance.adsdk.ugeno.f.it;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class AbstractKeyframeAnimator {

    public List<PropertyValuesHolder> holders;
    public List<Keyframe> keyframes;
    public TemplateWidget widget;
    public Context context;
    public String animProperty;
    public Map<Float, String> keyframeMap;
    public it typeInfo;

    public AbstractKeyframeAnimator(Context context, TemplateWidget widget, String propertyName, Map<Float, String> keyframes) {
        this.context = context;
        this.animProperty = propertyName;
        this.keyframeMap = keyframes;
        this.holders = new ArrayList<>();
        this.keyframes = new ArrayList<>();
        this.typeInfo = it.oOOo0o(this.animProperty);
        this.widget = widget;
    }

    public String getType() {
        return this.typeInfo.oOoo00Oo();
    }

    public List<PropertyValuesHolder> createHolders() {
        String propertyName = this.typeInfo.ڱ();
        buildKeyframes();
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(propertyName, this.keyframes.toArray(new Keyframe[0]));
        TypeEvaluator evaluator = createEvaluator();
        if (evaluator != null) {
            holder.setEvaluator(evaluator);
        }
        this.holders.add(holder);
        return this.holders;
    }

    public void buildKeyframes() {
        if (this.keyframeMap != null && this.keyframeMap.size() > 0) {
            if (this.keyframeMap != null && this.keyframeMap.size() > 0 ? !this.keyframeMap.containsKey(Float.valueOf(0.0f)) : true) {
                addStartFrame();
            }
            for (Map.Entry<Float, String> entry : this.keyframeMap.entrySet()) {
                if (entry != null) {
                    addKeyframe(entry.getKey().floatValue() / 100.0f, entry.getValue());
                }
            }
            if (this.keyframeMap != null && this.keyframeMap.size() > 0 && (this.keyframeMap instanceof TreeMap)) {
                float maxIndex = (Float) ((TreeMap) this.keyframeMap).lastKey();
                if (maxIndex != 100.0f) {
                    addKeyframe(1.0f, this.keyframeMap.get(Float.valueOf(maxIndex)));
                }
            }
        }
    }

    public abstract void addStartFrame();

    public abstract void addKeyframe(float fraction, String value);

    public abstract TypeEvaluator createEvaluator();
}
