/*
 * Pairs a tab title with a fragment that is already built and an optional page number, and serves
 * both through PageItem. createFragment returns the stored instance on every call and does not
 * build a new one.
 */
package unnamed;

import com.syvetor.basis.base.fragment.BaseFragment;

public class FragmentTab<T extends BaseFragment> implements PageItem {
    private int page;
    private final String title;
    private final T fragment;

    public FragmentTab(String title, T fragment, int page) {
        this.title = title;
        this.fragment = fragment;
        this.page = page;
    }

    /**
     * Leaves page at its default of 0 until setPage is called.
     */
    public FragmentTab(String title, T fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    @Override
    public T createFragment() {
        return fragment;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public String title() {
        return title;
    }
}
