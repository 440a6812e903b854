package cn.com.ad4.quad.listener;

import cn.com.ad4.quad.ad.NativeAd;

/** Stand-in for the ad4 ad SDK: told the result of an ad load. */
public interface AdListener {
    void onAdLoaded(NativeAd ad);

    // no ad: an error code and message
    void onAdFailed(int code, String message);
}
