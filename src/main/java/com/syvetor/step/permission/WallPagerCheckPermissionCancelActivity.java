/*
 * Activity meant to be started for a result. It finishes inside onCreate with RESULT_CANCELED and
 * no transition, and never sets any content.
 */
package com.syvetor.step.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stands in for the system wallpaper picker when it need not or cannot be opened: it closes at once, so the caller's
 * onActivityResult still runs with its request code and reads the wallpaper state.
 */
public class WallPagerCheckPermissionCancelActivity extends Activity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WallPagerCheckPermissionCancelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is set before finish, so the caller receives RESULT_CANCELED together with
        // its own request code.
        setResult(RESULT_CANCELED);
        finish();
        // Zero enter and exit animations keep the open and close invisible to the user.
        overridePendingTransition(0, 0);
    }
}
