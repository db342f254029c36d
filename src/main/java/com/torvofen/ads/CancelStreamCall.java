package com.torvofen.ads;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import okhttp3.internal.NamedRunnable;
import okhttp3.internal.http2.ErrorCode;

public class CancelStreamCall extends NamedRunnable {
   public final Http2Connection connection;
   public final int streamId;
   public final List headers;
   public final boolean outFinished;

   public CancelStreamCall(Http2Connection connection, String name, Object[] args, int streamId, List headers, boolean outFinished) {
      super(name, args);
      this.connection = connection;
      this.streamId = streamId;
      this.headers = headers;
      this.outFinished = outFinished;
   }

   @Override
   public void execute() {
      Objects.requireNonNull(this.connection.defaultListener);
      try {
         this.connection.writer.sendReset(this.streamId, ErrorCode.CANCEL);
         synchronized(this.connection) {
            this.connection.pushedIds.remove(this.streamId);
         }
      } catch (IOException e) {
      }
   }
}
