// Stand-in for XXPermissions (com.hjq.permissions, github getActivity/XXPermissions), which the
// registry does not serve. Written from the app's calls.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    private Permission() {
    }

    /** Permissions that are asked for together. */
    public static final class Group {

        private Group() {
        }

        public static final String[] STORAGE = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        public static final String[] LOCATION = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}
