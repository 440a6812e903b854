/*
 * Feeds a tab pager from two lists kept in step by position: fragments supplies the pages and the
 * page count, and sections supplies the tab titles.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;

import java.util.List;

/**
 * 每个栏目一页，标题是栏目名
 */
public class InformationPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<SectionBean> sections;

    public InformationPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Both lists are kept by reference, not copied. sections must be set before titles are read
     * and must hold at least as many entries as fragments. After either list changes, refresh must
     * be called.
     */
    public void setSections(List<SectionBean> sections) {
        this.sections = sections;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return sections.get(position).getName();
    }
}
