/*
 * Sets a composite tone curve and one curve per channel on construction; each point maps an input
 * level to an output level, both between 0 and 1.
 */
package com.dalsazo.appleselfie.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

/**
 * Orange glow: red lifted hard, blue held down.
 */
public class LordKelvinFilter extends GPUImageToneCurveFilter {
    public LordKelvinFilter(Context context) {
        // Every composite point lies on the diagonal (0.5 maps to 0.5), so overall tone is left
        // alone and the colour comes only from the channel curves.
        setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.5f, 0.5f), new PointF(1f, 1f)});
        setRedControlPoints(new PointF[]{new PointF(0f, 0.2f), new PointF(0.5f, 0.7f), new PointF(1f, 1f)});
        setGreenControlPoints(new PointF[]{new PointF(0f, 0.03f), new PointF(0.5f, 0.52f), new PointF(1f, 0.9f)});
        // Blue is capped at 0.6 at full input, while red starts at 0.2, so every tone is pushed
        // toward orange.
        setBlueControlPoints(new PointF[]{new PointF(0f, 0.05f), new PointF(0.5f, 0.33f), new PointF(1f, 0.6f)});
    }
}
