package com.dalsazo.appleselfie.model;

import com.dalsazo.appleselfie.ultils.FilterTools.FilterType;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Bundles a ready GPUImageFilter with its label, FilterType, an overlay texture id and a preview
 * id, all fixed at construction and exposed only through getters.
 */
public class GpuFilterItem {
    private String label;
    /**
     * Stored as given and returned as is by getFilter, so everyone holding the same item works on
     * one filter instance and its settings.
     */
    private GPUImageFilter filter;
    // 0 when the filter takes no overlay texture.
    private int textureId;
    private FilterType filterType;
    private int previewId;

    public GpuFilterItem(String label, GPUImageFilter filter, int textureId, FilterType filterType, int previewId) {
        this.label = label;
        this.filter = filter;
        this.textureId = textureId;
        this.filterType = filterType;
        this.previewId = previewId;
    }

    public String getLabel() {
        return label;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    /**
     * Callers can test for 0 to decide whether an overlay texture has to be loaded before the
     * filter is used.
     */
    public int getTextureId() {
        return textureId;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public int getPreviewId() {
        return previewId;
    }
}
