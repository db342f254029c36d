/*
 * Fires the widget's click action on a timer. perform reads loop and duration from the attributes
 * and posts message 1001 after the interval, and handleMsg answers each 1001 by calling the click
 * callback with the action options.
 */
package com.torvofen.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimerBehavior extends WidgetBehavior implements WeakHandler.MessageCallback {
    /**
     * Also used when duration is missing or unparsable, because 5000 is the parse default.
     */
    public int intervalMillis = 5000;
    public int loopCount;
    public Handler refreshHandler = new WeakHandler(Looper.getMainLooper(), this);

    public TimerBehavior(Context context) {
        super(context);
    }

    @Override
    public boolean perform(Object... objects) {
        if (this.attributes != null) {
            this.loopCount = CommonUtils.parseIntOrDefault(this.attributes.get("loop"), 0);
            this.intervalMillis = CommonUtils.parseIntOrDefault(this.attributes.get("duration"), 5000);
        }
        // With duration 2000 the first click fires 2 s after perform; calling perform again adds a
        // second pending message.
        this.refreshHandler.sendEmptyMessageDelayed(1001, this.intervalMillis);
        return true;
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what != 1001) return;
        this.clickCallback.onClick(this.widget, this.tag, this.action.options);
        // A loop of 0 or less (the default) re-posts forever; a positive loop fires once and drops
        // any pending 1001 messages.
        if (this.loopCount <= 0) {
            this.refreshHandler.sendEmptyMessageDelayed(1001, this.intervalMillis);
        } else {
            this.refreshHandler.removeMessages(1001);
        }
    }
}
