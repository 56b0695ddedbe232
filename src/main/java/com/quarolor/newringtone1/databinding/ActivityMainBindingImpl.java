/*
 * Finds the pager and the four page buttons by id and passes them up in the parent constructor's
 * parameter order; no click views are named.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of activity_main under its root.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.main_page),
                root.findViewById(R.id.rb_one), root.findViewById(R.id.rb_two),
                root.findViewById(R.id.rb_three), root.findViewById(R.id.rb_my));
    }
}
