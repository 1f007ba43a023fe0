/*
 * Holds a display name and a path, both set only by the constructor and read back through getters.
 */
package com.dalsazo.appleselfie.model;

public class AssetItem {
    private String name;
    private String path;

    /**
     * In the asset tests the path keeps the folder prefix, as in stickers/a.png.
     */
    public AssetItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
