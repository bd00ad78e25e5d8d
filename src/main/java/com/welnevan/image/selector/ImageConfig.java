package com.welnevan.image.selector;

import java.io.Serializable;

/**
 * Filters for the pictures PhotoPickerActivity lists; 0 means no limit.
 */
public class ImageConfig implements Serializable {

    /**
     * In bytes; the query lists only pictures strictly larger than this, and a negative value
     * counts as 0.
     */
    public long minSize;
    public int minWidth;
    public int minHeight;
}
