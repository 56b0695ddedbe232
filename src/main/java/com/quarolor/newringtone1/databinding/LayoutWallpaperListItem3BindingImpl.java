/*
 * Finds this grid cell's only image by id and passes it up; with no click views named, setVariable
 * returns false for the listener id.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of layout_wallpaper_list_item3 under its root.
 */
public class LayoutWallpaperListItem3BindingImpl extends LayoutWallpaperListItem3Binding {

    public LayoutWallpaperListItem3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv));
    }
}
