/*
 * Turns a response string into an object of the reflective Type passed in, which the callbacks
 * read from their own type argument.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import java.lang.reflect.Type;

public interface IGenericsSerializator {
    <T> T transform(String response, Type type);
}
