/*
 * Holds the preview screen's background, image and back control, set once by the constructor; the
 * subclass sends setOnClickListener only to the back control, which sits directly in this layout
 * rather than in an included title bar.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of activity_wallpaper_preview, the wallpaper preview: background, image and back
 * control.
 */
public abstract class ActivityWallpaperPreviewBinding extends BaseBinding {
    public final ImageView ivBg;
    public final ImageView iv;
    public final TextView ivTitleBack;

    protected ActivityWallpaperPreviewBinding(Object bindingComponent, View root, ImageView ivBg,
            ImageView iv, TextView ivTitleBack) {
        super(bindingComponent, root);
        this.ivBg = ivBg;
        this.iv = iv;
        this.ivTitleBack = ivTitleBack;
    }

    public abstract void setOnClickListener(View.OnClickListener listener);
}
