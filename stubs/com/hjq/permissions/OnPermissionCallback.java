// Stand-in for XXPermissions (com.hjq.permissions, github getActivity/XXPermissions), which the
// registry does not serve. Written from the app's calls.
package com.hjq.permissions;

import java.util.List;

/** Result of a permission request. */
public interface OnPermissionCallback {
    /** permissions: those granted; all: whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: whether the user blocked further prompts for them. */
    void onDenied(List<String> permissions, boolean never);
}
