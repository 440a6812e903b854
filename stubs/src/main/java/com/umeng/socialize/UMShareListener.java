package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stand-in for the UMeng share SDK: told how a share goes. */
public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);
}
