package cn.com.ad4.quad.c;

/** Stand-in for the ad4 ad SDK: told the result of an ad load. */
public interface c {
    // an ad was loaded
    void a(cn.com.ad4.quad.a.a ad);

    // no ad: an error code and message
    void a(int code, String message);
}
