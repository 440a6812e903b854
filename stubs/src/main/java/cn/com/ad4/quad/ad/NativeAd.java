package cn.com.ad4.quad.ad;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ad4 ad SDK: one ad, described by its JSON ("title", "contentimg", "link"). */
public class NativeAd {
    private final JSONObject json;

    public NativeAd(JSONObject json) {
        this.json = json;
    }

    public JSONObject getContent() {
        return json;
    }

    // a click on the ad (with the touch's down and up coordinates): opens the ad's link
    public void handleClick(Activity activity, View view, String downX, String downY, String upX, String upY) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(json.optString("link"))));
    }

    // reports the ad as seen: the stand-in has no ad server, so it marks the ad's JSON "exposed"
    public void reportExposure(View view) throws JSONException {
        json.put("exposed", true);
    }
}
