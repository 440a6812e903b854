/*
 * OkHttpUtils callback that reads the whole response body as a string and passes it to an
 * IGenericsSerializator, along with the type argument the subclass declares.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 把返回的 JSON 解析成匿名子类声明的类型 T
 */
public abstract class GenericsCallback<T> extends Callback<T> {
    private final IGenericsSerializator serializator;

    public GenericsCallback(IGenericsSerializator serializator) {
        this.serializator = serializator;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // The target type comes from the generic superclass, so callers must subclass with a
        // concrete argument, for example new GenericsCallback<BaseBean<CoinBean>>(...){}, which
        // yields BaseBean<CoinBean>; used without such a subclass, the cast or the index fails.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return serializator.transform(response.body().string(), type);
    }
}
