package com.selvenor.baselibrary.permissions;

import java.util.List;

/**
 * 权限请求结果回调
 */
public interface OnPermissionCallback {

    /**
     * 有权限被授予时回调
     *
     * @param allGranted 是否全部授予
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * 有权限被拒绝时回调
     *
     * @param doNotAskAgain 是否被永久拒绝
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
