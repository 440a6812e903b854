/*
 * One news list item, filled by Gson.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 列表中的一条新闻
 */
public class NewsBean {
    /**
     * Upper-case name so Gson maps the JSON key "ID".
     */
    private String ID;
    private String title;
    private String summary;
    private String logo;

    public String getID() {
        return ID;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getLogo() {
        return logo;
    }
}
