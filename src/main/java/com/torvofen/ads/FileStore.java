package com.torvofen.ads;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface FileStore {
    boolean save(String key, InputStream origin, CacheMeta meta) throws IOException;
    File get(String keyHash);
}
