/*
 * Shows that LazyFetchDataBaseFragment inflates its layout even while hidden, but calls
 * lazyFetchData only the first time the fragment becomes visible. CountingFragment counts those
 * calls so every hide and show can be checked.
 */
package com.syvetor.basis.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.syvetor.basis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LazyFetchDataBaseFragmentTest {

    public static class CountingFragment extends LazyFetchDataBaseFragment {
        int fetches;

        @Override
        public int layoutResID() {
            return R.layout.gz_common_permission_statement;
        }

        @Override
        public void lazyFetchData() {
            fetches++;
        }
    }

    @Test
    public void fetchesOnceWhenFirstShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountingFragment fragment = new CountingFragment();
        // The fragment is added and hidden in one transaction, so its view is created without it
        // ever being shown.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).hide(fragment).commitNow();
        assertNotNull(fragment.getView().findViewById(R.id.text));
        // A created but hidden fragment has not fetched yet.
        assertEquals(0, fragment.fetches);

        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        assertEquals(1, fragment.fetches);

        // A later hide and show, each committed synchronously with commitNow, must not fetch
        // again, so the count stays at 1.
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        assertEquals(1, fragment.fetches);
    }
}
