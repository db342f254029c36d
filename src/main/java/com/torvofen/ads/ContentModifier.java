package com.torvofen.ads;

/** A content that changes the shapes of its group before they are drawn. */
public interface ContentModifier extends Content {
    ShapeData modifyShape(ShapeData shape);
}
