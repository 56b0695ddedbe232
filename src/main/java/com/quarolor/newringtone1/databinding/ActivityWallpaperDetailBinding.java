/*
 * Holds the detail screen's title bar binding, image and action controls as final fields, set once
 * by the constructor in the order the subclass finds them. The subclass sends setOnClickListener
 * to the edit, preview and download controls, both buttons and the collect control; the title
 * bar's own controls are left out and take a listener through its own binding.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of activity_wallpaper_detail, the wallpaper detail screen: title bar, image and its
 * actions.
 */
public abstract class ActivityWallpaperDetailBinding extends BaseBinding {
    public final LayoutTitleBarBinding includeTitleBar;
    public final ImageView iv;
    public final TextView ivEdit;
    public final TextView ivPreview;
    public final TextView ivDown;
    public final Button btn01;
    public final Button btn02;
    public final ImageView ivCollect;

    protected ActivityWallpaperDetailBinding(Object bindingComponent, View root,
            LayoutTitleBarBinding includeTitleBar, ImageView iv, TextView ivEdit,
            TextView ivPreview, TextView ivDown, Button btn01, Button btn02, ImageView ivCollect) {
        super(bindingComponent, root);
        this.includeTitleBar = includeTitleBar;
        this.iv = iv;
        this.ivEdit = ivEdit;
        this.ivPreview = ivPreview;
        this.ivDown = ivDown;
        this.btn01 = btn01;
        this.btn02 = btn02;
        this.ivCollect = ivCollect;
    }

    public abstract void setOnClickListener(View.OnClickListener listener);
}
