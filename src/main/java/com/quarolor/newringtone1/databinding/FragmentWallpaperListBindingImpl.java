package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of fragment_wallpaper_list under its root; its click listener goes to no view
 * (the page handles no click).
 */
public class FragmentWallpaperListBindingImpl extends FragmentWallpaperListBinding {

    public FragmentWallpaperListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.rv));
        // An empty list, so the listener variable is accepted but bound to nothing.
        clickViews();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        bindClicks(listener);
    }
}
