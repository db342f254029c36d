package com.torvofen.ads;

import android.content.Context;
import android.content.res.Resources;

import com.nostra13.universalimageloader.core.assist.FlushedInputStream;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class ImageLoaderConfig {
    public final Resources resources;
    public final Executor taskExecutor;
    public final Executor cacheExecutor;
    public final int threadPoolSize;
    public final int threadPriority;
    public final QueueProcessingType queueType;
    public final BitmapCache memoryCache;
    public final FileStore diskCache;
    public final AdConfig memoryCacheConfig;
    public final ImageDownloader downloader;
    public final ImageDownloader networkDownloader;
    public final ImageDownloader nonNetworkDownloader;
    public final AdMarker displayer;
    public final boolean loggingEnabled;
    public final boolean cacheOnDisk;

    public ImageLoaderConfig(Builder builder) {
        this.resources = builder.context.getResources();
        this.taskExecutor = builder.taskExecutor;
        this.cacheExecutor = builder.cacheExecutor;
        this.threadPoolSize = builder.threadPoolSize;
        this.threadPriority = builder.threadPriority;
        this.queueType = builder.queueType;
        this.memoryCache = builder.memoryCache;
        this.diskCache = builder.diskCache;
        this.memoryCacheConfig = builder.memoryCacheConfig;
        this.downloader = builder.downloader;
        this.displayer = builder.displayer;
        this.loggingEnabled = builder.loggingEnabled;
        this.cacheOnDisk = builder.cacheOnDisk;
        this.nonNetworkDownloader = new NoNetworkDownloader(this.downloader);
        this.networkDownloader = new ProcessingDownloader(this.downloader);
        LogUtil.debugEnabled = builder.debugEnabled;
    }

    public static class NoNetworkDownloader implements ImageDownloader {
        public final ImageDownloader downloader;

        public NoNetworkDownloader(ImageDownloader downloader) {
            this.downloader = downloader;
        }

        @Override
        public InputStream getStream(String imageUri, Object extra) throws IOException {
            ImageDownloader.Scheme scheme = ImageDownloader.Scheme.ofUri(imageUri);
            if (scheme == ImageDownloader.Scheme.HTTP || scheme == ImageDownloader.Scheme.HTTPS) {
                throw new IllegalStateException();
            }
            return this.downloader.getStream(imageUri, extra);
        }
    }

    public static class ProcessingDownloader implements ImageDownloader {
        public final ImageDownloader downloader;

        public ProcessingDownloader(ImageDownloader downloader) {
            this.downloader = downloader;
        }

        @Override
        public InputStream getStream(String imageUri, Object extra) throws IOException {
            InputStream stream = this.downloader.getStream(imageUri, extra);
            ImageDownloader.Scheme scheme = ImageDownloader.Scheme.ofUri(imageUri);
            if (scheme == ImageDownloader.Scheme.HTTP || scheme == ImageDownloader.Scheme.HTTPS) {
                return new FlushedInputStream(stream);
            }
            return stream;
        }
    }

    public static class Builder {
        public Context context;
        public BitmapCache memoryCache = null;
        public FileStore diskCache = null;
        public AdMarker displayer;
        public ImageDownloader downloader = null;
        public Executor cacheExecutor = null;
        public boolean cacheOnDisk = false;
        public boolean debugEnabled = false;
        public FileNameGenerator diskCacheFileNameGenerator = null;
        public boolean denyCacheReuse = false;
        public boolean loggingEnabled = false;
        public AdConfig memoryCacheConfig = null;
        public long memoryCacheSize = 0L;
        public QueueProcessingType queueType = QueueProcessingType.FIFO;
        public Executor taskExecutor = null;
        public int threadPoolSize = 3;
        public int threadPriority = 3;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
