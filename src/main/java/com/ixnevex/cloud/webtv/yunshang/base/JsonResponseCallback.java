/*
 * Callback for signed endpoints. It reads the body, lets ResponseConverter decrypt it with codeKey
 * and parse it, and returns an object of the type argument that the anonymous subclass declares.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 签名接口的回调：用 codeKey 解密返回，再解析成匿名子类声明的类型 T
 */
public abstract class JsonResponseCallback<T> extends Callback<T> {
    private final ResponseConverter converter;
    /**
     * Key handed unchanged to ApiSigner.decrypt for every response this callback parses.
     */
    private final String codeKey;

    public JsonResponseCallback(ResponseConverter converter, String codeKey) {
        this.converter = converter;
        this.codeKey = codeKey;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // Same lookup as GenericsCallback, so this also needs an anonymous subclass with a
        // concrete type argument.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return converter.convert(response.body().string(), codeKey, type);
    }
}
