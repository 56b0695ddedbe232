package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of fra_main_01 under its root; its click listener goes to no view (the page
 * handles no click).
 */
public class FraMain01BindingImpl extends FraMain01Binding {

    public FraMain01BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.view_pager), root.findViewById(R.id.container));
        // An empty list rather than none, so setVariable still accepts the listener and it goes
        // nowhere.
        clickViews();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        bindClicks(listener);
    }
}
