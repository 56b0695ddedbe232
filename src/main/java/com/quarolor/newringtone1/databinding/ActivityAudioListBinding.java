/*
 * Holds the chart list screen's title bar binding and track list, set once by the constructor; the
 * subclass implements setOnClickListener by sending the listener to the title bar's back control
 * only.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_audio_list, the chart list screen: title bar and track list.
 */
public abstract class ActivityAudioListBinding extends BaseBinding {
    public final LayoutTitleBarBinding includeTitleBar;
    public final RecyclerView rv;

    protected ActivityAudioListBinding(Object bindingComponent, View root,
            LayoutTitleBarBinding includeTitleBar, RecyclerView rv) {
        super(bindingComponent, root);
        this.includeTitleBar = includeTitleBar;
        this.rv = rv;
    }

    public abstract void setOnClickListener(View.OnClickListener listener);
}
