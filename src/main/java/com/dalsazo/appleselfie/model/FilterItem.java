package com.dalsazo.appleselfie.model;

import com.dalsazo.appleselfie.ultils.FilterTools.FilterType;

/**
 * Describes one catalogue entry: a thumbnail resource id, a display label, the FilterType that
 * selects how the entry is applied, and an int value whose meaning that type decides.
 */
public class FilterItem {
    private int thumbId;
    private String label;
    private FilterType filterType;
    // A drawable id or a plain number, depending on filterType.
    private int value;

    public FilterItem(int thumbId, String label, FilterType filterType, int value) {
        this.thumbId = thumbId;
        this.label = label;
        this.filterType = filterType;
        this.value = value;
    }

    public int getThumbId() {
        return thumbId;
    }

    public String getLabel() {
        return label;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    /**
     * For example, the tests expect a MONOCHROME entry to carry 57, a TONE_CURVE entry to carry 0,
     * and a BLEND_COLOR_DODGE entry to carry a drawable id.
     */
    public int getValue() {
        return value;
    }
}
