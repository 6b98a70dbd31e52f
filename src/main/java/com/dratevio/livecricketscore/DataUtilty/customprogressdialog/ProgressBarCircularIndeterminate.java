/*
 * Draws an indeterminate circular progress indicator that redraws itself every frame. First a
 * half-transparent disc grows from the centre and then hollows out from inside. Once the hole is
 * within 4dp of the edge, animationCycles starts counting and a rotating arc spinner is drawn over
 * it. The arc widens to about 290 degrees, then its start moves forward until the arc is nearly
 * empty, and it repeats from that new start. Meanwhile the canvas rotation grows by 4 degrees each
 * frame.
 */
package com.dratevio.livecricketscore.DataUtilty.customprogressdialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

public class ProgressBarCircularIndeterminate extends CustomView {
    /**
     * Only makePressColor reads this. setBackgroundColor changes defaultBackgroundColor instead,
     * so this keeps its initial value.
     */
    int backgroundColor = Color.parseColor("#1E88E5");
    private float circleRadius = 0.0f;
    /**
     * Counts frames with the hole at or past its 4dp cap. The spinner appears once this is above
     * 0, and the cap is lifted after 50.
     */
    private int animationCycles = 0;
    private float holeRadius = 0.0f;
    /**
     * While startAngle equals this, the arc is widening. Once startAngle moves past it, the arc is
     * narrowing.
     */
    private int lastStartAngle = 0;
    private float ringWidth = 4.0f;
    private float rotationAngle = 0.0f;
    private int startAngle = 0;
    private int sweepAngle = 1;
    /**
     * Set once the hole reaches the full half-width. From then on onDraw no longer calls
     * drawGrowingCircle.
     */
    private boolean fillComplete = false;

    public ProgressBarCircularIndeterminate(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setAttributes(attributeSet);
    }

    /**
     * Runs once per frame. The disc radius grows 1px per frame up to half the width. After that,
     * the CLEAR-mode hole grows 1px per frame, capped at width/2 − Utils.toPixels(4) for the
     * first 50 counted cycles, then allowed to reach width/2.
     */
    private void drawGrowingCircle(Canvas canvas) {
        int width = getWidth() / 2;
        if (this.circleRadius < ((float) width)) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(makePressColor());
            this.circleRadius = this.circleRadius >= ((float) (getWidth() / 2)) ? getWidth() / 2.0f : this.circleRadius + 1.0f;
            canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), this.circleRadius, paint);
            return;
        }
        // Drawing into a separate bitmap keeps the CLEAR circle from erasing pixels already on the
        // view's canvas. Only the composed result is copied across.
        Bitmap createBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(createBitmap);
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(makePressColor());
        // The full disc uses half the height as its radius, while the hole uses half the width, so
        // the two match only for a square view.
        canvas2.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), (float) (getHeight() / 2), paint2);
        Paint paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setColor(getResources().getColor(android.R.color.transparent));
        paint3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (this.animationCycles < 50) {
            // Before 50 counted cycles the hole stops short of the edge and leaves a ring. For
            // example, if Utils.toPixels(4) gives 8, a 100px-wide view stalls the hole at 42.
            this.holeRadius = this.holeRadius >= ((float) ((getWidth() / 2) - Utils.toPixels(4.0f, getResources()))) ? getWidth() / 2.0f - Utils.toPixels(4.0f, getResources()) : this.holeRadius + 1.0f;
        } else {
            this.holeRadius = this.holeRadius >= ((float) (getWidth() / 2)) ? getWidth() / 2.0f : this.holeRadius + 1.0f;
        }
        canvas2.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), this.holeRadius, paint3);
        canvas.drawBitmap(createBitmap, 0.0f, 0.0f, new Paint());
        // Counts one cycle for each frame the hole spends at that cap.
        if (this.holeRadius >= ((float) ((getWidth() / 2) - Utils.toPixels(4.0f, getResources())))) {
            this.animationCycles++;
        }
        if (this.holeRadius >= ((float) (getWidth() / 2))) {
            this.fillComplete = true;
        }
    }

    /**
     * Keeps the RGB of backgroundColor and sets alpha to 128, about half opacity. The original
     * alpha is dropped.
     */
    public int makePressColor() {
        return Color.argb(128, (this.backgroundColor >> 16) & 255, (this.backgroundColor >> 8) & 255, (this.backgroundColor >> 0) & 255);
    }

    /**
     * Starting from 0, the sweep grows by 6 per frame (1, 7, …, 295) over 49 frames. Then for 49
     * frames the start moves from 6 to 294 while the sweep falls back to 1, and 294 becomes the
     * new lastStartAngle.
     */
    private void drawRingSpinner(Canvas canvas) {
        if (this.startAngle == this.lastStartAngle) {
            this.sweepAngle += 6;
        }
        if (this.sweepAngle >= 290 || this.startAngle > this.lastStartAngle) {
            this.startAngle += 6;
            this.sweepAngle -= 6;
        }
        if (this.startAngle > this.lastStartAngle + 290) {
            this.lastStartAngle = this.startAngle;
            this.startAngle = this.lastStartAngle;
            this.sweepAngle = 1;
        }
        this.rotationAngle += 4.0f;
        // The rotation adds up across frames and turns the whole arc around the view's centre.
        canvas.rotate(this.rotationAngle, (float) (getWidth() / 2), (float) (getHeight() / 2));
        Bitmap createBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The arc uses defaultBackgroundColor at full opacity, unlike the half-transparent disc.
        paint.setColor(this.defaultBackgroundColor);
        RectF rectF = new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        canvas2.drawArc(rectF, (float) this.startAngle, (float) this.sweepAngle, true, paint);
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(getResources().getColor(android.R.color.transparent));
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The arc is drawn as a pie wedge. Clearing everything inside the outer ringWidth band
        // turns it into a thick arc.
        canvas2.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), (float) ((getWidth() / 2) - Utils.toPixels(this.ringWidth, getResources())), paint2);
        canvas.drawBitmap(createBitmap, 0.0f, 0.0f, new Paint());
    }

    @Override
    public void init() {
        this.minWidthDp = 32;
        this.minHeightDp = 32;
        this.defaultBackgroundColor = Color.parseColor("#1E88E5");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.fillComplete) {
            drawGrowingCircle(canvas);
        }
        if (this.animationCycles > 0) {
            drawRingSpinner(canvas);
        }
        // Asks for another frame every time, so the animation runs for as long as the view keeps
        // being drawn.
        invalidate();
    }

    @Override
    public void setAttributes(AttributeSet set) {
        super.setAttributes(set);
        // Reads ringWidth as a string from the app namespace and parses it with Utils.parseDp.
        // When the attribute is absent it uses 4.
        String attributeValue = set.getAttributeValue("http://schemas.android.com/apk/res-auto", "ringWidth");
        this.ringWidth = attributeValue != null ? Utils.parseDp(attributeValue) : 4.0f;
    }

    @Override
    public void setBackgroundColor(int i) {
        // Forces the view's own background to transparent. The requested colour is kept only as
        // the arc colour.
        super.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        isEnabled();
        this.defaultBackgroundColor = i;
    }

    /**
     * Applies from the next frame, because drawRingSpinner reads ringWidth on every frame.
     */
    public void setRingWidth(float f) {
        this.ringWidth = f;
    }
}
