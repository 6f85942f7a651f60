/*
 * Moves the consent IntentSender from a RecoverableSecurityException into a transparent activity,
 * shows the system prompt, and runs the stored action only if the user approves. Both hand-offs go
 * through static fields, so only one request can be pending; a second call before onCreate
 * overwrites the first.
 */
package com.syvetor.basis.saf;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 透明中转页：弹出系统的授权请求（RecoverableSecurityException），用户同意后执行 onGranted
 */
public class SAFTransActivity extends Activity {

    private static final int REQUEST_CODE = 1001;

    /**
     * Each is cleared after use, so a later onCreate finds no sender and finishes immediately.
     */
    private static IntentSender pendingSender;
    private static Runnable pendingAction;

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void startIntentSenderForResult(Context context, RecoverableSecurityException e, Runnable onGranted) {
        pendingSender = e.getUserAction().getActionIntent().getIntentSender();
        pendingAction = onGranted;
        Intent intent = new Intent(context, SAFTransActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pendingSender == null) {
            finish();
            return;
        }
        try {
            startIntentSenderForResult(pendingSender, REQUEST_CODE, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException ex) {
            pendingAction = null;
            finish();
        }
        // Cleared even after a successful launch so each request prompts once, while pendingAction
        // waits for the result.
        pendingSender = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The action is taken and cleared before the checks, so a cancelled prompt or a different
        // request code still drops it, and it can never run twice.
        Runnable action = pendingAction;
        pendingAction = null;
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && action != null) {
            action.run();
        }
        finish();
    }
}
