// Stand-in for com.youth.banner (youth5201314/banner) OnBannerListener: told the index of the image tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
