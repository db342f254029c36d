package com.torvofen.ads;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.bytedance.adsdk.lottie.lb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class RepeaterContent implements Animation.AnimationCallback, CanvasDrawable, Content, PathContent, IteratorTransform {
    public final lb lottieDrawable;
    public ContentGroup contentGroup;
    public final ContentTransform transform;

   public final Animation<Float, Float> copies;

    public final Animation<Float, Float> offset;
    public final Matrix tempMatrix = new Matrix();
    public final AnimationHost layer;
    public final boolean hidden;

    public final Path path = new Path();

    public RepeaterContent(lb drawable, AnimationHost layer, RepeaterData repeater) {
        lottieDrawable = drawable;
        this.layer = layer;
        hidden = repeater.hidden;
       copies = repeater.copies.createAnimation();
        layer.addAnimation(copies);
        copies.listeners.add(this);

        this.offset = repeater.offset.createAnimation();
        layer.addAnimation(offset);
        offset.listeners.add(this);

        Objects.requireNonNull(repeater.transform);
        this.transform = new ContentTransform(repeater.transform);
        transform.addAnimationsToLayer(layer);
        transform.addListener(this);
    }

    @Override
    public Path getPath() {
        Path path = contentGroup.getPath();
        this.path.reset();

        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        for (int i = (int) copies - 1; i >= 0; i--) {
            Matrix matrix = this.tempMatrix;
            matrix.set(transform.getMatrix(i + offset));
            this.path.addPath(path, matrix);
        }
        return this.path;
    }
 
    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        float startOpacity = transform.startOpacity.getValue() / 100f;
        float endOpacity = transform.endOpacity.getValue() / 100f;

        for (int i = (int) copies - 1; i >= 0; i--) {
            Matrix matrix = this.tempMatrix;
            matrix.set(parentMatrix);

            float currentOffset = (float)i;
            matrix.preConcat(transform.getMatrix(currentOffset + offset));

            float opacityProgress = currentOffset / copies;
            int newAlpha = (int) (parentAlpha * MathUtils.lerp(startOpacity, endOpacity, opacityProgress));

            contentGroup.draw(canvas, this.tempMatrix, newAlpha);
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void mapRect(RectF boundsOut, Matrix matrix, boolean applyParents) {
        contentGroup.mapRect(boundsOut, matrix, applyParents);
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        contentGroup.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public void transform(ListIterator<Content> modifiedContentsIterator) {
        if (contentGroup != null) {
            return;
        }
        // Skip to this content
        while (modifiedContentsIterator.hasPrevious()) {
            if (modifiedContentsIterator.previous() == this) {
                break;
            }
        }
        List<Content> originalContents = new ArrayList<>();
        // Pull out all of the content that appears above
        while (modifiedContentsIterator.hasPrevious()) {
            originalContents.add(modifiedContentsIterator.previous());
            modifiedContentsIterator.remove();
        }
        Collections.reverse(originalContents);

        contentGroup = new ContentGroup(lottieDrawable, layer,"Repeater", hidden, originalContents, null);
    }
}
