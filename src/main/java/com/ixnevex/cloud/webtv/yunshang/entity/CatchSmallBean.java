/*
 * Gson model of a news detail response: the article, its first page of comments and the comment
 * rule. Comments also serves as the item type for later comment pages, and the view builds one
 * locally after posting.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

import java.util.List;

/**
 * 新闻详情：正文、首页评论和评论规则（1 = 评论直接发布）
 */
public class CatchSmallBean {
    /**
     * Field names must match the JSON keys, because Gson maps them by name by default.
     */
    private NewsDetail newsDetail;
    private List<Comments> comments;
    /**
     * Compared against 1 by the view to decide whether a posted comment appears at once.
     */
    private int commentRule;

    public NewsDetail getNewsDetail() {
        return newsDetail;
    }

    public List<Comments> getComments() {
        return comments;
    }

    public int getCommentRule() {
        return commentRule;
    }

    public static class NewsDetail {
        private String title;
        private String source;
        /**
         * Spelled as the JSON key it maps to.
         */
        private String autor;
        /**
         * Public with no getter, so callers read it directly.
         */
        public String careateTime;
        private int clickCount;
        private String content;
        private String cover;

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public String getAutor() {
            return autor;
        }

        public int getClickCount() {
            return clickCount;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }
    }

    public static class Comments {
        /**
         * Kept as spelled so Gson can map the JSON key of the same name.
         */
        private String careateTime;
        private String nickName;
        private String content;
        private String userAvatar;

        /** 发布后本地插入的评论；列表只读时间、昵称、内容和头像 */
        public Comments(int newsId, String careateTime, String nickName, int type, String userName, String content, int praise, String userAvatar) {
            this.careateTime = careateTime;
            this.nickName = nickName;
            this.content = content;
            this.userAvatar = userAvatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getContent() {
            return content;
        }

        public String getCareateTime() {
            return careateTime;
        }

        public String getUserAvatar() {
            return userAvatar;
        }
    }
}
