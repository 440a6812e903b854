package cn.com.ad4.quad.d;

import org.json.JSONObject;

/**
 * Stand-in for the ad4 ad SDK: loads the ad of one slot. There is no ad server, so a load answers
 * "no ad" unless a test has set the ad to answer with.
 */
public class c {
    private static JSONObject testAd;
    private final cn.com.ad4.quad.c.c listener;

    public c(cn.com.ad4.quad.c.c listener) {
        this.listener = listener;
    }

    /** For tests: the ad JSON that loads answer with from now on; null for no ad. */
    public static void setTestAd(JSONObject ad) {
        testAd = ad;
    }

    // loads the ad and tells the listener
    public void a() {
        if (testAd != null) listener.a(new cn.com.ad4.quad.a.a(testAd));
        else listener.a(-1, "no ad");
    }
}
