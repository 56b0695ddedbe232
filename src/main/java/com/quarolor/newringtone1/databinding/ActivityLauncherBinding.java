package com.quarolor.newringtone1.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding of activity_launcher, the launcher: the splash container and the masker over it.
 */
public abstract class ActivityLauncherBinding extends BaseBinding {
    /**
     * This binding has no listener variable, so setVariable always returns false.
     */
    public final FrameLayout container;
    public final View masker;

    protected ActivityLauncherBinding(Object bindingComponent, View root, FrameLayout container,
            View masker) {
        super(bindingComponent, root);
        this.container = container;
        this.masker = masker;
    }
}
