/*
 * Gives a GPUImage tone curve filter its composite and channel curves in the constructor; each
 * point maps an input level in 0 to 1 to an output level.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Burnt orange: red shadows lifted, blue cut.
 */
public class ToasterFilter extends GPUImageToneCurveFilter {
    public ToasterFilter(Context context) {
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0.1f), new PointF(0.5f, 0.5f), new PointF(1f, 0.95f)});
        // Red lifts black to 0.25 and its midpoint to 0.68, while blue drops its midpoint to 0.35
        // and white to 0.7, so warm tones dominate.
        setRedControlPoints(new PointF[]{new PointF(0f, 0.25f), new PointF(0.5f, 0.68f), new PointF(1f, 1f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0.05f), new PointF(0.5f, 0.45f), new PointF(1f, 0.88f)});
        setBlueControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.35f), new PointF(1f, 0.7f)});
    }
}
