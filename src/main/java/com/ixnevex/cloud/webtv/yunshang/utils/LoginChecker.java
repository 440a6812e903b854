/*
 * Answers login state through a callback rather than a return value, and the answer arrives
 * synchronously before checkLogin returns.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import android.content.Context;

import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.orhanobut.hawk.Hawk;

/**
 * 登录状态：Hawk 里有 "login"，并且 AppContext 里有用户名。
 */
public class LoginChecker {

    public interface LoginCallback {
        void onLoginResult(boolean isLogin);

        void onError(String msg);
    }

    public static void checkLogin(Context context, LoginCallback callback) {
        callback.onLoginResult(Hawk.contains("login") && AppContext.getInstance().getValue("userName") != null);
    }
}
