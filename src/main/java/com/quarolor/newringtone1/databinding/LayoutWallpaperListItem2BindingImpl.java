/*
 * Finds the grid cell's single image by id and passes it to the parent; naming no click views, it
 * makes setVariable refuse the listener id.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of layout_wallpaper_list_item2 under its root.
 */
public class LayoutWallpaperListItem2BindingImpl extends LayoutWallpaperListItem2Binding {

    public LayoutWallpaperListItem2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv));
    }
}
