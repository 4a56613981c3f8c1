/*
 * Robolectric tests that drive MainActivity through its real layouts with native graphics. They
 * check the wallpaper grid and the drawer list against AppConfig, the intents that a card or row
 * click starts, and which dialogs a run of grid clicks brings up. The helpers scroll a
 * RecyclerView to a position and settle the main looper so Glide's loads can finish. Images are
 * compared by the pixel at (1,1) of the bitmap Glide loaded and of the same resource decoded
 * directly.
 */
package com.obtalia.wallpaperios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.geniusforapp.fancydialog.FancyAlertDialog;
import com.obtalia.wallpaperios.activity.FullScreenViewActivity;
import com.obtalia.wallpaperios.activity.MainActivity;
import com.obtalia.wallpaperios.adapter.AlbumsAdapter;
import com.obtalia.wallpaperios.adapter.AppAdapter;
import com.obtalia.wallpaperios.common.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The counters are static, so without this reset clicks from an earlier test would carry
        // over and shift the click on which each dialog appears.
        MainActivity.countView = 0;
        MainActivity.countToShowApp = 0;
        MainActivity.countRate = 0;
        // setup() takes the activity through its lifecycle to visible, so both RecyclerViews get
        // laid out and bound.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    @Test
    public void gridShowsEveryWallpaperInOrder() throws Exception {
        int last = AppConfig.albumList.size() - 1;
        assertEquals(AppConfig.albumList.size(), grid().getAdapter().getItemCount());
        // Only the first four positions and the last are sampled; each one costs a scroll and
        // several settles.
        for (int position : new int[] {0, 1, 2, 3, last})
            assertEquals(colourOf(AppConfig.albumList.get(position)), colour(card(position).im_wallpaper));
    }

    @Test
    public void cardOpensItsWallpaperFullScreen() throws Exception {
        // The click must start FullScreenViewActivity with extra Position 5. The test then builds
        // that activity from the same intent and compares its image with entry 5 of albumList.
        card(5).card_view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("Position", -1));
        FullScreenViewActivity full = Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
        settle();
        assertEquals(colourOf(AppConfig.albumList.get(5)), colour(full.findViewById(R.id.im_full_screen)));
    }

    /**
     * Trace: clicks 1 and 2 show nothing. Click 3 shows the ad, resets countView to 0 and uses the
     * ad up, so isLoaded is false. Dismissing the first dialog shown must close the ad, because
     * onAdClosed then reloads it. Clicks 4 and 5 leave it loaded, and click 6, the third since the
     * reset, uses it again.
     */
    @Test
    public void everyThirdClickShowsTheInterstitial() throws Exception {
        click(2);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        click(1);
        assertEquals(0, MainActivity.countView);
        assertFalse(MainActivity.mInterstitialAd.isLoaded());
        ShadowDialog.getShownDialogs().get(0).dismiss();
        settle();
        assertTrue(MainActivity.mInterstitialAd.isLoaded());
        click(2);
        assertTrue(MainActivity.mInterstitialAd.isLoaded());
        click(1);
        assertFalse(MainActivity.mInterstitialAd.isLoaded());
    }

    /**
     * The promotion is expected on click 3. Its negative button (button2) only closes it. Two more
     * clicks, five in all, show it again, and its positive button (button1) starts ACTION_VIEW on
     * a store page.
     */
    @Test
    public void promotionFromTheThirdClick() throws Exception {
        click(3);
        Dialog promotion = ShadowDialog.getLatestDialog();
        assertTrue(promotion instanceof FancyAlertDialog && promotion.isShowing());
        promotion.findViewById(android.R.id.button2).performClick();
        assertFalse(promotion.isShowing());
        click(2);
        promotion = ShadowDialog.getLatestDialog();
        assertTrue(promotion instanceof FancyAlertDialog && promotion.isShowing());
        promotion.findViewById(android.R.id.button1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.sanji.lockscreen", intent.getDataString());
    }

    /**
     * The AlertDialog that is latest after click 3 is the interstitial placeholder. Click 4 must
     * bring a different one, the rate dialog, whose positive button opens the store page of the
     * app's own package. Click 5 must show no new AlertDialog, so the latest one stays the same
     * object.
     */
    @Test
    public void rateDialogOnlyOnTheFourthClick() throws Exception {
        click(3);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        click(1);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate != ad && rate.isShowing());
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.obtalia.wallpaperios", intent.getDataString());
        click(1);
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void drawerListsTheOtherApps() throws Exception {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
        settle();
        RecyclerView list = activity.findViewById(R.id.rv_app);
        int last = AppConfig.appName.size() - 1;
        assertEquals(AppConfig.appName.size(), list.getAdapter().getItemCount());
        for (int i = 0; i <= last; i++) {
            AppAdapter.MyViewHolder row = (AppAdapter.MyViewHolder) holder(list, i);
            assertEquals(AppConfig.appName.get(i), row.tv_app.getText().toString());
            // Every row shows its name, while the detail text is hidden on the first and last rows
            // and shown on all rows between them.
            assertEquals(i == 0 || i == last ? View.GONE : View.VISIBLE, row.tv_detail.getVisibility());
        }
        ((AppAdapter.MyViewHolder) holder(list, 0)).card_view.performClick();
        // Row 0 is expected to restart MainActivity, while row 3 opens its own link with
        // ACTION_VIEW; this needs at least four apps.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((AppAdapter.MyViewHolder) holder(list, 3)).card_view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(AppConfig.appLink.get(3), intent.getDataString());
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.rv_wallpaper);
    }

    private AlbumsAdapter.MyViewHolder card(int position) throws InterruptedException {
        return (AlbumsAdapter.MyViewHolder) holder(grid(), position);
    }

    private void click(int times) throws InterruptedException {
        for (int i = 0; i < times; i++)
            card(0).card_view.performClick();
    }

    /**
     * Scrolls first, because findViewHolderForAdapterPosition returns null for a position that is
     * not laid out on screen.
     */
    static RecyclerView.ViewHolder holder(RecyclerView view, int position) throws InterruptedException {
        view.scrollToPosition(position);
        settle();
        return view.findViewHolderForAdapterPosition(position);
    }

    /** Waits for Glide's threads and runs what they post to the main looper. */
    static void settle() throws InterruptedException {
        // Twenty rounds of a real 25 ms sleep, which gives background load threads time to run,
        // followed by 25 ms of main-looper time, which runs what they posted. That is about half a
        // second of each per call.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    private static int colour(ImageView view) throws InterruptedException {
        // Calls settle up to 60 times while the view has no drawable, which is at most about 30 s
        // of real sleep.
        for (int i = 0; i < 60 && view.getDrawable() == null; i++)
            settle();
        Drawable drawable = view.getDrawable();
        // A crossfade can wrap the result in a TransitionDrawable; layer 1 is the image being
        // faded in, so that is the one read.
        if (drawable instanceof TransitionDrawable)
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        // Only one pixel is compared, so two images with the same colour at (1,1) are
        // indistinguishable here.
        return ((GlideBitmapDrawable) drawable).getBitmap().getPixel(1, 1);
    }

    /**
     * The expected value comes from decoding the resource directly, with no Glide scaling
     * involved.
     */
    private static int colourOf(int drawable) {
        return BitmapFactory.decodeResource(org.robolectric.RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(1, 1);
    }
}
