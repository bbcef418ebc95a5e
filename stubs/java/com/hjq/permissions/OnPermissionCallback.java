// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which Maven Central does not serve.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions now held; {@code allGranted} when none of the requested ones was refused. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The refused permissions; {@code doNotAskAgain} when the system will no longer ask for any of them. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
