package com.torvofen.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class PathUtils {
   public static final ThreadLocal<PathMeasure> measureCache = new ThreadLocal<PathMeasure>() {
      @Override
      public PathMeasure initialValue() {
         return new PathMeasure();
      }
   };
   public static final ThreadLocal<Path> pathCache = new ThreadLocal<Path>() {
      @Override
      public Path initialValue() {
         return new Path();
      }
   };
   public static final ThreadLocal<Path> tempPathCache = new ThreadLocal<Path>() {
      @Override
      public Path initialValue() {
         return new Path();
      }
   };
   public static final ThreadLocal<float[]> pointCache = new ThreadLocal<float[]>() {
      @Override
      public float[] initialValue() {
         return new float[4];
      }
   };
   public static final float HALF_SQRT2 = (float)(Math.sqrt(2.0D) / 2.0D);

   public static float getScale(Matrix matrix) {
      float[] points = pointCache.get();
      points[0] = 0.0F;
      points[1] = 0.0F;
      points[3] = HALF_SQRT2;
      points[2] = HALF_SQRT2;
      matrix.mapPoints(points);
      return (float)Math.hypot(points[2] - points[0], points[3] - points[1]);
   }

   public static void applyTrimPath(Path path, float trimStart, float trimEnd, float trimPathOffset) {
      PathMeasure pathMeasure = measureCache.get();
      Path trimmedPath = pathCache.get();
      Path tempPath = tempPathCache.get();
      pathMeasure.setPath(path, false);
      float totalLength = pathMeasure.getLength();
      if (trimStart == 1.0F && trimEnd == 0.0F) {
         TraceLogger.trace("applyTrimPathIfNeeded");
      } else if (!(totalLength < 1.0F) && !(Math.abs(trimEnd - trimStart - 1.0F) < 0.01D)) {
         float entry = trimStart * totalLength;
         float exit = trimEnd * totalLength;
         float start = Math.min(entry, exit);
         float end = Math.max(entry, exit);
         float offset = trimPathOffset * totalLength;
         start += offset;
         end += offset;
         if (start >= totalLength && end >= totalLength) {
            start = MathUtils.wrapPosition(start, totalLength);
            end = MathUtils.wrapPosition(end, totalLength);
         }

         if (start < 0.0F) {
            start = MathUtils.wrapPosition(start, totalLength);
         }

         if (end < 0.0F) {
            end = MathUtils.wrapPosition(end, totalLength);
         }

         if (start == end) {
            path.reset();
            TraceLogger.trace("applyTrimPathIfNeeded");
         } else {
            if (start >= end) {
               start -= totalLength;
            }

            trimmedPath.reset();
            pathMeasure.getSegment(start, end, trimmedPath, true);
            // The trimmed range may wrap past either end of the path.
            if (end > totalLength) {
               tempPath.reset();
               pathMeasure.getSegment(0.0F, end % totalLength, tempPath, true);
               trimmedPath.addPath(tempPath);
            } else if (start < 0.0F) {
               tempPath.reset();
               pathMeasure.getSegment(start + totalLength, totalLength, tempPath, true);
               trimmedPath.addPath(tempPath);
            }

            path.set(trimmedPath);
            TraceLogger.trace("applyTrimPathIfNeeded");
         }
      } else {
         TraceLogger.trace("applyTrimPathIfNeeded");
      }
   }

   public static float getDensity() {
      return Resources.getSystem().getDisplayMetrics().density;
   }

   public static Bitmap scaleBitmap(Bitmap src, int width, int height) {
      if (src.getWidth() == width && src.getHeight() == height) {
         return src;
      } else {
         Bitmap image = Bitmap.createScaledBitmap(src, width, height, true);
         src.recycle();
         return image;
      }
   }

   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception e) {
         }
      }

   }
}
