/*
 * Holds the single track list of an audio list page; the subclass names no click views, so
 * setOnClickListener reaches no view.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_audio_list, an audio list page.
 */
public abstract class FragmentAudioListBinding extends BaseBinding {
    public final RecyclerView rv;

    protected FragmentAudioListBinding(Object bindingComponent, View root, RecyclerView rv) {
        super(bindingComponent, root);
        this.rv = rv;
    }

    public abstract void setOnClickListener(View.OnClickListener listener);
}
