package com.ixnevex.cloud.webtv.yunshang.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Rules of the shared views that the news page leans on: coin rounds and the permission answer. */
@RunWith(RobolectricTestRunner.class)
public class BaseUiRulesTest {

    private final List<String> events = new ArrayList<>();
    private final BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

    @Test
    public void coinRoundEndsThenCompletesUnlessStopped() {
        final GoldCoinTimeView coin = new GoldCoinTimeView(activity, null);
        activity.setContentView(coin);
        coin.setRepeat(false);
        coin.setOnTimeoutListener(new GoldCoinTimeView.CoinTimeoutListener() {
            public void onTimeout() {
                events.add("timeout");
                if (events.size() > 2) coin.stop();   // second run: stopped inside onTimeout
            }

            public void onComplete() {
                events.add("complete");
            }
        });
        coin.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(0, events.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[timeout, complete]", events.toString());
        coin.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertEquals("[timeout, complete, timeout]", events.toString());
    }

    @Test
    public void permissionAnswerReachesCallbackThroughBaseActivity() {
        PermissionUtils.PermissionCallback callback = new PermissionUtils.PermissionCallback() {
            public void onGranted() {
                events.add("granted");
            }

            public void onDenied() {
                events.add("denied");
            }
        };
        String[] camera = {Manifest.permission.CAMERA};
        PermissionUtils.requestPermissions(activity, 1, camera, callback);
        assertEquals(0, events.size());
        activity.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionUtils.requestPermissions(activity, 1, camera, callback);
        assertEquals("[denied, granted]", events.toString());
    }
}
