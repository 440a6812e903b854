/*
 * One tip-off post with the current user's follow state. Gson fills it, and the two setters let
 * the follow flag and count change on the client afterwards without a reload.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

import java.util.List;

/**
 * 一条爆料和当前用户对它的关注
 */
public class ScoopListBean {
    private BrokeNews brokeNews;
    /**
     * Read and written through getIsAttention and setIsAttention instead of the usual is-prefixed
     * accessor.
     */
    private boolean isAttention;
    /**
     * Follow count that can be updated locally next to isAttention.
     */
    private int attention;

    public BrokeNews getBrokeNews() {
        return brokeNews;
    }

    public boolean getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public static class BrokeNews {
        private int id;
        private String nickName;
        private String createTime;
        private String content;
        /**
         * Stays null when the JSON has no images key, since nothing here sets a default.
         */
        private List<String> images;
        private String videoUrl;
        private String cover;
        private String audioUrl;
        /**
         * Held as text, as the server sends it.
         */
        private String audioDuration;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getCover() {
            return cover;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getAudioDuration() {
            return audioDuration;
        }
    }
}
