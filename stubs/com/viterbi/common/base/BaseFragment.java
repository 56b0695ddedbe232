// Stands in for the base library com.viterbi.common (not served by any registry): the base of the
// app's fragments (data binding view, presenter, host context).
package com.viterbi.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose view is inflated through data binding from {@link #onSetLayoutId()}; once the
 * view exists it runs {@link #initView()} and then {@link #bindEvent()}.
 */
public abstract class BaseFragment<V extends ViewDataBinding, P extends BasePresenter>
        extends Fragment {
    protected V binding;
    protected P presenter;
    /** The host's context, set in onAttach. */
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    /** Starts the activity cls. */
    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
