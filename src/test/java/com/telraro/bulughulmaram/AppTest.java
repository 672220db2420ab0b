/*
 * Robolectric tests of the chapter list and its pages. Each test starts MainActivity afresh, then
 * uses Start's open, url and page helpers to tap rows and inspect the DetailActivity they start.
 * Banner size and interstitial frequency are checked through the Ads log lines that the ad stubs
 * write.
 */
package com.telraro.bulughulmaram;

import static com.telraro.bulughulmaram.Start.open;
import static com.telraro.bulughulmaram.Start.page;
import static com.telraro.bulughulmaram.Start.url;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity main;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the list is laid out before a test reads its
        // rows.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listShowsTheChapterTitlesInOrder() {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Only the first three rows are read; they exist as children because the initial layout
        // attached them.
        String[] titles = new String[3];
        for (int i = 0; i < 3; i++) {
            titles[i] = ((NativeReyclerViewHolder) list.getChildAt(i)).getText().getText().toString();
        }
        assertArrayEquals(new String[]{"Pendahuluan", "Tentang Air", "Tentang Bejana"}, titles);
    }

    @Test
    public void titleOrIconOpensItsChapterPageFullScreen() throws Exception {
        DetailActivity page = open(main, 2, false);
        assertEquals("file:///android_asset/2b.html", url(page));
        assertEquals("<h1>Tentang Air</h1>", page(page, url(page)));
        assertFalse(page.getSupportActionBar().isShowing());
        // Full screen here means both a hidden action bar and FLAG_FULLSCREEN on the window.
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Tapping the icon instead of the title must open the same page.
        assertEquals("file:///android_asset/2b.html", url(open(main, 2, true)));
        // Chapter 107, far down the list, checks that scrolling reaches that row and opens its
        // page.
        String last = url(open(main, 107, false));
        assertEquals("file:///android_asset/107b.html", last);
        assertEquals("<h1>Tentang Dzikir dan Do'a</h1>", page(main, last));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void bannerIsAsWideAsTheScreen() {
        DetailActivity page = open(main, 1, false);
        FrameLayout banner = page.findViewById(R.id.adViewbanner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The stub banner logs its width in dp, so 360 proves it was sized from the w360dp screen
        // that @Config sets.
        assertEquals("banner " + page.getString(R.string.banner) + " loaded, 360 dp wide",
                ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void interstitialShowsAtTheThirdAndSixthOpens() {
        int[] shown = new int[6];
        for (int chapter = 1; chapter <= 6; chapter++) {
            open(main, chapter, false);
            // Each entry is the running count of shows after that open, so the first 1 at index 2
            // means the third open showed it.
            shown[chapter - 1] = (int) ShadowLog.getLogsForTag("Ads").stream()
                    .filter(log -> log.msg.equals("interstitial " + main.getString(R.string.interstitial_ad_unit_id) + " shown"))
                    .count();
        }
        // The 6th show needs the ad that was loaded when the 3rd closed.
        assertArrayEquals(new int[]{0, 0, 1, 1, 1, 2}, shown);
    }
}
