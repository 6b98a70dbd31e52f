// Small stand-in for the SpinKit library (not served by the registries here): a Drawable that rotates.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

/**
 * A drawable whose shape turns one full circle a second while started. The rotation angle is
 * advanced by a Runnable on the main thread and applied to the canvas in draw.
 */
public abstract class Sprite extends Drawable implements Animatable {

    private static final long FRAME_MS = 16;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float angle;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Each tick adds 360 × 16 / 1000 = 5.76 degrees, so 62.5 ticks make one turn per
            // second. SpinKit's Sprite instead runs a ValueAnimator that each style builds for
            // itself.
            angle = (angle + 360f * FRAME_MS / 1000f) % 360f;
            invalidateSelf();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    /** Draws the unrotated shape inside bounds; the canvas is already turned. */
    protected abstract void drawShape(Canvas canvas, Rect bounds, Paint paint);

    /** The current rotation in degrees, 0 to 360. */
    public float getAngle() {
        return angle;
    }

    /**
     * Rotation about the centre is the only transform applied, whereas SpinKit's Sprite also
     * applies the scale, translation and alpha that each style animates.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.rotate(angle, bounds.exactCenterX(), bounds.exactCenterY());
        drawShape(canvas, bounds, paint);
        canvas.restoreToCount(save);
    }

    /**
     * Starting only schedules the fixed rotation tick, whereas SpinKit's start runs the animator
     * that its subclass created.
     */
    @Override
    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
