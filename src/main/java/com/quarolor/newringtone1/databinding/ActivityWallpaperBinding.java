/*
 * Holds the wallpaper category screen's title bar binding, tab strip and pager, set once in the
 * constructor; the subclass sends setOnClickListener to the title bar's back control only, not its
 * right control.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_wallpaper, the wallpaper category screen: title bar, tabs and pager.
 */
public abstract class ActivityWallpaperBinding extends BaseBinding {
    /**
     * A binding of its own, so the title bar's views are reached through its fields.
     */
    public final LayoutTitleBarBinding includeTitleBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected ActivityWallpaperBinding(Object bindingComponent, View root,
            LayoutTitleBarBinding includeTitleBar, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root);
        this.includeTitleBar = includeTitleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setOnClickListener(View.OnClickListener listener);
}
