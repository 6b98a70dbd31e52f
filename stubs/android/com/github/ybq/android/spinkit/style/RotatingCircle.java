// Small stand-in for the SpinKit library (not served by the registries here): a rotating ring.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.github.ybq.android.spinkit.sprite.Sprite;

/** A white three-quarter ring; the gap shows the rotation. */
public class RotatingCircle extends Sprite {

    private final RectF oval = new RectF();

    public RotatingCircle() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void drawShape(Canvas canvas, Rect bounds, Paint paint) {
        // For 80×80 bounds the stroke is 10 and the radius 35, so the stroke's outer edge reaches
        // 40 and the ring fits the box. This turning arc is the stub's own shape: SpinKit's
        // RotatingCircle is a filled circle that flips about its X and Y axes.
        float size = Math.min(bounds.width(), bounds.height());
        float stroke = size / 8f;
        float radius = (size - stroke) / 2f;
        paint.setStrokeWidth(stroke);
        oval.set(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius,
                bounds.exactCenterX() + radius, bounds.exactCenterY() + radius);
        canvas.drawArc(oval, 0f, 270f, false, paint);
    }
}
