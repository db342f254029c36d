/*
 * Covers three areas. BlurBitmapCallback and BackgroundBlurCallback put a blurred copy of a bitmap
 * on a target's image view. VisibilityScrollListener picks which feed item is active once
 * scrolling stops. Two runnables act on a loader. Native graphics make bitmap pixels real, and the
 * 360x640dp mdpi setting makes one pixel one dp. The feed test lays out a real LinearLayout and
 * stubs the recycler pieces around it, so the listener's geometry comes from actual view
 * positions.
 */
package com.torvofen.ads;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.adsdk.u.u.u.dr;
import com.bytedance.adsdk.ugeno.widget.image.RoundImageView;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.component.widget.recycler.ci;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5, 7 and 8: the blurred image, the feed's focused item and the loader helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateViewsTest {

    @Test
    public void loadedBitmapIsBlurredOntoItsViewOnTheMainThread() throws Exception {
        // 20x4 pixels: the left ten columns are black and the right ten white, so the blur's
        // effect shows at columns 9 and 10.
        Bitmap source = Bitmap.createBitmap(20, 4, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 4; y++) source.setPixel(x, y, x < 10 ? Color.BLACK : Color.WHITE);
        }
        BlurTarget target = new BlurTarget();
        target.context = RuntimeEnvironment.getApplication();
        target.imageView = new RoundImageView(target.context);
        target.blurRadius = 2;
        target.blurBackground = true;

        // onBitmap runs on a worker thread and the drawable arrives only after the main looper is
        // idled.
        Thread worker = new Thread(() -> new BlurBitmapCallback(target).onBitmap(source));
        worker.start();
        worker.join();
        assertNull(((RoundImageView) target.imageView).getDrawable()); // not set off the main thread
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap shown = ((BitmapDrawable) ((RoundImageView) target.imageView).getDrawable()).getBitmap();
        assertEquals(Color.BLACK, shown.getPixel(0, 1));
        // Radius 2 averages columns 7 to 11 around column 9: three black and two white, so red is
        // 2 * 255 / 5 = 102.
        int edge = Color.red(shown.getPixel(9, 1)); // 2 of the 5 averaged pixels are white
        assertEquals(102, edge);
        // With blurBackground set, a BitmapDrawable background is also applied.
        assertTrue(target.imageView.getBackground() instanceof BitmapDrawable);

        // The background-only variant blurs with its default radius when none is set.
        target.blurRadius = 0;
        target.imageView.setBackground(null);
        // Called on the test's main thread, the background is in place without idling the looper.
        new BackgroundBlurCallback(target).onBitmap(source);
        Bitmap bg = ((BitmapDrawable) target.imageView.getBackground()).getBitmap();
        // A non-zero red at the black corner shows that white was mixed in, so a blur ran even
        // with blurRadius 0.
        assertTrue(Color.red(bg.getPixel(0, 0)) > 0);
    }

    /**
     * Pairs a view with a name, and logs its activate and deactivate calls into the shared log so
     * their order can be checked.
     */
    static class Item extends RecyclerView.st implements ViewObserverHost.VisibilityListener {
        final View view;
        final List<String> log;
        final String name;

        Item(View view, List<String> log, String name) {
            this.view = view;
            this.log = log;
            this.name = name;
        }

        @Override
        public View getTargetView() {
            return view;
        }

        @Override
        public void activate() {
            log.add("activate " + name);
        }

        @Override
        public void deactivate() {
            log.add("deactivate " + name);
        }
    }

    @Test
    public void idleFeedFocusesTheMostlyVisibleItemNearestTheAnchorAndAsksForMore() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> log = new ArrayList<>();
        // A 300px tall list: items 0 and 1 fully shown (centres 50 and 150), item 2 half shown
        // (centre 300, nearest the anchor at 640 / 2.3 = 278, but under 60% visible).
        LinearLayout list = new LinearLayout(app);
        list.setOrientation(LinearLayout.VERTICAL);
        View[] views = {new View(app), new View(app), new View(app)};
        int[] heights = {100, 100, 200};
        for (int i = 0; i < 3; i++) list.addView(views[i], new LinearLayout.LayoutParams(360, heights[i]));
        // The content view is 300px tall, so item 2, spanning 200 to 400, is only half inside.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(list, new ViewGroup.LayoutParams(360, 300));
        shadowOf(Looper.getMainLooper()).idle();
        Item[] items = {new Item(views[0], log, "0"), new Item(views[1], log, "1"), new Item(views[2], log, "2")};
        // The overrides return fixed values 2, 0 and 3, and the view at a given position.
        ci manager = new ci() {
            public int xz() { return 2; }
            public int oe() { return 0; }
            public View f(int position) { return views[position]; }
            public int sc() { return 3; }
        };
        // The recycler hands back the Item at each position.
        RecyclerView recycler = new RecyclerView() {
            public ci getLayoutManager() { return manager; }
            public RecyclerView.st it(int position) { return items[position]; }
        };

        ViewVisibilityChecker tracker = new ViewVisibilityChecker();
        // Item 0 starts as the active observer, so switching focus must deactivate it first.
        tracker.observer = items[0];
        VisibilityScrollListener listener = new VisibilityScrollListener(tracker) {
            @Override
            public void onPageVisible(int position, View view) {
                log.add("page " + position);
            }
        };
        listener.feedListView = new FeedListView();
        listener.feedListView.scrollListener = new FeedListView.ScrollListener() {
            public void onLoadMore() { log.add("more"); }
            public void onScrollStateChanged(RecyclerView rv, int state) { log.add("state " + state); }
            public void onScrolled(int dx, int dy) { log.add("scrolled " + dy); }
        };

        // The first call, with 12, is passed on as "scrolled 12"; the second, with 0, leads to the
        // rest of the expected log.
        listener.u(recycler, 0, 12);
        listener.u(recycler, 0);

        // Pages 0 to 2 are reported, then item 0 is deactivated and item 1 activated, then more
        // items are requested and state 0 is passed on. Item 1 wins because item 2 is under 60%
        // visible, and of the mostly visible items, item 1's centre at 150 is nearest the anchor
        // at 278.
        assertEquals(Arrays.asList("scrolled 12", "page 0", "page 1", "page 2",
                "deactivate 0", "activate 1", "more", "state 0"), log);
        assertEquals(items[1], tracker.observer);
    }

    @Test
    public void loaderHelpersRefillOnlyAnEmptyQueueAndResetTheLoader() {
        int[] refills = {0};
        // The overridden ڱ counts its calls, one per refill.
        dr loader = new dr() {
            @Override
            public void ڱ() {
                refills[0]++;
            }
        };
        loader.ಬ = Arrays.asList("pending");
        // A non-empty ಬ leaves ڱ uncalled, while an empty one calls it once.
        new EmptyQueueChecker(loader).run();
        assertEquals(0, refills[0]);
        loader.ಬ = new ArrayList<>();
        new EmptyQueueChecker(loader).run();
        assertEquals(1, refills[0]);

        loader.ะ = 3;
        loader.oOoo00Oo = 2;
        loader.o0Oo0oo0 = true;
        // ResetRunnable sets ะ to 0, oOoo00Oo to -1 and o0Oo0oo0 to false, whatever their earlier
        // values.
        new ResetRunnable(loader).run();
        assertEquals(0, loader.ะ);
        assertEquals(-1, loader.oOoo00Oo);
        assertFalse(loader.o0Oo0oo0);
    }
}
