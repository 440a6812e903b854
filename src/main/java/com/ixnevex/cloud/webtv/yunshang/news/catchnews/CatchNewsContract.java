/*
 * Callback interface that CatchNewsPresenter uses to report the results of detail, comment, post
 * and coin requests to the screen. Each request has its own methods for success, empty and
 * failure, so the view can handle the page, the comment list and the coin area separately.
 */
package com.ixnevex.cloud.webtv.yunshang.news.catchnews;

import com.ixnevex.cloud.webtv.yunshang.entity.CatchSmallBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CoinBean;

import java.util.List;

public interface CatchNewsContract {

    interface CatchNewsView {
        void showNewsDetail(CatchSmallBean detail);

        void showEmpty(String msg);

        void showError(String msg);

        void showFailure(String msg);

        /**
         * isLoadMore tells the view to append instead of replace; isPublish marks comments that
         * come from the user's own post.
         */
        void showComments(List<CatchSmallBean.Comments> comments, boolean isLoadMore, boolean isPublish);

        void showCommentError(String errorInfo);

        void showCommentEmpty(String msg);

        void showCommentFailure(String error);

        /**
         * Called when a page after the first returns no comments.
         */
        void showCommentLog(String end);

        /**
         * Gets the data string from a successful post reply.
         */
        void onCommentPosted(String status);

        void showToast(String msg);

        void showCoin(CoinBean body);

        void onCoinFailed(String error);
    }
}
