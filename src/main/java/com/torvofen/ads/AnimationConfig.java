package com.torvofen.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnimationConfig {

    /**动画执行的次数，-1表示无限循环*/
    public float loop;
    /**RepeatMode*/
    public String loopMode;
    /** 运行子动画的顺序*/
    public String ordering;
    /**动画的开始延迟时间【默认0】,占位符替换为真实值，
     * 表达式字符串转换成数字,如表达式不合法则为0*/
    public long startDelay;
    /**动画的时长*/
    public long duration;
    public List<AnimatorItem> animators;
    /** CommonUtils.parseAnimationConfig: 延迟、播放次数与方向、变换原点、时间曲线、效果和各属性的关键帧（百分比 -> 值） */
    public long delay;
    public int playCount;
    public String playDirection;
    public String transformOrigin;
    public String timingFunction;
    public JSONObject effect;
    public HashMap<String, TreeMap<Float, String>> keyframes;

    /**
     * 动画实例对象，动画不需要都支持以下所有的字段
     */
    public static class AnimatorItem {

        /** 动画的类型*/
        public String type;
        /**动画执行的次数，-1表示无限循环*/
        public float loop;
        /**RepeatMode*/
        public String loopMode;
        /** 动画起始值*/
        public float valueFrom;
        /**动画结束值*/
        public float valueTo;
        /**仅当类型为ripple时有此字段*/
        public String rippleColor;
        /** 属性动画的值*/
        public float[] values;
        /**动画的开始延迟时间【默认0】,占位符替换为真实值，
         * 表达式字符串转换成数字,如表达式不合法则为0*/
        public long startDelay;
        /**动画的时长*/
        public long duration;
        /** 插值器*/
        public String interpolator;

        public String getType() {
            return type;
        }

    }

    public static AnimationConfig parse(JSONObject jsonObject, AdSlot adSlot) {
        if (jsonObject == null) {
            return null;
        }
        AnimationConfig config = new AnimationConfig();
        config.ordering = jsonObject.optString("ordering");
        String loop = jsonObject.optString("loop");
        if (TextUtils.equals("infinite", loop)) {
            config.loop = -1f;
        } else {

            try {
                config.loop = Float.parseFloat(loop);
            } catch (NumberFormatException e) {
                config.loop = 0;
            }
        }
        config.duration = jsonObject.optLong("duration", 0);
        String startDelay = CommonUtils.resolveTemplate(jsonObject.optString("startDelay"), adSlot.getTemplateJson());
        try {
            config.startDelay = Long.parseLong(startDelay);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            config.startDelay = 0;
        }

        config.loopMode = jsonObject.optString("loopMode");
        JSONArray animatorsJson = jsonObject.optJSONArray("animators");
        if (animatorsJson != null) {
            List<AnimatorItem> animatorItemList = new ArrayList<>();
            for (int i = 0; i < animatorsJson.length(); i++) {
                JSONObject animatorItem = animatorsJson.optJSONObject(i);
                AnimatorItem item = null;
                if (animatorItem != null) {
                    item = new AnimatorItem();
                    item.duration = animatorItem.optLong("duration");
                    String itemLoop = animatorItem.optString("loop");
                    if (TextUtils.equals("infinite", itemLoop)) {
                        item.loop = -1f;
                    } else {
                        try {
                            item.loop = Float.parseFloat(itemLoop);
                        } catch (NumberFormatException e) {
                            item.loop = 0;
                        }
                    }
                    item.loopMode = animatorItem.optString("loopMode");
                    item.type = animatorItem.optString("type");
                    if (TextUtils.equals(item.getType(), "ripple")) {
                        item.rippleColor = animatorItem.optString("rippleColor");
                    }


                    View view = adSlot.getView();
                    Context context = view == null ? null : view.getContext();
                    //如果是背景渐变，需要获取颜色
                    if (TextUtils.equals(item.getType(), "backgroundColor")) {
                        String valueTo = CommonUtils.resolveTemplate(animatorItem.optString("valueTo"), adSlot.getTemplateJson());
                        String valueFromStr = animatorItem.optString("valueFrom");
                        int valueFrom = CommonUtils.parseColor(valueFromStr);
                        int valueToInt = CommonUtils.parseColor(valueTo);
                        item.valueFrom = valueFrom;
                        item.valueTo = valueToInt;
                    } else if ((TextUtils.equals(item.getType(), "translateX")
                            || TextUtils.equals(item.getType(), "translateY"))
                            && context != null) {
                        //dp 转 px
                        try {
                            float valueFrom = BlurUtils.dpToPx(context, (float) animatorItem.optDouble("valueFrom"));
                            float valueTo = BlurUtils.dpToPx(context, (float) animatorItem.optDouble("valueTo"));
                            item.valueFrom = valueFrom;
                            item.valueTo = valueTo;
                        } catch (Exception e) {
                            //ignore
                        }
                    } else {
                        item.valueFrom = (float) animatorItem.optDouble("valueFrom");
                        item.valueTo = (float) animatorItem.optDouble("valueTo");
                    }

                    item.interpolator = animatorItem.optString("interpolator");
                    String itemStartDelay = CommonUtils.resolveTemplate(animatorItem.optString("startDelay"), adSlot.getTemplateJson());
                    try {
                        item.startDelay = Long.parseLong(itemStartDelay);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        item.startDelay = 0;
                    }

                    JSONArray values = animatorItem.optJSONArray("values");
                    if (values != null && values.length() > 0) {
                        float[] valuesArray = new float[values.length()];
                        if ((TextUtils.equals(item.getType(), "translateX")
                                || TextUtils.equals(item.getType(), "translateY"))
                                && context != null) {
                            //dp 转 px
                            for (int i2 = 0; i2 < values.length(); i2++) {
                                valuesArray[i2] = BlurUtils.dpToPx(context, (float) values.optDouble(i2));
                            }
                        } else {
                            for (int i2 = 0; i2 < values.length(); i2++) {
                                valuesArray[i2] = (float) values.optDouble(i2);
                            }
                        }
                        item.values = valuesArray;
                    }
                }
                animatorItemList.add(item);
            }
            config.animators = animatorItemList;
        }


        return config;
    }
}
