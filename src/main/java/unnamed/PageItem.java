/*
 * A page entry: builds its fragment on request and gives its title.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface PageItem {

    Fragment createFragment();

    String title();
}
