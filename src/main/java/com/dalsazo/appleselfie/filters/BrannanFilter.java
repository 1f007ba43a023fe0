/*
 * Sets the look once in the constructor as tone curves: a composite curve shared by all channels
 * and one per channel, each point mapping an input level to an output level in 0 to 1.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * High contrast with a yellow-green cast.
 */
public class BrannanFilter extends GPUImageToneCurveFilter {
    public BrannanFilter(Context context) {
        // Four composite points make an S-curve: input 0.25 drops to 0.17 and 0.75 rises to 0.85,
        // pulling shadows down and highlights up while black and white stay fixed.
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.25f, 0.17f), new PointF(0.75f, 0.85f), new PointF(1f, 1f)});
        setRedControlPoints(new PointF[]{new PointF(0f, 0.13f), new PointF(0.5f, 0.55f), new PointF(1f, 0.95f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.5f), new PointF(1f, 0.92f)});
        setBlueControlPoints(new PointF[]{new PointF(0f, 0.1f), new PointF(0.5f, 0.42f), new PointF(1f, 0.8f)});
    }
}
