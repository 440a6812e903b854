/*
 * Short-video user profile with counts of works, likes, weekly ranking appearances and overall
 * ranking appearances.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 短视频用户信息：作品数、被赞数、上周榜次数、上总榜次数
 */
public class ShortVideoUserBean {
    private String nickName;
    private String logo;
    private int worksCount;
    private int likeCount;
    private int wRankingCount;
    private int mRankingCount;

    public String getNickName() {
        return nickName;
    }

    public String getLogo() {
        return logo;
    }

    public int getWorksCount() {
        return worksCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * The lower-case w in the getter follows the field name wRankingCount; getmRankingCount
     * follows the same pattern.
     */
    public int getwRankingCount() {
        return wRankingCount;
    }

    public int getmRankingCount() {
        return mRankingCount;
    }
}
