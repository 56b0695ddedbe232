/*
 * Binds pop_audio_details by finding its iv and tv views under the root and passing them, with the
 * root, to the base binding.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of pop_audio_details under its root.
 */
public class PopAudioDetailsBindingImpl extends PopAudioDetailsBinding {

    public PopAudioDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv), root.findViewById(R.id.tv));
    }
}
