/*
 * Gives fragments the same showToast as BaseActivity, building a normal Toasty message from the
 * fragment's context.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import android.support.v4.app.Fragment;

import es.dmoral.toasty.Toasty;

public class BaseFragment extends Fragment {

    /**
     * type 是提示的种类；Toasty 的替身只有普通提示。
     */
    public void showToast(String msg, int type) {
        Toasty.normal(getContext(), msg).show();
    }
}
