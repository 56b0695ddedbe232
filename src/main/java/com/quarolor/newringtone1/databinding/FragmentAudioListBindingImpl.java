package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of fragment_audio_list under its root; its click listener goes to no view (the
 * page handles no click).
 */
public class FragmentAudioListBindingImpl extends FragmentAudioListBinding {

    public FragmentAudioListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.rv));
        // An empty list, so the listener variable is accepted but bound to nothing.
        clickViews();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        bindClicks(listener);
    }
}
