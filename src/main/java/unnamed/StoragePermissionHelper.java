/*
 * Runs the Android runtime-permission flow for two permission groups on a
 * MustCheckPermissionActivity. Each request method first reports success if the group is already
 * granted, then hands the activity a rationale callback if one should be shown, and otherwise asks
 * the system with that group's request code. The activity must pass its permission results to
 * handleRequestPermissionsResult, which uses the request code to pick the granted, denied or
 * never-ask-again callback. The rationale objects hold the activity weakly and either issue the
 * same system request or report denial.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.step.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

public final class StoragePermissionHelper {
    /**
     * The two codes must differ, since they alone tell handleRequestPermissionsResult which group
     * a result belongs to.
     */
    private static final int STORAGE_REQUEST_CODE = 0;
    private static final int STORAGE_NOT_PHONE_STATE_REQUEST_CODE = 1;

    private static final String[] STORAGE_PERMISSIONS = {};

    private static final String[] STORAGE_NOT_PHONE_STATE_PERMISSIONS = {};

    private StoragePermissionHelper() {
    }

    /**
     * Codes other than the two request codes fall through the switch and are ignored.
     */
    public static void handleRequestPermissionsResult(@NonNull MustCheckPermissionActivity target, int requestCode,
                                                      int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                // When denied, a false rationale check means the system will no longer show the
                // prompt, i.e. the user chose not to be asked again; true means a plain denial.
                if (PermissionUtils2.verifyPermissions(grantResults)) {
                    target.checkStorageNeedPermission();
                    return;
                } else if (!PermissionUtils2.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                    target.onStorageNeverAskAgain();
                } else {
                    target.onStorageDenied();
                }
                break;

            case STORAGE_NOT_PHONE_STATE_REQUEST_CODE:
                if (PermissionUtils2.verifyPermissions(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                    return;
                } else if (!PermissionUtils2.shouldShowRequestPermissionRationale(target, STORAGE_NOT_PHONE_STATE_PERMISSIONS)) {
                    target.onStorageNotPhoneStateNeverAskAgain();
                } else {
                    target.onStorageNotPhoneStateDenied();
                }
                break;
        }
    }

    
    /**
     * Read by StorageRationale.proceed so the deferred request asks for exactly the group checked
     * here.
     */
    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    
    /**
     * Order matters: already granted goes straight to checkStorageNeedPermission, a needed
     * rationale waits for the activity to call proceed or cancel, and only otherwise is the system
     * dialog shown with STORAGE_REQUEST_CODE.
     */
    public static void requestStoragePermissions(@NonNull MustCheckPermissionActivity target) {
        String[] permissions = STORAGE_PERMISSIONS;
        if (PermissionUtils2.hasSelfPermissions(target, permissions)) {
            target.checkStorageNeedPermission();
            return;
        } else if (PermissionUtils2.shouldShowRequestPermissionRationale(target, permissions)) {
            target.onStorageShowRationale(new StorageRationale(target));
            return;
        }
        ActivityCompat.requestPermissions(target, permissions, STORAGE_REQUEST_CODE);
    }

    
    public static String[] getStorageNotPhoneStatePermissions() {
        return STORAGE_NOT_PHONE_STATE_PERMISSIONS;
    }

    
    /**
     * Same three-step flow for the second group, reporting through the NotPhoneState callbacks and
     * STORAGE_NOT_PHONE_STATE_REQUEST_CODE.
     */
    public static void requestStorageNotPhoneStatePermissions(@NonNull MustCheckPermissionActivity target) {
        String[] permissions = STORAGE_NOT_PHONE_STATE_PERMISSIONS;
        if (PermissionUtils2.hasSelfPermissions(target, permissions)) {
            target.checkStorageNotPhoneStateNeedPermission();
            return;
        } else if (PermissionUtils2.shouldShowRequestPermissionRationale(target, permissions)) {
            target.onStorageNotPhoneStateShowRationale(new StorageNotPhoneStateRationale(target));
            return;
        }
        ActivityCompat.requestPermissions(target, permissions, STORAGE_NOT_PHONE_STATE_REQUEST_CODE);
    }

    /**
     * Given to the activity while a rationale is shown; the weak reference lets a finished
     * activity be collected, after which proceed and cancel do nothing.
     */
    public static final class StorageRationale implements PermissionCallback {
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StorageRationale(@NonNull MustCheckPermissionActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            String[] storagePermission = StoragePermissionHelper.getStoragePermissions();
            // Reuses STORAGE_REQUEST_CODE so the answer comes back through the first branch of
            // handleRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, storagePermission, STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            // Cancelling the rationale counts as a plain denial, never as never-ask-again.
            target.onStorageDenied();
        }
    }

    /**
     * Counterpart of StorageRationale for the second group, with the same weak-reference rule.
     */
    public static final class StorageNotPhoneStateRationale implements PermissionCallback {
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StorageNotPhoneStateRationale(@NonNull MustCheckPermissionActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            String[] storagePermission = StoragePermissionHelper.getStorageNotPhoneStatePermissions();
            // Sent with the second group's code so the result reaches its own branch of the result
            // handler.
            ActivityCompat.requestPermissions(target, storagePermission, STORAGE_NOT_PHONE_STATE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            target.onStorageNotPhoneStateDenied();
        }
    }
}
