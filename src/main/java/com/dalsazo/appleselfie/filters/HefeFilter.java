/*
 * Sets one composite curve and three channel curves on a GPUImage tone curve filter when it is
 * constructed; each point maps an input level between 0 and 1 to an output level.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Deep contrast with warm, golden tones.
 */
public class HefeFilter extends GPUImageToneCurveFilter {
    public HefeFilter(Context context) {
        // Four composite points: 0.25 goes to 0.18 and 0.75 to 0.85, an S-curve that adds contrast
        // while black and white stay at 0 and 1.
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.25f, 0.18f), new PointF(0.75f, 0.85f), new PointF(1f, 1f)});
        setRedControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.58f), new PointF(1f, 1f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.5f), new PointF(1f, 0.95f)});
        setBlueControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.42f), new PointF(1f, 0.85f)});
    }
}
