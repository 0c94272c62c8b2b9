/*
 * Stand-in for Banner 1.x's click listener (see com.youth.banner.Banner).
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
