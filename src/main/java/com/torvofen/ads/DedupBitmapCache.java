package com.torvofen.ads;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Comparator;

public class DedupBitmapCache implements BitmapCache {

    public final Comparator<String> comparator;
    public final BitmapCache delegate;

    public DedupBitmapCache(BitmapCache cache, Comparator<String> comparator) {
        this.delegate = cache;
        this.comparator = comparator;
    }

    @Override
    public Bitmap get(String key) {
        return this.delegate.get(key);
    }

    @Override
    public Collection<String> keys() {
        return this.delegate.keys();
    }

    @Override
    public Bitmap remove(String key) {
        return this.delegate.remove(key);
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        synchronized (this.delegate) {
            String oldKey = null;
            for (String existingKey : this.delegate.keys()) {
                if (this.comparator.compare(key, existingKey) == 0) {
                    oldKey = existingKey;
                    break;
                }
            }
            if (oldKey != null) {
                this.delegate.remove(oldKey);
            }
            return this.delegate.put(key, bitmap);
        }
    }
}
