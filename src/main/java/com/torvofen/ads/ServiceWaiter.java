package com.torvofen.ads;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ServiceWaiter implements ServiceConnection {
	public final LinkedBlockingQueue<IBinder> bindingQueue = new LinkedBlockingQueue<IBinder>(1);
	public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(2048), new ThreadPoolExecutor.DiscardPolicy());
	public boolean connected = false;

	public ServiceWaiter() {
	}

	@Override
	public final void onServiceConnected(ComponentName name, final IBinder binder) {
		executor.execute(new Runnable() {
			@Override
			public final void run() {
				try {
					bindingQueue.offer(binder);
				} catch (Throwable e) {
				}
			}
		});
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
	}
}
