/*
 * Stand-in for the RateDialog library, which is not served here: a plain AlertDialog asking for a
 * rating, whose rate button opens the store page of the activity's own package.
 */
package com.marcoscg.ratedialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateDialog {
    public static void show(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("Enjoying it? Please rate it on the store.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton("Not now", null)
                .show();
    }
}
