/*
 * Tests SAFTransActivity, which turns a RecoverableSecurityException into a prompt for the user.
 * startIntentSenderForResult opens the activity, and the activity launches the IntentSender of the
 * exception's user action. The retry callback runs only when that request returns RESULT_OK. The
 * same exception is used twice, once refused and once allowed, and the activity finishes in both
 * cases.
 */
package com.syvetor.basis.saf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Icon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SAFTransActivityTest {

    @Test
    public void asksTheUserThroughTheExceptionsActionAndRetriesOnlyWhenAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty, immutable PendingIntent is enough, because only its IntentSender is compared.
        PendingIntent ask = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        RecoverableSecurityException denied = new RecoverableSecurityException(new SecurityException(), "",
                new RemoteAction(Icon.createWithResource(app, android.R.drawable.ic_delete), "", "", ask));
        List<String> calls = new ArrayList<>();

        // The retry callback travels with the start request; appending to calls shows whether it
        // runs and how often.
        SAFTransActivity.startIntentSenderForResult(app, denied, () -> calls.add("retry"));
        Activity refused = Robolectric.buildActivity(SAFTransActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentSenderRequest request = shadowOf(refused).getLastIntentSenderRequest();
        assertEquals(ask.getIntentSender(), request.intentSender);
        // A cancelled result must not call retry, so calls stays empty.
        shadowOf(refused).callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals(List.of(), calls);
        assertTrue(refused.isFinishing());

        // A fresh start with the same exception; this time RESULT_OK runs retry exactly once.
        SAFTransActivity.startIntentSenderForResult(app, denied, () -> calls.add("retry"));
        Activity allowed = Robolectric.buildActivity(SAFTransActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(allowed).callOnActivityResult(shadowOf(allowed).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        assertEquals(List.of("retry"), calls);
        assertTrue(allowed.isFinishing());
    }
}
