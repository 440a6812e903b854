package com.ixnevex.cloud.webtv.yunshang.common;

import android.app.Application;

import com.chenenyu.router.AppRouteTable;
import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.orhanobut.hawk.Hawk;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AppContext extends Application {
    private static AppContext instance;
    private final Map<String, Object> cacheMap = new HashMap<>();
    private final Map<String, Object> config = new HashMap<>();

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        cacheMap.put("minPlay", 1);
        config.put("otherAdv", "1");
        config.put("integralSwitch", "1");
        // 接口地址前缀换成 server.url 设置
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String url = request.url().toString();
            if (url.startsWith(MyConfig.API_HOST))
                request = request.newBuilder()
                        .url(System.getProperty("server.url", MyConfig.API_HOST) + url.substring(MyConfig.API_HOST.length()))
                        .build();
            return chain.proceed(request);
        }).build());
        Router.handleRouteTable(new AppRouteTable());
    }

    public Map<String, Object> getCacheMap() {
        return cacheMap;
    }

    public Object getValue(String key) {
        return cacheMap.get(key);
    }

    public Map<String, Object> getConfig() {
        return config;
    }
}
