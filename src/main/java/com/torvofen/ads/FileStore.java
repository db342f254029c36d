package com.torvofen.ads;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface FileStore {
    boolean save(String key, InputStream origin, IoUtils.CopyListener listener) throws IOException;
    File get(String keyHash);
}
