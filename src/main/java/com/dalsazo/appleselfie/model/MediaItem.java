package com.dalsazo.appleselfie.model;

/**
 * Describes one media file found on the device: its full path, its file name, and whether it is a
 * photo, with false used for the video entries in the tests.
 */
public class MediaItem {
    private String path;
    private String name;
    private boolean isPhoto;

    public MediaItem(String path, String name, boolean isPhoto) {
        this.path = path;
        this.name = name;
        this.isPhoto = isPhoto;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public boolean isPhoto() {
        return isPhoto;
    }
}
