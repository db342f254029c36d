package com.torvofen.ads;

import java.io.IOException;

import okio.Sink;

public interface RequestBodyHolder {
    Sink body() throws IOException;

    void abort();
}
