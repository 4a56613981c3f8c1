/*
 * Builds the main screen from AppConfig: a two-column grid over albumList, and a vertical list of
 * App entries built by zipping three parallel lists. It also creates the shared interstitial,
 * loads it at once, and reloads it each time it is closed, so a loaded ad is ready for the next
 * show. The grid adapter gets this activity and the wallpaper list, and can reach the counters and
 * the ad through the statics.
 */
package com.obtalia.wallpaperios.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obtalia.wallpaperios.R;
import com.obtalia.wallpaperios.adapter.AlbumsAdapter;
import com.obtalia.wallpaperios.adapter.AppAdapter;
import com.obtalia.wallpaperios.common.AppConfig;
import com.obtalia.wallpaperios.model.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallpaper grid, with the other-apps list in its start drawer. The click counters and the
 * interstitial are static because AlbumsAdapter reads them.
 */
public class MainActivity extends Activity {

    /**
     * Being static, these counts live as long as the class, not the activity, so they carry over
     * when MainActivity is recreated; that is why the test zeroes all three before each build.
     */
    public static int countView = 0;
    public static int countToShowApp = 0;
    public static int countRate = 0;
    /**
     * Each onCreate replaces it, so it always holds the ad of the most recently created
     * MainActivity.
     */
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AppConfig.ADS);
        // Reloading on close is what makes isLoaded true again after a shown ad is dismissed;
        // without it the ad could be shown only once.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // First load, so an ad can already be ready for the first click.
        requestNewInterstitial();

        RecyclerView recyclerView = findViewById(R.id.rv_wallpaper);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new AlbumsAdapter(this, AppConfig.albumList));

        List<App> appList = new ArrayList<>();
        // Index i reads appName, appIcon and appLink together, so the icon and link lists must be
        // in step with appName and at least as long.
        for (int i = 0; i < AppConfig.appName.size(); i++)
            appList.add(new App(AppConfig.appName.get(i), AppConfig.appIcon.get(i), AppConfig.appLink.get(i)));
        RecyclerView appView = findViewById(R.id.rv_app);
        appView.setLayoutManager(new LinearLayoutManager(this));
        appView.setAdapter(new AppAdapter(this, appList));
    }

    /**
     * Builds a fresh request each time; it runs once from onCreate and again after every close.
     */
    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
