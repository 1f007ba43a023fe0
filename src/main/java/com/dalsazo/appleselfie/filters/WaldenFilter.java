/*
 * Configures the filter in its constructor with a composite tone curve for all channels and one
 * per channel; every PointF maps an input level to an output level between 0 and 1.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Washed-out yellow: bright mid-tones, lifted blue shadows.
 */
public class WaldenFilter extends GPUImageToneCurveFilter {
    public WaldenFilter(Context context) {
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0.1f), new PointF(0.5f, 0.58f), new PointF(1f, 1f)});
        setRedControlPoints(new PointF[]{new PointF(0f, 0.06f), new PointF(0.5f, 0.55f), new PointF(1f, 1f)});
        // Red and green midpoints rise to 0.55 and 0.57 while blue's falls to 0.45 below, and more
        // red and green than blue reads as yellow.
        setGreenControlPoints(new PointF[]{new PointF(0f, 0.06f), new PointF(0.5f, 0.57f), new PointF(1f, 1f)});
        setBlueControlPoints(new PointF[]{new PointF(0f, 0.15f), new PointF(0.5f, 0.45f), new PointF(1f, 0.85f)});
    }
}
