/*
 * Lists related apps as cards with an icon, a name and a detail line, all taken from App models.
 * Tapping the first card starts MainActivity. Tapping any other card hands that app's URL to the
 * system with ACTION_VIEW.
 */
package com.obtalia.wallpaperios.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtalia.wallpaperios.R;
import com.obtalia.wallpaperios.activity.MainActivity;
import com.obtalia.wallpaperios.common.AppConfig;
import com.obtalia.wallpaperios.model.App;

import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.MyViewHolder> {

    private Context mContext;
    private List<App> appList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView im_app;
        public TextView tv_app,tv_detail;
        public CardView card_view;

        public MyViewHolder(View view) {
            super(view);
           im_app = view.findViewById(R.id.im_app);
           tv_app = view.findViewById(R.id.tv_app);
           tv_detail = view.findViewById(R.id.tv_detail);
           card_view = view.findViewById(R.id.card_view);
        }
    }

    public AppAdapter(Context mContext,List<App> appList) {
        this.mContext = mContext;
        this.appList = appList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_app, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final App app = appList.get(position);
        // loading app icon using Glide library
        Glide.with(mContext)
                .load(app.getImage())
                .fitCenter()
                .into(holder.im_app);

        holder.tv_app.setText(app.getName());
        // The detail line is hidden on the first row and on the last row. The last index comes
        // from AppConfig.appName rather than appList, so this assumes both lists have the same
        // length. Visibility is set in both branches because recycled holders keep the previous
        // row's state.
        if(position==0||position== AppConfig.appName.size()-1)
            holder.tv_detail.setVisibility(View.GONE);
        else
            holder.tv_detail.setVisibility(View.VISIBLE);
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this holder was bound.
                if(position==0)
                    showMainActivity(position);
                else
                    showApp(app.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    private void showApp(String url) {

        // The system picks the app that handles the parsed URI; if nothing can handle it,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        mContext.startActivity(intent);
    }

    private void showMainActivity(int position) {

        // The position argument is not read; every call starts MainActivity the same way.
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
    }
}
