package com.quarolor.newringtone1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout_audio_list_item, a track row: cover, title and the more button.
 */
public abstract class LayoutAudioListItemBinding extends BaseBinding {
    /**
     * This binding has no listener variable, so setVariable always returns false and the more
     * button gets no listener from it.
     */
    public final ImageView iv;
    public final TextView tv;
    public final ImageView ivMore;

    protected LayoutAudioListItemBinding(Object bindingComponent, View root, ImageView iv,
            TextView tv, ImageView ivMore) {
        super(bindingComponent, root);
        this.iv = iv;
        this.tv = tv;
        this.ivMore = ivMore;
    }
}
