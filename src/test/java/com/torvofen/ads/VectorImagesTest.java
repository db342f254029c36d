/*
 * Checks ImageAssetManager, which holds a map of asset ids to ImageInfo entries and stores bitmaps
 * on those entries. Also checks the Size and TextureSizeHolder helpers.
 */
package com.torvofen.ads;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** Jobs 7 and 8: image assets of an animation, and the texture size helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VectorImagesTest {

    @Test
    public void updateBitmapStoresTheBitmapOnItsAsset() {
        Map<String, ImageInfo> assets = new HashMap<>();
        ImageInfo asset = new ImageInfo();
        assets.put("img_0", asset);
        ImageAssetManager manager = new ImageAssetManager(new View(RuntimeEnvironment.getApplication()), "images", null, assets);
        // A folder name without a trailing slash gets one appended.
        assertEquals("images/", manager.assetsFolder);
        // The context comes from the view passed in, here the application.
        assertSame(RuntimeEnvironment.getApplication(), manager.context);

        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        assertSame(bitmap, manager.updateBitmap("img_0", bitmap));
        assertSame(bitmap, asset.bitmap);

        // With no view, the context stays null.
        assertNull(new ImageAssetManager(null, "images/", null, assets).context);
    }

    @Test(expected = NullPointerException.class)
    public void updateBitmapOfAnUnknownAssetFails() {
        // An id missing from the map is expected to throw NullPointerException.
        new ImageAssetManager(null, null, null, new HashMap<String, ImageInfo>()).updateBitmap("none", null);
    }

    @Test
    public void sizesSwapOnQuarterTurnsAndTexturesAreAtLeast2048() {
        Size size = new Size(4, 3, 90);
        // A 90 degree turn swaps the sides, so 4 by 3 becomes 3 wide and 4 high; a 180 degree turn
        // keeps them.
        assertEquals(3, size.width);
        assertEquals(4, size.height);
        assertEquals(4, new Size(4, 3, 180).width);
        assertEquals(2048, TextureSizeHolder.maxSize.width);
    }
}
