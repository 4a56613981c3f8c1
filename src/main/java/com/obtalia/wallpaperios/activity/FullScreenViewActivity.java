/*
 * Loads one wallpaper, chosen from the shared AppConfig.albumList by the intent's int extra
 * "Position", into the full-screen image view with Glide, scaled to fit and centred.
 */
package com.obtalia.wallpaperios.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtalia.wallpaperios.R;
import com.obtalia.wallpaperios.common.AppConfig;

/**
 * Shows the wallpaper at the int extra "Position" of AppConfig.albumList full screen.
 */
public class FullScreenViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_view);
        // With no such extra in the intent this gives 0, so the first entry of the list is shown.
        int position = getIntent().getIntExtra("Position", 0);
        Glide.with(this)
                .load(AppConfig.albumList.get(position))
                .fitCenter()
                .into((ImageView) findViewById(R.id.im_full_screen));
    }
}
