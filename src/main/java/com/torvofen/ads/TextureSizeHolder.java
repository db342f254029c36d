package com.torvofen.ads;

import android.opengl.GLES10;

public final class TextureSizeHolder {

    public static Size maxSize;

    static {
        int[] value = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, value, 0);
        int maxTextureSize = Math.max(value[0], 2048);
        maxSize = new Size(maxTextureSize, maxTextureSize);
    }
}
