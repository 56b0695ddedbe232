package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of activity_wallpaper_preview under its root; its click listener goes to the
 * back control.
 */
public class ActivityWallpaperPreviewBindingImpl extends ActivityWallpaperPreviewBinding {

    public ActivityWallpaperPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv_bg), root.findViewById(R.id.iv),
                root.findViewById(R.id.iv_title_back));
        // The back control is the only click view; the two images get no listener.
        clickViews(ivTitleBack);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        bindClicks(listener);
    }
}
