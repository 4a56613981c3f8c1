/*
 * Stand-in for Google Mobile Ads' interstitial, which is not served here; no ad service is rebuilt.
 * loadAd marks the ad loaded; show() shows a plain placeholder dialog that says it is an ad and
 * uses the ad up; closing that dialog calls the listener's onAdClosed.
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Loaded at once here, unlike the real ad, which loads over the network and is ready only
        // later.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded)
            return;
        loaded = false;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Advertisement")
                .setMessage("Placeholder interstitial ad\n" + adUnitId)
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (adListener != null)
                    adListener.onAdClosed();
            }
        });
        dialog.show();
    }
}
