/*
 * Builds this look in the constructor from tone curves: a composite curve applied to all channels
 * and separate red, green and blue curves, with every point an (input, output) pair in 0 to 1.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Toy-camera look: a steep S-curve and yellow shadows.
 */
public class LomoFilter extends GPUImageToneCurveFilter {
    public LomoFilter(Context context) {
        // Steep S-curve: input 0.25 falls to 0.12 and 0.75 rises to 0.9, that is 0.13 below and
        // 0.15 above neutral.
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.25f, 0.12f), new PointF(0.75f, 0.9f), new PointF(1f, 1f)});
        setRedControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.55f), new PointF(1f, 1f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.52f), new PointF(1f, 1f)});
        setBlueControlPoints(new PointF[]{new PointF(0f, 0.08f), new PointF(0.5f, 0.45f), new PointF(1f, 0.9f)});
    }
}
