package com.torvofen.ads;

public final class ResultReporter implements Runnable {

    public final TextAccumulator sink;

    public ResultReporter(TextAccumulator sink) {
        this.sink = sink;
    }

    @Override
    public final void run() {
        TextAccumulator a = sink;
        a.forceFlush = true;
        a.append(0, ByteStringDecoder.xorDecode(new byte[]{}, new byte[]{}));
    }
}
