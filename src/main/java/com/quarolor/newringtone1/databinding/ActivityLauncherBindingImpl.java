/*
 * Looks up the container and masker by id and hands them to the parent; naming no click views, it
 * makes setVariable refuse the listener id.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of activity_launcher under its root.
 */
public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

    public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.container),
                root.findViewById(R.id.masker));
    }
}
