package com.welnevan.banner.nice;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change animations; Default is the ViewPager's own slide.
 */
public enum Transformer {
    Default(null);

    /**
     * Null for Default, so the ViewPager keeps its own slide.
     */
    final ViewPager.PageTransformer pageTransformer;

    Transformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }
}
