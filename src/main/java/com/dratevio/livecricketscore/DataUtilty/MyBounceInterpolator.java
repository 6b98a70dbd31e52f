/*
 * Maps animation time to a damped cosine, which overshoots and then settles toward 1 for a bounce.
 */
package com.dratevio.livecricketscore.DataUtilty;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    private double mAmplitude;
    private double mFrequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.mAmplitude = amplitude;
        this.mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // At time 0 the result is 0. Amplitude sets how slowly the swing decays, and frequency
        // sets how fast it oscillates.
        return (float) (-1.0D * Math.pow(Math.E, -time / this.mAmplitude) * Math.cos(time * this.mFrequency) + 1.0D);
    }
}
