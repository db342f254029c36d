package com.torvofen.ads;

public final class ResultReporter implements Runnable {

    public final RewardVideoLoadBatch sink;

    public ResultReporter(RewardVideoLoadBatch sink) {
        this.sink = sink;
    }

    @Override
    public final void run() {
        RewardVideoLoadBatch a = sink;
        a.forceFlush = true;
        a.append(0, ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}));
    }
}
