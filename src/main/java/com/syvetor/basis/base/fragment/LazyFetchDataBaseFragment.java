/*
 * Calls lazyFetchData once per view lifetime, at the first moment the fragment is both resumed and
 * not hidden. onResume and onHiddenChanged both run the same check, and onDestroyView resets the
 * flag so that a recreated view loads again.
 */
package com.syvetor.basis.base.fragment;

/**
 * 第一次显示时才调用 {@link #lazyFetchData()} 加载数据
 */
public abstract class LazyFetchDataBaseFragment extends LayoutBaseFragment {

    private boolean dataFetched;

    public abstract void lazyFetchData();

    @Override
    public void onResume() {
        super.onResume();
        fetchDataIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fetchDataIfVisible();
    }

    private void fetchDataIfVisible() {
        if (!dataFetched && isResumed() && !isHidden()) {
            // The flag is set before the call, so a check made again while lazyFetchData is
            // running does not load twice.
            dataFetched = true;
            lazyFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataFetched = false;
    }
}
