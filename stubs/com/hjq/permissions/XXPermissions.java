// Stand-in for XXPermissions (com.hjq.permissions, github getActivity/XXPermissions), which the
// registry does not serve. Written from the app's calls.
// Asks Android's runtime permission API through a headless fragment and reports the answer.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects distinct non-null permission names, then request checks each with checkSelfPermission.
 * If all are held, onGranted gets them all with true at once. Otherwise it walks ContextWrapper
 * base contexts to an Activity. If that Activity is not a FragmentActivity or is finishing, report
 * gives onGranted the held ones (if any) and onDenied the missing ones with never false. Otherwise
 * a headless PermissionFragment is added; it asks the system in onCreate, and on the result
 * removes itself and hands the answer to deliver, which sets never when any denied permission has
 * no rationale to show.
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            for (String p : permissions) {
                if (p != null && !this.permissions.contains(p)) {
                    this.permissions.add(p);
                }
            }
        }
        return this;
    }

    /** Whether every given permission is held. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's page in the system settings, where permissions can be granted by hand. */
    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            // Without a (fragment) activity nothing can be asked: report what is missing.
            report(callback, new ArrayList<>(permissions), denied, false);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.requested = new ArrayList<>(permissions);
        fragment.callback = callback;
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        fm.beginTransaction().add(fragment, PermissionFragment.class.getName() + fragment.hashCode()).commitAllowingStateLoss();
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static void report(OnPermissionCallback callback, List<String> requested, List<String> denied, boolean never) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>(requested);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        callback.onDenied(denied, never);
    }

    /** Works out the answer from the system's result and reports it. */
    static void deliver(Activity activity, List<String> requested, String[] names, int[] results, OnPermissionCallback cb) {
        List<String> denied = new ArrayList<>();
        for (String p : requested) {
            int i = Arrays.asList(names).indexOf(p);
            boolean granted = i >= 0 && i < results.length
                    ? results[i] == PackageManager.PERMISSION_GRANTED
                    : activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                denied.add(p);
            }
        }
        if (cb == null) {
            return;
        }
        if (denied.isEmpty()) {
            cb.onGranted(new ArrayList<>(requested), true);
            return;
        }
        boolean never = false;
        for (String p : denied) {
            if (!activity.shouldShowRequestPermissionRationale(p)) {
                never = true;
                break;
            }
        }
        report(cb, requested, denied, never);
    }

    /** Headless fragment that makes the system request and receives its result. */
    public static final class PermissionFragment extends androidx.fragment.app.Fragment {
        private static final int REQUEST_CODE = 0x5A1;
        List<String> requested;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (requested == null) {
                // Recreated by the system after the request was lost: nothing to report to.
                requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(requested.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE || requested == null) {
                return;
            }
            OnPermissionCallback cb = callback;
            callback = null;
            Activity activity = requireActivity();
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(activity, requested, names, results, cb);
        }
    }
}
