package cn.com.ad4.quad.loader;

import org.json.JSONObject;

import cn.com.ad4.quad.ad.NativeAd;
import cn.com.ad4.quad.listener.AdListener;

/**
 * Stand-in for the ad4 ad SDK: loads the ad of one slot. There is no ad server, so a load answers
 * "no ad" unless a test has set the ad to answer with.
 */
public class AdLoader {
    private static JSONObject testAd;
    private final AdListener listener;

    public AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /** For tests: the ad JSON that loads answer with from now on; null for no ad. */
    public static void setTestAd(JSONObject ad) {
        testAd = ad;
    }

    // loads the ad and tells the listener
    public void loadAd() {
        if (testAd != null) listener.onAdLoaded(new NativeAd(testAd));
        else listener.onAdFailed(-1, "no ad");
    }
}
