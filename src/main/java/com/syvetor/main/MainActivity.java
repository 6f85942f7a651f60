/*
 * Builds the tab row at runtime: one label for each route in TAB_ROUTES whose fragment
 * ComponentManager can create. Clicking a label swaps that fragment into main_content.
 */
package com.syvetor.main;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * The main screen: the wallpaper and step tabs, each a routed fragment that ComponentManager creates; the first shows
 * at start (the step tab needs the sensor service under a hidden name, see the README).
 */
public class MainActivity extends FragmentActivity {

    /**
     * Package-private so other classes in com.syvetor.main can read it. Index i here pairs with
     * TAB_TITLES[i], so both arrays must keep the same length and order.
     */
    static final String[] TAB_ROUTES = {"/step/main/StepMain1Fragment", "/step/main/StepMainFragment"};
    private static final int[] TAB_TITLES = {R.string.main_tab_wallpaper, R.string.main_tab_step};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout tabs = findViewById(R.id.main_tabs);
        for (int i = 0; i < TAB_ROUTES.length; i++) {
            Fragment fragment = ComponentManager.Companion.getInstance().routeFragment(TAB_ROUTES[i]);
            // A route that yields no fragment gets no tab, so the row can hold fewer tabs than
            // TAB_ROUTES and stays empty when none resolve.
            if (fragment == null) {
                continue;
            }
            TextView tab = new TextView(this);
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // Each listener captures its own fragment instance, so returning to a tab reuses the
            // same object instead of routing a new one.
            tab.setOnClickListener(v -> showTab(fragment));
            // Width 0 with weight 1 splits the row equally among the tabs actually added, e.g. two
            // tabs take half each.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // This counts added tabs rather than using i, so the first route that resolved is
            // shown even when index 0 was skipped. On recreation the fragment manager's restored
            // state is left alone.
            if (savedInstanceState == null && tabs.getChildCount() == 1) {
                showTab(fragment);
            }
        }
    }

    private void showTab(Fragment fragment) {
        // commitAllowingStateLoss lets a click that arrives after state saving still commit, where
        // commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commitAllowingStateLoss();
    }
}
