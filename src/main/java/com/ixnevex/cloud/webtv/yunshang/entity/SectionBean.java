/*
 * Section entry from the server; callers branch on menuType.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 栏目；menuType 3 是爆料话题
 */
public class SectionBean {
    /**
     * A long, unlike the int ids in the other entities.
     */
    private long sectionId;
    private String name;
    private int menuType;

    public long getSectionId() {
        return sectionId;
    }

    public String getName() {
        return name;
    }

    public int getMenuType() {
        return menuType;
    }
}
