/*
 * Finds a track row's cover, title and more button by id and passes them up; with no click views
 * named, setVariable returns false for the listener id.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of layout_audio_list_item under its root.
 */
public class LayoutAudioListItemBindingImpl extends LayoutAudioListItemBinding {

    public LayoutAudioListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv), root.findViewById(R.id.tv),
                root.findViewById(R.id.iv_more));
    }
}
