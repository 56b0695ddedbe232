/*
 * Binds layout_wallpaper_list_item by finding its iv view under the root and handing it, with the
 * root, to the binding's constructor.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of layout_wallpaper_list_item under its root.
 */
public class LayoutWallpaperListItemBindingImpl extends LayoutWallpaperListItemBinding {

    public LayoutWallpaperListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv));
    }
}
