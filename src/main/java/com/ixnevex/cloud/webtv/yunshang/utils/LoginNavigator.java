/*
 * Thin wrappers over Router that open pages by route name.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import android.content.Context;

import com.chenenyu.router.Router;

public class LoginNavigator {

    /**
     * 打开登录页（路由 "newlogin_code"），type 作为 extra 带过去。
     */
    public static void toLogin(Context context, int type) {
        Router.build("newlogin_code").with("type", type).go(context);
    }

    /**
     * Opens any route by name with no extras; what happens with an unknown name is left to Router.
     */
    public static void route(String name, Context context) {
        Router.build(name).go(context);
    }
}
