package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of fra_main_02 under its root; its click listener goes to the chart buttons.
 */
public class FraMain02BindingImpl extends FraMain02Binding {

    public FraMain02BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv_01), root.findViewById(R.id.iv_02),
                root.findViewById(R.id.iv_03), root.findViewById(R.id.iv_04),
                root.findViewById(R.id.rv), root.findViewById(R.id.container5));
        // One listener serves all four buttons, so it must tell them apart by the clicked view.
        clickViews(iv01, iv02, iv03, iv04);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        bindClicks(listener);
    }
}
