package com.torvofen.ads;

import com.nostra13.universalimageloader.utils.IoUtils;

/*
 * Progress of a copy into the image cache: onBytesCopied(current, total) returns false to stop it.
 */
public interface CacheMeta extends IoUtils.CopyListener {
}
