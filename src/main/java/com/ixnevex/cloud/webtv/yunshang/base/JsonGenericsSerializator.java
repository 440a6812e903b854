/*
 * Gson-backed serializer that parses the response text straight into the given Type, generic
 * arguments included.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonGenericsSerializator implements IGenericsSerializator {
    /**
     * One Gson instance per serializer; the presenter creates a new serializer for every request.
     */
    private final Gson gson = new Gson();

    @Override
    public <T> T transform(String response, Type type) {
        return gson.fromJson(response, type);
    }
}
