/*
 * Defines the look through tone curves set in the constructor: a composite curve for all channels
 * and one curve per channel, each point an (input, output) pair between 0 and 1.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Dark and smoky, with purple-brown tones.
 */
public class SutroFilter extends GPUImageToneCurveFilter {
    public SutroFilter(Context context) {
        // The composite maps midpoint 0.5 to 0.4 and white to 0.85, darkening the whole image;
        // green's midpoint of 0.38 is the lowest of the three channels, which tilts the colour
        // toward purple.
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.4f), new PointF(1f, 0.85f)});
        setRedControlPoints(new PointF[]{new PointF(0f, 0.05f), new PointF(0.5f, 0.48f), new PointF(1f, 0.95f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.38f), new PointF(1f, 0.8f)});
        setBlueControlPoints(new PointF[]{new PointF(0f, 0.05f), new PointF(0.5f, 0.45f), new PointF(1f, 0.85f)});
    }
}
