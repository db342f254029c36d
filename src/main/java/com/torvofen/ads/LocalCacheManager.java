package com.torvofen.ads;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalCacheManager {
    public final Object lock = new Object();
    public final HashMap<String, Integer> entries = new HashMap<>();

    static {
        CommonUtils.xorDecode(new byte[] {}, new byte[] {});
    }

    public static final ExecutorService IO_EXECUTOR = Executors.newSingleThreadExecutor();
    public final Context appContext;
    public boolean allowCreate = false;
    public HitCounter hitCounter;
    public IntCacheReader hitReader;

    public String fileNamePrefix = CommonUtils.xorDecode(new byte[] {}, new byte[] {});
    public boolean loaded = false;

    public int dayOfYear = 0;

    public static String md5Hex(String txt) {
        if (TextUtils.isEmpty(txt)) return "";
        try {
            MessageDigest md = MessageDigest.getInstance(CommonUtils.xorDecode(new byte[] {}, new byte[] {}));
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest(txt.getBytes())) {
                int v = b & 0xFF;
                String h = Integer.toHexString(v);
                if (h.length() == 1) h = CommonUtils.xorDecode(new byte[] {}, new byte[] {}) + h;
                hex.append(h);
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public LocalCacheManager(Context ctx, String tag) {
        this.appContext = ctx.getApplicationContext();
        this.allowCreate = true;
        this.dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        String base =
                md5Hex(
                        CommonUtils.xorDecode(new byte[] {}, new byte[] {}) + appContext.getPackageName());
        if (TextUtils.isEmpty(base)) base = CommonUtils.xorDecode(new byte[] {}, new byte[] {});
        if (!TextUtils.isEmpty(tag)) {
            fileNamePrefix =
                    UiHelper.newBuilder(base)
                            .append(CommonUtils.xorDecode(new byte[] {}, new byte[] {}))
                            .append(tag)
                            .toString();
        } else {
            fileNamePrefix = base;
        }
        CallbackRunner init = new CallbackRunner(this);
        IO_EXECUTOR.execute(init);
    }

    public final void loadEntries(int count) {
        synchronized (this.lock) {
            try {
                if (this.loaded) return;
                loaded = true;
                File file = appContext.getFileStreamPath(fileNameFor(this.dayOfYear));
                if (file.exists()) {
                    FileInputStream fileStream = null;
                    ObjectInputStream objectStream = null;
                    Map<String, Integer> loadMap = null;
                    try {
                        fileStream = new FileInputStream(file);
                        objectStream = new ObjectInputStream(fileStream);
                        Object obj = objectStream.readObject();
                        if (obj != null && obj instanceof Map) {
                            loadMap = (Map<String, Integer>) obj;
                        }
                        objectStream.close();
                        objectStream = null;

                    } catch (Throwable ignored) {
                    } finally {
                        if (objectStream != null) {
                            try {
                                objectStream.close();
                            } catch (IOException ignored) {
                            }
                        } else if (fileStream != null) {
                            try {
                                fileStream.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                    if (loadMap != null && loadMap.size() > 0) {
                        this.entries.putAll(loadMap);
                    }
                } else {
                    if (this.allowCreate) {
                        for (int i = 0; i < count; i++) {
                            File f = appContext.getFileStreamPath(fileNameFor(i));
                            if (f.exists()) f.delete();
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public final String fileNameFor(int day) {
        return this.fileNamePrefix
                + CommonUtils.xorDecode(new byte[] {}, new byte[] {})
                + day;
    }

    public final void recordHit(Context ctx, String key) {
        if (ctx == null || TextUtils.isEmpty(key)) return;
        if (this.hitCounter == null) this.hitCounter = new HitCounter(this);
        HitCounter svc = this.hitCounter;
        try {
            String hashed = md5Hex(key);
            svc.increment(hashed);
        } catch (Exception ignored) {
        } finally {
            MapSaver ts = new MapSaver(svc);
            IO_EXECUTOR.execute(ts);
        }
    }

    public final int getHitCount(Context ctx, String key) {
        int res = 0;
        if (ctx == null || TextUtils.isEmpty(key)) return res;
        if (this.hitReader == null) this.hitReader = new IntCacheReader(this);
        IntCacheReader rc = this.hitReader;
        try {
            String hashed = md5Hex(key);
            res = rc.getIntValue(hashed);
        } catch (Exception ignored) {
        }
        return res;
    }
}
