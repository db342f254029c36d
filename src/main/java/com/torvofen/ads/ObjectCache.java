package com.torvofen.ads;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ObjectCache {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ObjectCache instance;

    public static ObjectCache getInstance(Context context, boolean async) {
        synchronized (InstanceLock.class) {
            if (instance == null)
                instance = new ObjectCache(context, async);
            return instance;
        }
    }

    public static void put(Context context, String key, String value) {
        if (context != null && !TextUtils.isEmpty(key)) {
            if (value == null) {
                value = "";
            }
            ObjectCache objectCache = getInstance(context, false);
            if (objectCache.writer == null) {
                objectCache.writer = new SharedMapEditor(objectCache);
            }
            SharedMapEditor writer = objectCache.writer;
            // Keys are stored as digests, values encrypted; the write is always scheduled.
            try {
                writer.put(digestHex(key), ValueCipher.encryptToHex(value.getBytes(CommonUtils.xorDecode(new byte[]{},new byte[]{}))));
            } catch (Exception e) {
            } finally {
                if (writer != null) {
                    executor.execute(new MapWriter(writer));
                }
            }
        }
    }

    public static String get(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        ObjectCache objectCache = getInstance(context, false);
        if (objectCache.reader == null) {
            objectCache.reader = new ValueReader(objectCache);
        }
        ValueReader reader = objectCache.reader;
        try {
            String value = reader.read(digestHex(key));
            if (TextUtils.isEmpty(value))
                return "";

            return ValueCipher.decryptToString(ValueCipher.hexToBytes(value));
        } catch (Exception e) {
            return "";
        }
    }

    public static String digestHex(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            String h = "";
            byte[] digest = MessageDigest.getInstance(CommonUtils.xorDecode(new byte[]{}, new byte[]{})).digest(text.getBytes());
            for (byte b : digest) {
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) {
                    hexString = CommonUtils.xorDecode(new byte[]{},new byte[]{}) + hexString;
                }
                h += hexString;
            }
            return h;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final String cacheFileName = CommonUtils.xorDecode(new byte[]{},new byte[]{});

    public ValueReader reader;

    public SharedMapEditor writer;

    public final HashMap cache = new HashMap<>();

    public final Object lock = new Object();

    public boolean loaded = false;

    public final Context context;

    public ObjectCache(Context context, boolean async) {
        this.context = context.getApplicationContext();
        if (async) {
            executor.execute(new ObjectCacheLoadTask(this));
        } else {
            load();
        }
    }

    public final void load() {
        synchronized (lock) {
            try {
                if (!loaded) {
                    loaded = true;
                    File file = this.context.getFileStreamPath(cacheFileName);
                    if (file.exists()) {
                        Map map = null;
                        InputStream fileInputStream = null;
                        ObjectInputStream objectInputStream = null;
                        try {
                            fileInputStream = new FileInputStream(file);
                            objectInputStream = new ObjectInputStream(fileInputStream);
                            Object readObject = objectInputStream.readObject();
                            if (readObject != null && (readObject instanceof Map)) {
                                map = (Map) readObject;
                            }
                        } catch (Throwable th) {
                        }
                        try {
                            if (objectInputStream != null) {
                                objectInputStream.close();
                            } else if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                        } catch (IOException e) {
                        }
                        if (map != null && map.size() > 0)
                            cache.putAll(map);
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

}
