// Stand-in for the maker's framework class StkPermissionHelper: a fluent permission check that
// maps the maker's pseudo-permissions to Android ones and asks the app's current grant state.
package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Usage: permission(...).reqPermissionDesc(text).callback(cb).request(). request() does not show
 * a system dialog; it reports the grant state the app already has: onGranted() when every mapped
 * permission is granted, otherwise onDenied(true).
 */
public class StkPermissionHelper {
    /** Audio files: READ_MEDIA_AUDIO on API 33+, READ_EXTERNAL_STORAGE below. */
    public static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";
    /** Pictures: READ_MEDIA_IMAGES on API 33+, READ_EXTERNAL_STORAGE below. */
    public static final String ACCESS_IMAGE = "stark.permission.ACCESS_IMAGE";
    /** Videos: READ_MEDIA_VIDEO on API 33+, READ_EXTERNAL_STORAGE below. */
    public static final String ACCESS_VIDEO = "stark.permission.ACCESS_VIDEO";
    /** Pictures and videos: READ_MEDIA_IMAGES and READ_MEDIA_VIDEO on API 33+, READ_EXTERNAL_STORAGE below. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final List<String> permissions;
    private final boolean manageStorage;
    private ACallback callback;

    private StkPermissionHelper(List<String> permissions, boolean manageStorage) {
        this.permissions = permissions;
        this.manageStorage = manageStorage;
    }

    /** Starts a request for the given pseudo-permissions or Android permission names. */
    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(new ArrayList<>(Arrays.asList(permissions)), false);
    }

    /**
     * Starts a request for managing all files (needed to delete other apps' media):
     * Environment.isExternalStorageManager() on API 30+, WRITE_EXTERNAL_STORAGE below.
     */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(new ArrayList<>(), true);
    }

    /** The text explaining why the permission is needed; not shown. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    /** Checks the grant state now and calls the callback, if any, on the calling thread. */
    public void request() {
        boolean granted = isGranted();
        if (callback == null) {
            return;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied(true);
        }
    }

    private boolean isGranted() {
        if (manageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && !Environment.isExternalStorageManager()) {
            return false;
        }
        for (String permission : mapPermissions()) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The Android permissions behind this request; names that are not pseudo-permissions pass as they are. */
    private List<String> mapPermissions() {
        boolean tiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        List<String> result = new ArrayList<>();
        if (manageStorage && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            result.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        for (String permission : permissions) {
            switch (permission) {
                case ACCESS_AUDIO:
                    result.add(tiramisu ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                case ACCESS_IMAGE:
                    result.add(tiramisu ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                case ACCESS_VIDEO:
                    result.add(tiramisu ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                case ACCESS_IMAGE_VIDEO:
                    if (tiramisu) {
                        result.add(Manifest.permission.READ_MEDIA_IMAGES);
                        result.add(Manifest.permission.READ_MEDIA_VIDEO);
                    } else {
                        result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    break;
                default:
                    result.add(permission);
                    break;
            }
        }
        return result;
    }

    /** Result of a request; override the outcomes you need. */
    public abstract static class ACallback {
        public void onGranted() {
        }

        /** permissionDenied is true when at least one permission is not granted. */
        public void onDenied(boolean permissionDenied) {
        }
    }
}
