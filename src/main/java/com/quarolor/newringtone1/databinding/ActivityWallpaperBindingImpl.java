package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of activity_wallpaper under its root; its click listener goes to the title bar's
 * back control.
 */
public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding {

    public ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                DataBindingUtil.bind(root.findViewById(R.id.include_title_bar), bindingComponent),
                root.findViewById(R.id.tab_layout), root.findViewById(R.id.view_pager));
        // This must come after super, which assigns includeTitleBar. The back control keeps only
        // the last listener set on it.
        clickViews(includeTitleBar.ivTitleBack);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        bindClicks(listener);
    }
}
