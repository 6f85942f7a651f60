package com.syvetor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: the splash page that the app opens on, leading to {@link MainActivity}.
 */
public class LaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openMain();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
