/*
 * Shares one ContentServer across the tests of a class loader and gives them two helpers. await
 * pumps the Robolectric main looper until a condition holds. login writes the values that a
 * signed-in session reads.
 */
package com.ixnevex.cloud.webtv.yunshang;

import android.os.Looper;

import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.orhanobut.hawk.Hawk;

import java.util.Map;
import java.util.function.BooleanSupplier;

import server.ContentServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the content server stand-in for the screen tests. */
public final class TestServer {
    private static ContentServer server;

    /** Starts the server once (per test class loader) and points the app at it; returns it. */
    public static synchronized ContentServer start() {
        if (server == null) {
            server = ContentServer.start(0);
            System.setProperty("server.url", server.url());
        }
        return server;
    }

    /** Idles the main looper until cond holds; fails after 10 s. */
    public static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first runs callbacks posted to the main thread, such as network results,
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            // The deadline is checked after the condition, so a condition that becomes true on the
            // last pass still passes.
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            try {
                // The 20 ms pause gives background work time to post its result before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Signs userName in as the login screen would: Hawk "login" plus the cached user values. */
    public static void login(String userName) {
        Hawk.put("login", true);
        Map<String, Object> cache = AppContext.getInstance().getCacheMap();
        cache.put("userName", userName);
        cache.put("nickName", userName);
        // Built from the server address, so user "u1" gets the server URL followed by
        // "head/u1.png"; start() is called here so this works even if no test has started the
        // server yet.
        cache.put("headicon", start().url() + "head/" + userName + ".png");
    }
}
