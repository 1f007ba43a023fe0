/*
 * Defines this look only through the tone curves it sets in the constructor: a composite curve for
 * all channels, then red, green and blue curves, with each point an (input, output) pair in 0 to
 * 1.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Faded pink: lifted blacks, a stronger red and softer blue.
 */
public class Filter1977 extends GPUImageToneCurveFilter {
    public Filter1977(Context context) {
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0.1f), new PointF(0.5f, 0.55f), new PointF(1f, 0.95f)});
        // Red's midpoint maps 0.5 to 0.6, a tenth above neutral, while green's maps it to 0.48 and
        // blue's top stops at 0.9, so reds lead.
        setRedControlPoints(new PointF[]{new PointF(0f, 0.05f), new PointF(0.5f, 0.6f), new PointF(1f, 1f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.48f), new PointF(1f, 0.95f)});
        setBlueControlPoints(new PointF[]{new PointF(0f, 0.1f), new PointF(0.5f, 0.5f), new PointF(1f, 0.9f)});
    }
}
