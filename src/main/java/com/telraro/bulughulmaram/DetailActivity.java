/*
 * Shows one chapter page full-screen with an adaptive banner ad. The launching intent's "key"
 * extra is formatted into a bundled asset URL, and that page is loaded into a WebView with
 * JavaScript enabled. getAdSize supplies the banner width from the current screen.
 */
package com.telraro.bulughulmaram;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class DetailActivity extends AppCompatActivity {
    private FrameLayout adContainer;
    private String url = "file:///android_asset/%1$sb.html";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // The activity expects the launching intent to carry a "key" extra, as openChapter in the
        // adapter puts it there.
        String key = bundle.getString("key");
        setContentView(R.layout.activity_webview);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adContainer = findViewById(R.id.adViewbanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = new AdView(this);
        adView.setAdUnitId(this.getString(R.string.banner));
        adContainer.addView(adView);
        // Both the ad unit id and the size are set before loadAd, which is the order the ads
        // library needs.
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);
        WebView webView =  findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(String.format(url,key));
    }

    private AdSize getAdSize() {
    // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp, for example 1080 px at density 2.625 gives 411 dp after the cast
        // truncates.
        int adWidth = (int) (widthPixels / density);
        // you can also pass your selected width here in dp
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
