// Stand-in for the Router library: opens the screen registered under a route name, with extras.
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Router {
    private static final Map<String, Class<?>> routes = new HashMap<>();

    public static void handleRouteTable(RouteTable table) {
        table.handle(routes);
    }

    public static Builder build(String route) {
        return new Builder(route);
    }

    public static class Builder {
        private final String route;
        private final Intent intent = new Intent();
        private int enter, exit;

        Builder(String route) {
            this.route = route;
        }

        /**
         * Only Integer and Bundle values are handled, and every other value is cast to String, so
         * any other type throws ClassCastException; the Router library's with instead puts many
         * more value types into the extras, such as booleans, Serializable and Parcelable values.
         */
        public Builder with(String key, Object value) {
            if (value instanceof Integer) intent.putExtra(key, (int) (Integer) value);
            else if (value instanceof Bundle) intent.putExtra(key, (Bundle) value);
            else intent.putExtra(key, (String) value);
            return this;
        }

        public Builder anim(int enter, int exit) {
            this.enter = enter;
            this.exit = exit;
            return this;
        }

        /** The Intent for the route, or null (logged) when no screen is registered under it. */
        public Intent getIntent(Context context) {
            Class<?> target = routes.get(route);
            if (target == null) {
                Log.w("Router", "no route " + route);
                return null;
            }
            return intent.setClass(context, target);
        }

        public void go(Context context) {
            Intent i = getIntent(context);
            if (i == null) return;
            if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            if (enter != 0 || exit != 0) ((Activity) context).overridePendingTransition(enter, exit);
        }

        public void go(Fragment fragment) {
            go(fragment.getActivity());
        }
    }
}
