package com.torvofen.ads;

import com.android.gs.mad.VivoManager;

public final class PeriodicRefreshTask implements Runnable {

    public PeriodicRefreshTask(TaskOwner taskOwner) {
        owner = taskOwner;
    }

    @Override
    public final void run() {
        VivoManager.getInstance().getActivity();
        ConfigFetcher.executor.execute(new HeartbeatReportTask(owner.eventType, owner.eventId, owner.eventParam));
        // Runs again every ten minutes.
        owner.handler.postDelayed(this, 600000L);
    }

    public final TaskOwner owner;
}
