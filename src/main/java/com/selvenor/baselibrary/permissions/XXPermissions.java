/*
 * Asks for runtime permissions and reports the outcome to an OnPermissionCallback. A request is
 * built with with() and permission() and started by request(), which answers at once when
 * everything is already held; otherwise it adds an invisible PermissionFragment that shows the
 * system dialog or, on Android 11 and up when MANAGE_EXTERNAL_STORAGE is listed, opens the
 * all-files-access settings page. When the result returns, the fragment re-checks each permission,
 * removes itself and calls the callback.
 */
package com.selvenor.baselibrary.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 权限请求：普通危险权限走系统弹窗，MANAGE_EXTERNAL_STORAGE 走系统"所有文件访问"设置页
 */
public final class XXPermissions {

    private static final String MANAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The context must be a FragmentActivity, otherwise the cast throws ClassCastException.
     */
    public static XXPermissions with(Context context) {
        return new XXPermissions((FragmentActivity) context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        // With an empty list this check passes and onGranted gets an empty list with allGranted
        // true.
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        // commitNow attaches the fragment synchronously, which start() needs before it can launch
        // the dialog or the settings page.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.start();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // For example CAMERA plus MANAGE_EXTERNAL_STORAGE on Android 11 passes only if the
            // camera permission is granted and the app is an external storage manager.
            if (MANAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) return false;
            } else if (context.checkSelfPermission(runtimeName(permission)) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isPermanentDenied(Activity activity, String permission) {
        // MANAGE_EXTERNAL_STORAGE is never reported as permanently denied; for the others, a
        // denied permission with no rationale to show counts as permanent.
        return !isGranted(activity, permission) && !MANAGE.equals(permission)
                && !activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void startPermissionActivity(Activity activity, String permission) {
        activity.startActivity(settingsIntent(activity, permission));
    }

    private static Intent settingsIntent(Context context, String permission) {
        String action = MANAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        return new Intent(action, Uri.parse("package:" + context.getPackageName()));
    }

    // Android 11 以下没有"所有文件访问"，用写存储权限代替
    private static String runtimeName(String permission) {
        return MANAGE.equals(permission) ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission;
    }

    /**
     * 不可见的 fragment，用来接收授权结果
     */
    public static final class PermissionFragment extends Fragment {
        /**
         * Matched in both result callbacks so that results of other requests are ignored.
         */
        private static final int REQUEST_CODE = 1025;
        List<String> permissions = new ArrayList<>();
        OnPermissionCallback callback;

        void start() {
            if (permissions.contains(MANAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Only the settings page opens here; other listed permissions are not put to the
                // system dialog, and finish() reports on all of them once the user returns.
                startActivityForResult(settingsIntent(requireContext(), MANAGE), REQUEST_CODE);
            } else {
                List<String> names = new ArrayList<>();
                for (String permission : permissions) names.add(runtimeName(permission));
                requestPermissions(names.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE) finish();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            if (requestCode == REQUEST_CODE) finish();
        }

        private void finish() {
            FragmentActivity activity = requireActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // Becomes true if any denied permission is permanently denied.
            boolean never = false;
            for (String permission : permissions) {
                if (isGranted(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    never |= isPermanentDenied(activity, permission);
                }
            }
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // has been saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A fragment rebuilt by the system has no callback, as these fields are set only by
            // request(); it still removes itself.
            if (callback == null) return;
            // Both callbacks may fire: CAMERA granted and RECORD_AUDIO denied gives
            // onGranted([CAMERA], false), then onDenied([RECORD_AUDIO], never).
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }
    }
}
