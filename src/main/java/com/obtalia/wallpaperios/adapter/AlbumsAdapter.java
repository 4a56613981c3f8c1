/*
 * Shows a grid of bundled wallpaper images, each loaded from a drawable resource id with Glide,
 * and opens a full-screen view when one is tapped. Each tap first updates three static counters on
 * MainActivity. Those counters decide whether to show the interstitial ad, a promotional dialog or
 * a rate dialog. After that, FullScreenViewActivity is started with the tapped index. Because the
 * counters live on MainActivity, every adapter instance shares them, and they persist across taps.
 */
package com.obtalia.wallpaperios.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.geniusforapp.fancydialog.FancyAlertDialog;
import com.marcoscg.ratedialog.RateDialog;
import com.obtalia.wallpaperios.R;
import com.obtalia.wallpaperios.activity.FullScreenViewActivity;
import com.obtalia.wallpaperios.activity.MainActivity;

import java.util.List;

public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Drawable resource ids in display order; the list reference is stored as given, so positions
     * always index this caller's list.
     */
    private List<Integer> albumList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView im_wallpaper;
        public CardView card_view;

        public MyViewHolder(View view) {
            super(view);
            im_wallpaper = view.findViewById(R.id.im_wallpaper);
            card_view = view.findViewById(R.id.card_view);
        }
    }

    public AlbumsAdapter(Context mContext, List<Integer> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; attaching here
        // would add the view twice.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wallpaper, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AlbumsAdapter.MyViewHolder holder, final int position) {
        // Auto-unboxes the Integer, so a null entry in the list throws NullPointerException here.
        int  image = albumList.get(position);
        // loading wallpaper image using Glide library
        Glide.with(mContext)
                .load(image)
                .fitCenter()
                .into(holder.im_wallpaper);



        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // countView runs 0, 1, 2 across taps, and the tap that finds it at 2 resets it to
                // 0. So the ad is attempted on every third tap, and it is skipped silently if it
                // has not finished loading.
                if(MainActivity.countView==2) {
                    if(MainActivity.mInterstitialAd.isLoaded()) {
                        MainActivity.mInterstitialAd.show();
                    }
                    MainActivity.countView =0;
                }
                else
                    MainActivity.countView++;
                // countToShowApp increments only while it is not 2 and is never reset here. Once
                // it reaches 2, the promo dialog appears on that tap and on every later one.
                if(MainActivity.countToShowApp==2){
                    FancyAlertDialog.Builder alert=new FancyAlertDialog.Builder(mContext)
                            .setImageRecourse(R.drawable.iconlockscreen)
                            .setTextTitle("Lock Screen iOS")
                            .setTextSubTitle("Android lock screen with iOS style")
                            .setBody("You want to experience the iOS operating system in the simplest way. Lock screen iOS will help you do that. It's free and simple to turn your Android phone just like the iPhone in the fastest way")
                            .setNegativeColor(R.color.colorNegative)
                            .setNegativeButtonText("Later")
                            .setOnNegativeClicked(new FancyAlertDialog.OnNegativeClicked() {
                                @Override
                                public void OnClick(View view, Dialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButtonText("Continue")
                            .setPositiveColor(R.color.colorPositive)
                            .setOnPositiveClicked(new FancyAlertDialog.OnPositiveClicked() {
                                @Override
                                public void OnClick(View view, Dialog dialog) {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sanji.lockscreen"));
                                    mContext.startActivity(i);
                                }
                            })
                            .build();
                    alert.show();
                }
                else
                    MainActivity.countToShowApp++;
                // Both branches increment, so the counter passes 3 only once. Starting from 0, the
                // rate dialog appears on the fourth tap only.
                if(MainActivity.countRate==3){
                    // Requires mContext to be an Activity; any other Context throws
                    // ClassCastException.
                    RateDialog.show((Activity)mContext);
                    MainActivity.countRate++;
                }
                else
                    MainActivity.countRate++;
                // startActivity does not wait for the dialogs, so the full-screen view opens over
                // them on the same tap.
                showImage(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    private void showImage(int position) {

        Intent intent = new Intent(mContext, FullScreenViewActivity.class);
        // Only the index is passed, so the receiving activity must resolve it against the same
        // ordered image list.
        intent.putExtra("Position", position);
        mContext.startActivity(intent);
    }
}
