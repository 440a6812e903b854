/*
 * Boots the application under Robolectric and follows one route into the short-video hub. The test
 * server is started before anything reads its address. The hub is then built from the intent the
 * router queued, so its extras reach the activity.
 */
package com.ixnevex.cloud.webtv.yunshang;

import android.app.Application;
import android.content.Intent;

import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.ShortVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The app boots as AppContext and a route opened with extras starts its screen against the server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void bootsAndOpensRouteWithExtras() {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppContext);
        // AppContext.getInstance must return the very object Robolectric created as the
        // application.
        assertSame(app, AppContext.getInstance());

        Router.build("short_video_main").with("id", "1").go(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Building from the started intent is what carries the id extra into the activity.
        ShortVideoActivity screen = Robolectric.buildActivity(ShortVideoActivity.class, started).setup().get();
        assertEquals("1", screen.getIntent().getStringExtra("id"));
        // The hub asks the server for activity "1"'s state and keeps it for the shoot gate.
        TestServer.await(() -> "BEGINNING".equals(AppContext.getInstance().getValue("short_video_state")));
    }
}
