/*
 * Wraps XXPermissions runtime permission requests and shows short toast messages for partial
 * grants and denials. requestAllPermissions forwards every grant and every denial to its listener,
 * including partial grants, which arrive with all set to false. requestPermissions calls back only
 * on a full grant; on a partial grant or a denial it shows a toast and calls nothing.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionsUtil {

    /**
     * Listener for requestAllPermissions. It may be null, in which case only the toasts appear.
     */
    public interface AllPermissionListener {
        /**
         * all tells whether every requested permission was granted; permissions is the list that
         * the library passes to its own onGranted.
         */
        void onGranted(List<String> permissions, boolean all);

        /**
         * Called on denial; never is true when the user blocked future prompts.
         */
        void onDenied(boolean never);
    }

    /**
     * 单个或批量权限管理
     *
     * @param activity              上下文
     * @param allPermissionListener 监听
     * @param permission            权限数组
     */
    public static void requestAllPermissions(Context activity, AllPermissionListener allPermissionListener,
                                             String... permission) {
        XXPermissions.with(activity)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant still reaches the listener, so callers need to check all
                        // before using a permission that may be missing.
                        if (!all) {
                            ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                        }
                        if (allPermissionListener != null) {
                            allPermissionListener.onGranted(permissions, all);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never chooses the toast that asks the user to grant the permission by
                        // hand instead of the plain failure toast.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限");
                        } else {
                            ToastUtils.showShort("获取权限失败");
                        }
                        if (allPermissionListener != null) {
                            // Only the never flag is forwarded; the list of permissions is not
                            // passed on.
                            allPermissionListener.onDenied(never);
                        }
                    }
                });
    }

    /**
     * Listener for requestPermissions. It is called with no arguments, and only when all requested
     * permissions are granted.
     */
    public interface PermissionListener {
        void onGranted();
    }

    /**
     * 单个或批量权限管理
     *
     * @param activity   上下文
     * @param listener   监听
     * @param permission 权限数组
     */
    public static void requestPermissions(Context activity, PermissionListener listener,
                                          String... permission) {
        XXPermissions.with(activity)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // On a partial grant the listener is not called, so the caller's follow-up
                        // action does not run.
                        if (all) {
                            if (listener != null) {
                                listener.onGranted();
                            }
                        } else {
                            ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial only shows a toast; the caller receives no callback.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限");
                        } else {
                            ToastUtils.showShort("获取权限失败");
                        }
                    }
                });
    }


}
