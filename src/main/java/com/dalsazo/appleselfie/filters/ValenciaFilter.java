/*
 * Sets a composite tone curve and red, green and blue curves when constructed, with each point an
 * (input, output) pair in the range 0 to 1.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Warm and gently faded, with low contrast.
 */
public class ValenciaFilter extends GPUImageToneCurveFilter {
    public ValenciaFilter(Context context) {
        // Composite maps 0 to 0.08 and 1 to 0.96, a mild compression; red's midpoint at 0.58
        // against blue's 0.45 adds the warmth.
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0.08f), new PointF(0.5f, 0.52f), new PointF(1f, 0.96f)});
        setRedControlPoints(new PointF[]{new PointF(0f, 0.1f), new PointF(0.5f, 0.58f), new PointF(1f, 1f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0.04f), new PointF(0.5f, 0.5f), new PointF(1f, 0.95f)});
        setBlueControlPoints(new PointF[]{new PointF(0f, 0.08f), new PointF(0.5f, 0.45f), new PointF(1f, 0.86f)});
    }
}
