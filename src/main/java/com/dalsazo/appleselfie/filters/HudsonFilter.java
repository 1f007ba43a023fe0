/*
 * Configures the filter in its constructor with a composite tone curve plus one curve per colour
 * channel, each built from (input, output) points in the 0 to 1 range.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Cool and icy: a weaker red and a lifted blue.
 */
public class HudsonFilter extends GPUImageToneCurveFilter {
    public HudsonFilter(Context context) {
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0.05f), new PointF(0.5f, 0.55f), new PointF(1f, 1f)});
        // Red tops out at 0.9 and its midpoint drops to 0.45, while blue's midpoint rises to 0.6;
        // red held down against blue raised cools the image.
        setRedControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.45f), new PointF(1f, 0.9f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0.02f), new PointF(0.5f, 0.52f), new PointF(1f, 0.97f)});
        setBlueControlPoints(new PointF[]{new PointF(0f, 0.1f), new PointF(0.5f, 0.6f), new PointF(1f, 1f)});
    }
}
