/*
 * Holds a grid cell's one image view, set once by the constructor; unlike the title bar, it
 * declares no listener or other bindable variable.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding of layout_wallpaper_list_item, a wallpaper grid cell.
 */
public abstract class LayoutWallpaperListItemBinding extends BaseBinding {
    public final ImageView iv;

    protected LayoutWallpaperListItemBinding(Object bindingComponent, View root, ImageView iv) {
        super(bindingComponent, root);
        this.iv = iv;
    }
}
