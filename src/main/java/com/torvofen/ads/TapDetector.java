package com.torvofen.ads;

import android.content.Context;
import android.view.MotionEvent;

// 点击检测视图：监听 ACTION_UP 事件来触发点击回调
public class TapDetector extends WidgetBehavior {

    public float downX;
    public float downY;
    public boolean moved;

    public TapDetector(Context context) {
        super(context);
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (args.length <= 0) {
            return false;
        }
        MotionEvent event = (MotionEvent) args[0];
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getRawX();
                float moveY = event.getRawY();
                if (Math.abs(moveX - downX) < 15f && Math.abs(moveY - downY) < 15f) break;
                moved = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                moved = false;
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    moved = false;
                    downX = 0f;
                    downY = 0f;
                    return false;
                }
                float upX = event.getRawX();
                float upY = event.getRawY();
                if (Math.abs(upX - downX) >= 15f || Math.abs(upY - downY) >= 15f) {
                    moved = false;
                    break;
                }
                if (clickCallback != null) {
                    clickCallback.onClick(widget, tag, action.options);
                    downX = 0f;
                    downY = 0f;
                }
                break;
            default:
                break;
        }
        return true;
    }
}
