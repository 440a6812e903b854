/*
 * Callbacks for the bar's send and share buttons, called once per click.
 */
package com.ixnevex.cloud.webtv.yunshang.view.editbar;

public interface EditBarListener {
    void onSendClick();

    void onShareClick();
}
