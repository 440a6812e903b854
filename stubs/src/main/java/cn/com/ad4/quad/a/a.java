package cn.com.ad4.quad.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ad4 ad SDK: one ad, described by its JSON ("title", "contentimg", "link"). */
public class a {
    private final JSONObject json;

    public a(JSONObject json) {
        this.json = json;
    }

    // the ad's JSON
    public JSONObject a() {
        return json;
    }

    // a click on the ad (with the touch's down and up coordinates): opens the ad's link
    public void a(Activity activity, View view, String downX, String downY, String upX, String upY) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(json.optString("link"))));
    }

    // reports the ad as seen: the stand-in has no ad server, so it marks the ad's JSON "exposed"
    public void a(View view) throws JSONException {
        json.put("exposed", true);
    }
}
