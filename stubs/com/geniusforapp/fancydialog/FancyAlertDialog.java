/*
 * Stand-in for the FancyDialog library, which is not served here: a plain Dialog with an image,
 * title, subtitle, body and two buttons (android.R.id.button1 positive, button2 negative) in the
 * given colour resources. Only the Builder members that the app calls are here.
 */
package com.geniusforapp.fancydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyAlertDialog extends Dialog {

    public interface OnPositiveClicked {
        void OnClick(View view, Dialog dialog);
    }

    public interface OnNegativeClicked {
        void OnClick(View view, Dialog dialog);
    }

    private FancyAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int imageRecourse, positiveColor, negativeColor;
        private String title, subTitle, body, positiveText, negativeText;
        private OnPositiveClicked onPositiveClicked;
        private OnNegativeClicked onNegativeClicked;
        private FancyAlertDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImageRecourse(int imageRecourse) { this.imageRecourse = imageRecourse; return this; }
        public Builder setTextTitle(String title) { this.title = title; return this; }
        public Builder setTextSubTitle(String subTitle) { this.subTitle = subTitle; return this; }
        public Builder setBody(String body) { this.body = body; return this; }
        public Builder setPositiveColor(int positiveColor) { this.positiveColor = positiveColor; return this; }
        public Builder setNegativeColor(int negativeColor) { this.negativeColor = negativeColor; return this; }
        public Builder setPositiveButtonText(String positiveText) { this.positiveText = positiveText; return this; }
        public Builder setNegativeButtonText(String negativeText) { this.negativeText = negativeText; return this; }
        public Builder setOnPositiveClicked(OnPositiveClicked onPositiveClicked) { this.onPositiveClicked = onPositiveClicked; return this; }
        public Builder setOnNegativeClicked(OnNegativeClicked onNegativeClicked) { this.onNegativeClicked = onNegativeClicked; return this; }

        public Builder build() {
            dialog = new FancyAlertDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(32, 32, 32, 32);
            layout.setBackgroundColor(Color.WHITE);
            ImageView image = new ImageView(context);
            image.setImageResource(imageRecourse);
            layout.addView(image);
            layout.addView(text(title, 20));
            layout.addView(text(subTitle, 14));
            layout.addView(text(body, 14));
            LinearLayout buttons = new LinearLayout(context);
            buttons.addView(button(android.R.id.button2, negativeText, negativeColor));
            buttons.addView(button(android.R.id.button1, positiveText, positiveColor));
            layout.addView(buttons);
            dialog.setContentView(layout);
            return this;
        }

        public void show() {
            dialog.show();
        }

        private TextView text(String value, int size) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setTextSize(size);
            view.setTextColor(Color.DKGRAY);
            return view;
        }

        private Button button(final int id, String value, int colorRes) {
            Button view = new Button(context);
            view.setId(id);
            view.setText(value);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(context.getResources().getColor(colorRes));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (id == android.R.id.button1)
                        onPositiveClicked.OnClick(v, dialog);
                    else
                        onNegativeClicked.OnClick(v, dialog);
                }
            });
            return view;
        }
    }
}
