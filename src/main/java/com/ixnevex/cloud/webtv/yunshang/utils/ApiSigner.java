/*
 * Builds signed request bodies for the gateway and decrypts its replies. getApiInfo gives the
 * gateway URL and a fresh random codeKey, and the caller passes that same codeKey to sign for the
 * outgoing body and later to decrypt for the reply. The key must therefore be kept from request to
 * response.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import android.util.Base64;

import com.google.gson.Gson;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 签名接口：请求体 {"codeKey", "sign" = HMAC-SHA256(codeKey, data) 十六进制, "data" = Base64(JSON)}；
 * 返回为 Base64(AES/ECB/PKCS5(SHA-256(codeKey) 前 16 字节, JSON))。
 */
public class ApiSigner {

    /**
     * The codeKey is a random UUID with its dashes removed, giving 32 hex characters, and each
     * call makes a new one.
     */
    public static Map<String, String> getApiInfo(String name) {
        Map<String, String> api = new HashMap<>();
        api.put("url", MyConfig.API_HOST + "gateway");
        api.put("codeKey", UUID.randomUUID().toString().replace("-", ""));
        return api;
    }

    /**
     * The HMAC is computed over the Base64 text rather than the raw JSON, so the same data string
     * is what gets verified. Any failure is rethrown unchecked.
     */
    public static byte[] sign(String codeKey, String json) {
        try {
            String data = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(codeKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sign = new StringBuilder();
            // Each MAC byte becomes two lowercase hex digits, so the 32-byte HMAC-SHA256 result
            // gives a 64-character sign.
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) sign.append(String.format("%02x", b));
            Map<String, String> body = new HashMap<>();
            body.put("codeKey", codeKey);
            body.put("sign", sign.toString());
            body.put("data", data);
            return new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reverses the reply encoding: SHA-256 of codeKey gives 32 bytes, of which the first 16 form
     * an AES-128 key, and the Base64-decoded body is then decrypted. A different codeKey or a
     * damaged body makes doFinal throw.
     */
    public static String decrypt(String codeKey, String body) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(codeKey.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
        return new String(cipher.doFinal(Base64.decode(body, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
