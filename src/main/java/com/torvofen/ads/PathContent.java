package com.torvofen.ads;

import android.graphics.Path;

/** A content that gives out an outline. */
public interface PathContent {
    Path getPath();
}
