/*
 * Works out which runtime permissions the messaging features need on the current API level. These
 * are camera, storage write below Q, and notifications from Tiramisu, with storage read below it.
 * addPermission collects the ungranted ones and also sets the static permanentlyDenied flag. If
 * some can still be requested and none is flagged permanently denied, an OK/Cancel dialog lists
 * them, and OK launches the system request. The call returns at once, before the user answers, and
 * resets both static flags before returning.
 */
package net.mirarel.connectnetwork.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.mobile_app.R;

public class PermissionsHelper {

    /**
     * Static flags shared by all calls. handleMessagingPermissions resets both before every
     * return, so they only carry state within one call.
     */
    private static boolean permanentlyDenied = false;
    private static boolean cameraDenied = false;
    public static final int REQUEST_MESSAGING = 20;
    public static final int REQUEST_NOTIFICATION = 30;

    /**
     * ---------------------Messaging Permissions ------------------------
     * this method is for the clients, passes through to the method to ask for camera, storage and notification permissions
     */

    public static boolean handleMessagingPermissions(Context mContext, Activity activity) {
        return handleMessagingPermissions(mContext, activity, null);
    }
    /**
     * Example on API 33 with camera granted and notifications never asked: permissionsList holds
     * POST_NOTIFICATIONS, list holds "Post Notification", the dialog is shown, and the method
     * returns true because the camera is granted.
     */
    public static boolean handleMessagingPermissions(final Context mContext, final Activity activity, DialogInterface.OnClickListener onCancelMessageOkDialog) {
        List<String> list = new ArrayList<String>();
        List<String> permissionsList = new ArrayList<String>();
        // cameraDenied is true whenever the camera is not granted, whichever branch addPermission
        // took, so an ungranted camera always makes this call return false.
        if (addPermission(permissionsList, Manifest.permission.CAMERA, mContext, activity)) {
            list.add("CAMERA");
            cameraDenied = true;
        } else {
            cameraDenied = false;
        }
        // Write storage is only checked below Android 10 (Q), and read storage only below Android
        // 13 (Tiramisu), where notifications are checked instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE, mContext, activity)) {
                list.add("Write External Storage");
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (addPermission(permissionsList, Manifest.permission.POST_NOTIFICATIONS, mContext, activity)) {
                list.add("Post Notification");
            }
        } else {
            if (addPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE, mContext, activity)) {
                list.add("Read External Storage");
            }
        }
        // list names every ungranted permission, including ones flagged permanently denied, while
        // permissionsList holds only those that can still be requested. Both must be non-empty
        // before the dialog is shown. Because each addPermission branch writes permanentlyDenied,
        // the flag reflects the last ungranted permission checked.
        if (permissionsList.size() > 0 && list.size() > 0) {
            StringBuilder message = new StringBuilder(mContext.getResources().getString(R.string.messaging_features_permission) + " " + list.get(0));
            for (int i = 1; i < list.size(); i++) {
                message.append(", ").append(list.get(i));
            }
            // Check for permanently denied permissions
            if (permanentlyDenied) {
                // Reset the shared flag before this early return so it does not carry into the
                // next call.
                permanentlyDenied = false;
                return false;
            } else {
                // this will request all the permissions
                showMessageOKCancel(mContext, message.toString(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The system delivers the user's answers to the activity's
                                // onRequestPermissionsResult with request code REQUEST_MESSAGING
                                // (20).
                                ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[0]),
                                        REQUEST_MESSAGING);
                            }
                        }, onCancelMessageOkDialog);
            }
        }
        // Returns true only when the camera is granted and the last check did not flag a permanent
        // denial; missing storage or notification permissions alone do not make it false.
        if (permanentlyDenied || cameraDenied) {
            permanentlyDenied = false;
            cameraDenied = false;
            return false;
        } else {
            CNLogger.INSTANCE.logd("ALL PERMISSIONS ARE GRANTED");
            permanentlyDenied = false;
            cameraDenied = false;
            return true;
        }
    }

    //Method to check for permissions and request them

    private static boolean addPermission(List<String> permissionsList, String permission, Context mContext, final Activity activity) {
        // Check whether the permission is granted.
        if (mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            // If permission is not granted
            try {
                // Rationale is shown after the user has denied once without choosing not to be
                // asked again, so the permission can still be requested.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, permission)) {
                    // Fetch the permissions user denied from the UI

                    Toast.makeText(mContext,
                            mContext.getResources().getString(R.string.messaging_accept_permissions),
                            Toast.LENGTH_SHORT).show();
                    permissionsList.add(permission);
                    permanentlyDenied = false;
                } else if (PreferencesHelper.isFirstTimeAskingPermission(mContext, permission)) {
                    // When no rationale is due, a first-time ask is told apart from a permanent
                    // denial by this stored flag. It is cleared here, so the next call without
                    // rationale takes the denied branch.
                    PreferencesHelper.setfirstTimeAskingPermission(mContext, permission, false);
                    permissionsList.add(permission);
                    permanentlyDenied = false;
                } else {
                    // user denied permissions and not first
                    Toast.makeText(mContext,
                            mContext.getResources().getString(R.string.messaging_permissions_denied),
                            Toast.LENGTH_SHORT).show();
                    // Not added to permissionsList, so the system prompt is never requested for
                    // this permission.
                    permanentlyDenied = true;
                    CNLogger.INSTANCE.logd("Permission is permanently denied, set flag to true" + permission);
                }
            } catch (Exception e) {
                CNLogger.INSTANCE.loge("Null Pointer: " + e);
            }
            // True is returned for every ungranted permission, even when it was not added to the
            // request list or the check threw.
            return true;
        } else {
            CNLogger.INSTANCE.logd( "Permission has been granted");
        }
        return false;
    }

    /**
     * Show message cancel.
     *
     * @param message the message
     * @param okListener the ok listener
     */
    public static void showMessageOKCancel(final Context mContext, String message, DialogInterface.OnClickListener okListener,
                                           DialogInterface.OnClickListener onCancelListener) {
        // Cancelling before the system prompt leaves shouldShowRequestPermissionRationale false.
        // Without resetting these flags, the next call would treat the permissions as permanently
        // denied. Camera and write storage are reset on every API level.
        DialogInterface.OnClickListener defaultCancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // mark the permissions as first-time again so they can be requested later
                PreferencesHelper.setfirstTimeAskingPermission(mContext, Manifest.permission.CAMERA, true);
                PreferencesHelper.setfirstTimeAskingPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PreferencesHelper.setfirstTimeAskingPermission(mContext, Manifest.permission.POST_NOTIFICATIONS, true);
                } else {
                    PreferencesHelper.setfirstTimeAskingPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, true);
                }

            }
        };

        // The caller's cancel listener, when given, replaces the flag reset entirely.
        new AlertDialog.Builder(mContext).setMessage(message).setPositiveButton(mContext.getString(R.string.ok), okListener).setNegativeButton
                (mContext.getString(R.string.cancel_dialog), onCancelListener == null ? defaultCancelListener : onCancelListener).create().show();
    }

    public static void showNoPermissionsDialog(Context mContext) {
        // Not cancelable, so the user must press OK, which only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setMessage(mContext.getResources().getString(attachmentPermissionTextResource()))
                        .setPositiveButton(mContext.getResources().getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).show();
    }

    /**
     * Utility method to get the correct resource to display based on the API level of the device
     * @return attachment permissions text based on the API level of the device
     */
    public static int attachmentPermissionTextResource() {
        // Tiramisu is API 33; from there the text mentions only the camera, below it the camera
        // and media.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return R.string.allow_permissions_camera;
        } else {
            return R.string.allow_permissions_camera_media;
        }
    }
}
