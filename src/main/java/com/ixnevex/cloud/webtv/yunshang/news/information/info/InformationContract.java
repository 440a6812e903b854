/*
 * Callbacks InformationPresenter makes to the information screen; each section-list request ends
 * in exactly one of them.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info;

import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;

import java.util.List;

public interface InformationContract {

    interface InformationView {
        void showSections(List<SectionBean> sections);

        void showLoadError(String msg);

        void showNetworkError(String msg);

        void showEmptyState(String msg);
    }
}
