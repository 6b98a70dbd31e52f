/*
 * Builds a non-cancelable dialog in a transparent style, centered horizontally, with a white
 * "Showing Ads" label above an indeterminate progress bar drawn by a `RotatingCircle` sprite. The
 * layout is put together in code rather than inflated from a resource.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.RotatingCircle;
import com.dratevio.livecricketscore.R;

public class LoadDialogData extends Dialog {

    private final TextView label;
    private ImageView iv;


    public LoadDialogData(Activity activity) {
        //transparent progress dialog style
        super(activity, R.style.TransparentProgressDialog);
        // The window gravity is set right after `super`, before any content is added, so the
        // dialog is placed centered horizontally.
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        wlmp.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wlmp);

        setTitle(null);
        // The back key cannot close it, so the caller must call `dismiss` itself.
        setCancelable(false);
        setOnCancelListener(null);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        label = new TextView(activity);
        label.setText("Showing Ads");
        label.setTextColor(Color.WHITE);
        layout.addView(label, parms);
        ProgressBar bar = new ProgressBar(activity);
        Sprite pr = new RotatingCircle();
        bar.setIndeterminateDrawable(pr);
        layout.addView(bar);
        // The layout is added with `addContentView` using a full-width, wrap-height size, so the
        // label spans the dialog width.
        addContentView(layout, parms);
    }

    @Override
    public void show() {
        // Only delegates to `Dialog.show`; it adds no behaviour of its own.
        super.show();
    }
}
