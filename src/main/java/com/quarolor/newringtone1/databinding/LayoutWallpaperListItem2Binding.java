package com.quarolor.newringtone1.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding of layout_wallpaper_list_item2, a wallpaper grid cell (second form).
 */
public abstract class LayoutWallpaperListItem2Binding extends BaseBinding {
    /**
     * A single image with no listener variable, so setVariable always returns false.
     */
    public final ImageView iv;

    protected LayoutWallpaperListItem2Binding(Object bindingComponent, View root, ImageView iv) {
        super(bindingComponent, root);
        this.iv = iv;
    }
}
