/*
 * Configures a GPUImage tone curve filter entirely in its constructor: one composite curve that
 * acts on all channels, plus one curve for each colour channel, with each PointF an (input,
 * output) pair between 0 and 1.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Bright and airy: lifted mid-tones with blue shadows.
 */
public class AmaroFilter extends GPUImageToneCurveFilter {
    public AmaroFilter(Context context) {
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0.07f), new PointF(0.5f, 0.6f), new PointF(1f, 1f)});
        setRedControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.52f), new PointF(1f, 1f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.55f), new PointF(1f, 1f)});
        // Blue maps input 0 to 0.15, so pure black picks up a blue tint, while full blue ends
        // slightly dimmed at 0.95.
        setBlueControlPoints(new PointF[]{new PointF(0f, 0.15f), new PointF(0.5f, 0.55f), new PointF(1f, 0.95f)});
    }
}
