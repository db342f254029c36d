package com.torvofen.ads;

import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class ShowTimerTask extends HolderTask {

    public ShowTimerTask(PlaybackHolder holder) {
        super(holder);

    }

    @Override
    public void onTick() {
        long delayDuration = holder.config.getDelay(holder.index);
        if (delayDuration >= 0) {
            holder.nextTime = SystemClock.uptimeMillis() + delayDuration;
            if (holder.isVisible()) {
                if (holder.active && !holder.paused) {
                    holder.scheduler.remove(this);
                    holder.future = holder.scheduler.schedule(this,
                            delayDuration, TimeUnit.MILLISECONDS);
                }
            }

            if (!holder.pendingItems.isEmpty()) {
                if (holder.config.getCurrentIndex() == holder.config.getCount() - 1) {
                    Handler handler = holder.handler;
                    int repeatTimes = holder.config.getRepeat();
                    if (repeatTimes != 0) {
                        if (repeatTimes >= holder.config.getThreshold()) {
                            repeatTimes--;
                        }
                    }

                    handler.sendEmptyMessageAtTime(repeatTimes,
                            holder.nextTime);
                }

            }
        } else {
            holder.nextTime = Long.MIN_VALUE;
            holder.active = false;
        }

        if (holder.isVisible()) {
            if (!holder.handler.hasMessages(-1)) {
                holder.handler.sendEmptyMessageAtTime(-1,
                        0);
            }
        }
    }
}
