/*
 * Drives the app from tests. start prints the list's titles, then for each chapter in the
 * comma-separated open property it opens that chapter and prints the loaded URL with its asset
 * text. The open, url and page helpers are shared with AppTest.
 */
package com.telraro.bulughulmaram;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Starts the app on Robolectric, its host here: mvn test -Dtest=Start -Dopen=2,1,107 prints the
 * titles that the list shows, then taps each chapter's title in turn and prints the URL that its
 * page loaded and that page's text.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws IOException {
        // Sends Log output, including the stub ads' lines, to the console.
        ShadowLog.stream = System.out;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((NativeReyclerViewHolder) list.getChildAt(i)).getText().getText());
        }
        // Without the property, the default empty string splits to one empty entry, which the
        // isEmpty check skips; a non-number entry throws NumberFormatException.
        for (String chapter : System.getProperty("open", "").split(",")) {
            if (!chapter.isEmpty()) {
                System.out.println("open " + chapter);
                String url = url(open(main, Integer.parseInt(chapter.trim()), false));
                System.out.println(url + " : " + page(main, url));
            }
        }
    }

    /** Scrolls the list to the 1-based chapter, taps its title or icon and builds the page started. */
    static DetailActivity open(MainActivity main, int chapter, boolean icon) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        list.scrollToPosition(chapter - 1);
        // Idling the main looper lets the scroll lay out the target row; without it
        // findViewByPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        NativeReyclerViewHolder row =
                (NativeReyclerViewHolder) list.getLayoutManager().findViewByPosition(chapter - 1);
        (icon ? row.getImage() : row.getText()).performClick();
        // The click only records the Intent; building a DetailActivity from getNextStartedActivity
        // is what actually runs the page.
        return Robolectric.buildActivity(DetailActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
    }

    static String url(DetailActivity page) {
        return ((WebView) page.findViewById(R.id.webView)).getUrl();
    }

    /** The text of the asset page that a file:///android_asset/ URL names. */
    static String page(Context context, String url) throws IOException {
        // Removing the URL prefix leaves the path inside assets, for example 2b.html;
        // try-with-resources closes the stream.
        try (InputStream in = context.getAssets().open(url.replace("file:///android_asset/", ""))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
    }
}
