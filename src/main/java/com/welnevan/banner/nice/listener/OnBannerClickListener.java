/*
 * Receives banner taps with the banner's page list and the real index of the tapped page.
 */
package com.welnevan.banner.nice.listener;

import java.util.List;

public interface OnBannerClickListener {

    void onBannerClick(List<Object> list, int position);
}
