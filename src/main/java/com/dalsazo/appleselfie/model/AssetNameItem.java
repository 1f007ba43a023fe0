/*
 * Holds a single name, set in the constructor and read-only afterwards.
 */
package com.dalsazo.appleselfie.model;

public class AssetNameItem {
    private String name;

    public AssetNameItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
