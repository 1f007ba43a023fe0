/*
 * Gives a GPUImage tone curve filter its composite and per-channel curves in the constructor, and
 * changes nothing after that; each PointF maps an input level to an output level in 0 to 1.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Warm and faded: cream highlights, muted blue.
 */
public class EarlybirdFilter extends GPUImageToneCurveFilter {
    public EarlybirdFilter(Context context) {
        // Composite output runs from 0.12 to 0.92 instead of 0 to 1, so blacks lift and whites
        // dim, which gives the faded range.
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0.12f), new PointF(0.5f, 0.55f), new PointF(1f, 0.92f)});
        setRedControlPoints(new PointF[]{new PointF(0f, 0.1f), new PointF(0.5f, 0.62f), new PointF(1f, 1f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0.05f), new PointF(0.5f, 0.5f), new PointF(1f, 0.9f)});
        setBlueControlPoints(new PointF[]{new PointF(0f, 0.05f), new PointF(0.5f, 0.4f), new PointF(1f, 0.75f)});
    }
}
