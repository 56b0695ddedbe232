/*
 * Holds the single grid of a wallpaper list page, set once in the constructor; the subclass names
 * no click views, so setOnClickListener reaches no view.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_wallpaper_list, a wallpaper grid page.
 */
public abstract class FragmentWallpaperListBinding extends BaseBinding {
    public final RecyclerView rv;

    protected FragmentWallpaperListBinding(Object bindingComponent, View root, RecyclerView rv) {
        super(bindingComponent, root);
        this.rv = rv;
    }

    public abstract void setOnClickListener(View.OnClickListener listener);
}
