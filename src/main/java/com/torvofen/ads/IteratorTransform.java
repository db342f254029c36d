package com.torvofen.ads;

import java.util.ListIterator;

/** A content that takes over the contents before it in its group's list. */
public interface IteratorTransform {
    void transform(ListIterator<Content> contents);
}
