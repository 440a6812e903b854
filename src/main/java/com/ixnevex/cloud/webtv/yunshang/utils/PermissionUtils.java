/*
 * Runtime permission helper built on one static pending callback. requestPermissions stores it and
 * asks the system, and the activity's result must then be passed to onRequestPermissionsResult,
 * which consumes and clears it. After a denial, showPermissionDialog can send the user to the
 * app's system settings page.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

/**
 * 权限申请：已有权限立即回调 onGranted，否则申请，结果由 BaseActivity 转给 onRequestPermissionsResult。
 */
public class PermissionUtils {

    /**
     * Holds at most one callback. A second request made before the first result arrives overwrites
     * it, so only the later caller hears back.
     */
    private static PermissionCallback pending;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Asks only if at least one listed permission is missing, but then requests the whole array.
     * If all are held, onGranted runs synchronously and nothing is stored.
     */
    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, PermissionCallback callback) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                pending = callback;
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        callback.onGranted();
    }

    /**
     * Calls with nothing pending are ignored, so a repeated result does nothing. pending is
     * cleared before the callback runs, which lets the callback start a new request. requestCode
     * is not compared here.
     */
    public static void onRequestPermissionsResult(int[] grantResults) {
        if (pending == null)
            return;
        PermissionCallback callback = pending;
        pending = null;
        // 申请被打断时 grantResults 为空，按拒绝处理
        boolean granted = grantResults.length > 0;
        // Every result must be granted: with two permissions and one denied, granted ends false
        // and onDenied runs.
        for (int result : grantResults)
            granted &= result == PackageManager.PERMISSION_GRANTED;
        if (granted)
            callback.onGranted();
        else
            callback.onDenied();
    }

    public static void showPermissionDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("缺少必要的权限，请到设置中打开。")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's details page in system settings, addressed by a package
                        // URI built from the app's own package name.
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
