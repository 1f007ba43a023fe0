package com.dalsazo.appleselfie.model;

/**
 * Refers to an image either by path or by two int resource ids, a thumbnail and the full resource;
 * asset entries in the tests carry a path with both ids 0.
 */
public class ImageItem {
    private String path;
    private int thumbId;
    private int resId;

    public ImageItem(String path, int thumbId, int resId) {
        this.path = path;
        this.thumbId = thumbId;
        this.resId = resId;
    }

    public String getPath() {
        return path;
    }

    public int getThumbId() {
        return thumbId;
    }

    /**
     * For palette entries this is a colour resource, and for shapes it is the drawable the
     * thumbnail stands for.
     */
    public int getResId() {
        return resId;
    }
}
