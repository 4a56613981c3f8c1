/*
 * Builds whichever activity class each intent names and settles after every step. It can follow
 * one click from the grid to the activity that click starts, then draws that last activity's
 * window decor into an ARGB bitmap. The scroll-and-wait work comes from MainActivityTest's holder
 * and settle helpers.
 */
package com.obtalia.wallpaperios;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: runs the app in Robolectric, its host, from its launcher intent and writes
 * target/screenshot.png. -Ddrawer opens the other-apps drawer; -Dclick=N clicks card N and shows
 * the screen that it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the package has no launcher activity, and open
        // would then fail on getComponent.
        Activity activity = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Only the presence of the property matters; any value, even an empty one, opens the
        // drawer.
        if (System.getProperty("drawer") != null)
            ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
        if (System.getProperty("click") != null) {
            // A value that is not a whole number makes parseInt throw NumberFormatException.
            int position = Integer.parseInt(System.getProperty("click"));
            RecyclerView grid = activity.findViewById(R.id.rv_wallpaper);
            MainActivityTest.holder(grid, position).itemView.performClick();
            // If the click started nothing, getNextStartedActivity gives null and open fails.
            activity = open(shadowOf(activity).getNextStartedActivity());
        }
        // Waits so that Glide's images are in place before the window is drawn.
        MainActivityTest.settle();
        View decor = activity.getWindow().getDecorView();
        // The decor must already have a non-zero size, since createBitmap throws on a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // otherwise FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getLocalClassName() + "; wrote target/screenshot.png");
    }

    /**
     * The intent must name an explicit component, and asSubclass throws ClassCastException if that
     * class is not an Activity.
     */
    private static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        MainActivityTest.settle();
        return activity;
    }
}
