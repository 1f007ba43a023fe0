/*
 * Builds the look from tone curves set once in the constructor: a composite curve over all
 * channels plus red, green and blue curves, each point an (input, output) pair in 0 to 1.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Cross-processed: hard contrast, blue shadows pulled to yellow highlights.
 */
public class XproIIFilter extends GPUImageToneCurveFilter {
    public XproIIFilter(Context context) {
        // Composite S-curve: 0.25 goes to 0.15 and 0.75 to 0.85, the same distance of 0.1 from
        // neutral on each side.
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.25f, 0.15f), new PointF(0.75f, 0.85f), new PointF(1f, 1f)});
        setRedControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.55f), new PointF(1f, 1f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.5f), new PointF(1f, 1f)});
        // Blue is squeezed into 0.2 to 0.8, so shadows gain blue and highlights lose it, leaning
        // yellow, while red and green keep their full range.
        setBlueControlPoints(new PointF[]{new PointF(0f, 0.2f), new PointF(0.5f, 0.5f), new PointF(1f, 0.8f)});
    }
}
