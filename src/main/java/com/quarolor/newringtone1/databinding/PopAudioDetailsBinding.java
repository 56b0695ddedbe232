/*
 * Base binding for pop_audio_details that holds its two views, a cover image and a title text. The
 * subclass finds them and passes them in.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of pop_audio_details, the track details popup: cover and title.
 */
public abstract class PopAudioDetailsBinding extends BaseBinding {
    public final ImageView iv;
    public final TextView tv;

    protected PopAudioDetailsBinding(Object bindingComponent, View root, ImageView iv,
            TextView tv) {
        super(bindingComponent, root);
        this.iv = iv;
        this.tv = tv;
    }
}
