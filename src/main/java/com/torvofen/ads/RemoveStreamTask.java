package com.torvofen.ads;

import okhttp3.internal.NamedRunnable;
import okhttp3.internal.http2.ErrorCode;

/**
 * 从 Http2Connection 中移除推送流 id
 */
public class RemoveStreamTask extends NamedRunnable {
    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public RemoveStreamTask(Http2Connection connection, String format, Object[] args,
                              int streamId, ErrorCode errorCode) {
        super(format, args);
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public void execute() {
        synchronized (connection) {
            connection.pushedIds.remove(streamId);
        }
    }
}
