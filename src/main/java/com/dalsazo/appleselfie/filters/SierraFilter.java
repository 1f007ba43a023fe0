/*
 * Sets the filter's composite and per-channel tone curves once, in the constructor, with each
 * PointF mapping an input level to an output level in 0 to 1.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Soft and faded: low contrast, slightly warm.
 */
public class SierraFilter extends GPUImageToneCurveFilter {
    public SierraFilter(Context context) {
        // Composite output spans only 0.15 to 0.85, a range of 0.7 instead of 1, which is what
        // flattens the contrast.
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0.15f), new PointF(0.5f, 0.52f), new PointF(1f, 0.85f)});
        setRedControlPoints(new PointF[]{new PointF(0f, 0.05f), new PointF(0.5f, 0.55f), new PointF(1f, 0.95f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0.05f), new PointF(0.5f, 0.5f), new PointF(1f, 0.9f)});
        setBlueControlPoints(new PointF[]{new PointF(0f, 0.08f), new PointF(0.5f, 0.48f), new PointF(1f, 0.88f)});
    }
}
