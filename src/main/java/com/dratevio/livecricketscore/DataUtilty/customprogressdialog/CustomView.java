/*
 * Abstract base for RelativeLayout views built from XML. The constructor marks the background
 * resource as absent and then calls the subclass's init to fill the size and background fields.
 * setAttributes turns those fields into a minimum size in pixels, an optional background drawable,
 * and a background colour read from android:background. The constructor doesn't call
 * setAttributes, so the fields take effect only when a subclass or caller invokes it with the
 * view's AttributeSet.
 */
package com.dratevio.livecricketscore.DataUtilty.customprogressdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class CustomView extends RelativeLayout {
    /**
     * Drawable resource id. The value -1 means none is applied.
     */
    public int backgroundResource;
    /**
     * Colour used when android:background is absent or equals -1, and always used in edit mode. It
     * stays 0 (fully transparent) unless init sets it.
     */
    public int defaultBackgroundColor;
    /**
     * Minimum sizes in dp. They are 0 unless init sets them, which leaves no minimum.
     */
    public int minHeightDp;
    public int minWidthDp;

    /**
     * Fills the four fields above. A field it leaves alone keeps 0, or -1 for backgroundResource.
     */
    public abstract void init();

    /**
     * -1 means "no background resource". It is set before init so that init can override it.
     */
    public CustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.backgroundResource = -1;
        // init runs during super construction, before subclass field initializers. It must only
        // touch fields declared in this class.
        init();
    }

    public void setAttributes(AttributeSet set) {
        // Converts the dp fields at the current screen density. For example, 48dp at density 2.0
        // gives a minimum of 96 px.
        setMinimumHeight(Utils.toPixels(this.minHeightDp, getResources()));
        setMinimumWidth(Utils.toPixels(this.minWidthDp, getResources()));
        // Background drawables are skipped in the layout editor.
        if (!(this.backgroundResource == -1 || isInEditMode())) {
            setBackgroundResource(this.backgroundResource);
        }
        setBackgroundAttributes(set);
    }

    /**
     * A resource reference for android:background is read as a color resource. Otherwise a literal
     * color is used. A literal of -1 (opaque white, 0xFFFFFFFF) cannot be told apart from "absent"
     * and falls back to defaultBackgroundColor, as every value does in edit mode.
     */
    public void setBackgroundAttributes(AttributeSet set) {
        // A reference such as @color/x yields its resource id. A literal like #ff0000 has no
        // resource id, so the call returns the default -1.
        int attributeResourceValue = set.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "background", -1);
        if (attributeResourceValue != -1) {
            // The reference must name a colour resource. getColor throws
            // Resources.NotFoundException when the id is not a colour.
            setBackgroundColor(getResources().getColor(attributeResourceValue));
            return;
        }
        // For a literal colour, the attribute's int value is the packed ARGB colour, so #ff0000
        // reads as 0xFFFF0000.
        int attributeIntValue = set.getAttributeIntValue("http://schemas.android.com/apk/res/android", "background", -1);
        if (attributeIntValue == -1 || isInEditMode()) {
            attributeIntValue = this.defaultBackgroundColor;
        }
        setBackgroundColor(attributeIntValue);
    }
}
