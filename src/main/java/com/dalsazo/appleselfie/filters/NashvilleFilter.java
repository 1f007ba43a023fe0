/*
 * Configures a GPUImage tone curve filter in its constructor: one composite curve plus red, green
 * and blue curves, each point mapping input to output within 0 to 1.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Pastel pink with blue-lifted shadows.
 */
public class NashvilleFilter extends GPUImageToneCurveFilter {
    public NashvilleFilter(Context context) {
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0.05f), new PointF(0.5f, 0.55f), new PointF(1f, 0.95f)});
        setRedControlPoints(new PointF[]{new PointF(0f, 0.08f), new PointF(0.5f, 0.55f), new PointF(1f, 1f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.5f), new PointF(1f, 0.9f)});
        // Blue maps black to 0.25, the highest black lift of the three channels, and caps white at
        // 0.8, so shadows turn blue while highlights lose blue.
        setBlueControlPoints(new PointF[]{new PointF(0f, 0.25f), new PointF(0.5f, 0.5f), new PointF(1f, 0.8f)});
    }
}
