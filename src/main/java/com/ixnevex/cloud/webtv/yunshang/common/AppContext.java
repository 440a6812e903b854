/*
 * Application singleton that sets up the app. onCreate starts Hawk, loads
 * res/raw/config.properties into the config map and puts minPlay in the cache map. It then
 * installs an OkHttp client whose interceptor rewrites the host of API calls, and registers the
 * route table. getInstance is null until onCreate has run.
 */
package com.ixnevex.cloud.webtv.yunshang.common;

import android.app.Application;

import com.chenenyu.router.AppRouteTable;
import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.orhanobut.hawk.Hawk;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AppContext extends Application {
    /**
     * Set in onCreate, so it is only usable after the Application has been created.
     */
    private static AppContext instance;
    /**
     * Runtime values shared across screens; onCreate puts minPlay here as an Integer.
     */
    private final Map<String, Object> cacheMap = new HashMap<>();
    /**
     * Every property from config.properties, stored as String values.
     */
    private final Map<String, Object> config = new HashMap<>();

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        // 设置文件 res/raw/config.properties
        Properties settings = new Properties();
        // A missing or unreadable config file throws IllegalStateException, which stops the app at
        // startup.
        try (InputStream in = getResources().openRawResource(R.raw.config)) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String key : settings.stringPropertyNames()) config.put(key, settings.getProperty(key));
        // minPlay must be present and numeric, or Integer.valueOf throws and startup fails.
        cacheMap.put("minPlay", Integer.valueOf(settings.getProperty("minPlay")));
        // 接口地址前缀换成设置的服务器地址（System 属性 server.url 优先）
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String url = request.url().toString();
            if (url.startsWith(MyConfig.API_HOST))
                request = request.newBuilder()
                        .url(System.getProperty("server.url", (String) config.get("serverUrl")) + url.substring(MyConfig.API_HOST.length()))
                        .build();
            return chain.proceed(request);
        }).build());
        // Routes are registered last, after networking is ready.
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
