/*
 * Checks the route table from two sides. The first test fills a map from AppRouteTable and
 * compares its size with the number of put lines in that class's source. It then opens every key
 * and checks the started component and that the manifest resolves it. The second test opens one
 * key with extras, and then an unknown key, from a real activity.
 */
package com.ixnevex.cloud.webtv.yunshang;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.chenenyu.router.AppRouteTable;
import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.search.ShortVideoSearchActivity;
import com.ixnevex.cloud.webtv.yunshang.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The route table registers every key, and Router opens a key with its extras. */
@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {

    @Test
    public void everyKeyOpensItsDeclaredScreen() throws Exception {
        Map<String, Class<?>> routes = new HashMap<>();
        // Fills the same map the router uses; the count below reads the table's source by a path
        // relative to the working directory, so the test must run from the module directory.
        new AppRouteTable().handle(routes);
        // A key put twice silently drops a screen: every put line must stay a key of its own.
        long puts = Files.readAllLines(Paths.get("src/main/java/com/chenenyu/router/AppRouteTable.java")).stream()
                .filter(l -> l.trim().startsWith("routes.put(")).count();
        assertEquals(puts, routes.size());
        Application app = RuntimeEnvironment.getApplication();
        for (Map.Entry<String, Class<?>> e : routes.entrySet()) {
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start made by its own key.
            Router.build(e.getKey()).go(app);
            Intent started = shadowOf(app).getNextStartedActivity();
            // The key is the assertion message, so a failure names the route.
            assertEquals(e.getKey(), e.getValue().getName(), started.getComponent().getClassName());
            assertNotNull(e.getKey() + " not in the manifest", app.getPackageManager().resolveActivity(started, 0));
        }
    }

    @Test
    public void opensKeyWithExtras() {
        Activity from = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Router.build("short_video_search").with("type", "all").with("id", "1").go(from);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(ShortVideoSearchActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("all", i.getStringExtra("type"));
        assertEquals("1", i.getStringExtra("id"));

        Router.build("no_such_route").with("id", "1").go(from);
        // An unknown key starts nothing, and the queue is already empty after the previous read.
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
