/*
 * First decrypts a signed endpoint's body with ApiSigner.decrypt, then parses the plain text into
 * the requested type with a JsonGenericsSerializator; any exception from either step goes to the
 * caller.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import com.ixnevex.cloud.webtv.yunshang.utils.ApiSigner;

import java.lang.reflect.Type;

/**
 * 解密签名接口的返回并解析成 type
 */
public class ResponseConverter {
    private final JsonGenericsSerializator serializator = new JsonGenericsSerializator();

    public <T> T convert(String body, String codeKey, Type type) throws Exception {
        return serializator.transform(ApiSigner.decrypt(codeKey, body), type);
    }
}
