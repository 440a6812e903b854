/*
 * Groups event payloads for the bus. Each nested class is an immutable carrier, so subscribers
 * choose an event by its parameter type.
 */
package com.ixnevex.cloud.webtv.yunshang.utils.eventbus;

import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;

public class EventMessage {

    /**
     * 登录或退出登录。
     */
    public static class LoginMessage {
        /**
         * True for a login, false for a logout.
         */
        private final boolean login;

        public LoginMessage(boolean login) {
            this.login = login;
        }

        public boolean isLogin() {
            return login;
        }
    }

    /**
     * 爆料的关注状态变了。
     */
    public static class ScoopRefreshMessage {
        /**
         * The item whose state changed, so receivers can update that one entry.
         */
        private final ScoopListBean scoopListBean;

        public ScoopRefreshMessage(ScoopListBean scoopListBean) {
            this.scoopListBean = scoopListBean;
        }

        public ScoopListBean getScoopListBean() {
            return scoopListBean;
        }
    }
}
