/*
 * Turns a touch sequence into a swipe that fires the click callback. ACTION_DOWN records the start
 * point, and ACTION_UP or ACTION_CANCEL measures the travel from it along the configured
 * direction. When that travel reaches the distance threshold, it calls the ClickActionHandler with
 * the widget, tag and action options. Direction and threshold are read again from attributes
 * on every event, so changed attributes take effect on the next event.
 */
package com.torvofen.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

/**
 * 识别滑动手势
 */
public class SwipeGesture extends WidgetBehavior {
    public float startX, startY;
    public int distance = 0;
    public String direction = "up";

    public SwipeGesture(Context context) {
        super(context);
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (args.length > 0) {
            if (this.attributes != null) {
                // A missing or empty direction attribute becomes "all". Any value other than up,
                // down, left or right is measured as straight-line length.
                direction = TextUtils.isEmpty(this.attributes.get("direction")) ? "all" : this.attributes.get("direction");
                distance = CommonUtils.parseIntOrDefault(this.attributes.get("distance"), 0);
            }
            MotionEvent event = (MotionEvent) args[0];
            // ACTION_MOVE and other actions change nothing and still return true, so the view
            // keeps receiving the rest of the gesture.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float endX = event.getX();
                    float endY = event.getY();

                    // A threshold of 0 fires on release without measuring any movement.
                    if (distance == 0 && clickCallback != null) {
                        clickCallback.onClick(widget, this.tag, action.options);
                        return true;
                    }

                    int swipeX = BlurUtils.pxToDp(context, endX - startX);
                    int swipeY = BlurUtils.pxToDp(context, endY - startY);
                    // swipeX becomes the distance travelled in the configured direction
                    switch (direction) {
                        case "up":
                            swipeX = -swipeY;
                            break;
                        case "down":
                            swipeX = swipeY;
                            break;
                        case "left":
                            swipeX = -swipeX;
                            break;
                        case "right":
                            break;
                        default:
                            swipeX = (int) Math.abs(Math.sqrt(Math.pow(swipeX, 2) + Math.pow(swipeY, 2)));
                    }

                    // Movement against the configured direction gives negative travel, so it is
                    // always rejected, whatever the threshold.
                    if (swipeX < distance) {
                        return false;
                    }

                    if (clickCallback != null) {
                        // The start point is reset only after a successful swipe.
                        startX = startY = 0;
                        clickCallback.onClick(widget, this.tag, action.options);
                    }
                    break;
            }
            return true;
        }
        return false;
    }
}
