package com.syvetor.basis.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * 所有 Fragment 的基类
 */
public abstract class BaseFragment extends Fragment {
}
