/*
 * Checks storage helpers on the Robolectric application context. A file under the files dir is
 * served through FileProvider and its name and size are queried back. A string map is saved
 * through PrefsWriter and the save tasks, then read by a freshly built SharedPrefStore. The set
 * rules of ObjectArraySet and BufferHolder's allocation are also covered. The tests share only the
 * context.
 */
package com.torvofen.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void downloadedFileOpensThroughTheFileProvider() throws Exception {
        // The file sits in a "dl" subdirectory, which mkdirs creates first so that
        // FileOutputStream can open the file.
        File file = new File(context.getFilesDir(), "dl/update.bin");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("payload".getBytes());
        }
        // FileOpener's authority: the package name plus a hidden (blank) suffix
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        // FileProvider hands out a content uri, not a file path.
        assertEquals("content", uri.getScheme());
        // the provider maps the uri back to the file (opening a descriptor needs JVM flags the build lacks)
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("update.bin", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // Seven bytes, the length of "payload" as written above.
            assertEquals(7L, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void stringMapSurvivesAReload() {
        PrefsWriter writer = new PrefsWriter(new SharedPrefStore(context));
        writer.put("token", "abc");
        // CacheSaveTask persists the writer's map, so a store built afterwards sees "token".
        new CacheSaveTask(writer).run();

        SharedPrefStore reloaded = new SharedPrefStore(context);
        assertEquals("abc", new CacheHolder(reloaded).getString("token"));
        // A key that was never stored comes back as an empty string, not null.
        assertEquals("", new CacheHolder(reloaded).getString("missing"));
        // MapSaveTask saves the same map under the same name
        new PrefsWriter(reloaded).put("other", "x");
        new MapSaveTask(new PrefsWriter(reloaded)).run();
        // A third store, built after MapSaveTask ran, sees the entry added through the reloaded
        // store.
        assertEquals("x", new CacheHolder(new SharedPrefStore(context)).getString("other"));
    }

    @Test
    public void objectArraySetBehavesAsASet() {
        ObjectArraySet<String> set = new ObjectArraySet<>();
        assertTrue(set.add("b"));
        assertTrue(set.add("a"));
        // null is allowed as an element, and adding an element already present returns false.
        assertTrue(set.add(null));
        assertFalse(set.add("a"));
        // "Aa" and "BB" share a hash code
        assertTrue(set.add("Aa"));
        assertTrue(set.add("BB"));
        assertEquals(5, set.size());
        assertTrue(set.contains("BB") && set.contains(null) && !set.contains("c"));
        // Equality holds both ways: the set equals a HashSet, and a HashSet copied from it equals
        // the expected one.
        assertEquals(new HashSet<>(Arrays.asList("a", "b", null, "Aa", "BB")), set);
        assertEquals(new HashSet<>(Arrays.asList("a", "b", null, "Aa", "BB")), new HashSet<>(set));

        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            if ("Aa".equals(it.next())) {
                // Removing through the iterator during iteration drops only "Aa" and keeps "BB",
                // whose hash code is the same.
                it.remove();
            }
        }
        assertTrue(set.remove("b"));
        // A second remove of the same element returns false.
        assertFalse(set.remove("b"));
        assertEquals(new HashSet<>(Arrays.asList("a", null, "BB")), set);
    }

    @Test
    public void bufferHolderAllocatesItsBuffer() {
        BufferHolder holder = new BufferHolder();
        holder.advance(6);
        assertEquals(6, holder.getPosition());
        // allocate(100) still yields a 10240-byte array and resets the position, advanced to 6
        // above, back to 0.
        holder.allocate(100);
        assertEquals(0, holder.getPosition());
        assertEquals(10240, holder.getBytes().length);
    }
}
