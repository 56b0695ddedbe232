/*
 * Holds the wallpaper page's tab strip, pager and ad container, set once by the constructor; as in
 * FraMain01Binding, the subclass names no click views, so a listener set here reaches no view.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fra_main_03, the wallpaper page: tabs, pager and the ad container.
 */
public abstract class FraMain03Binding extends BaseBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final FrameLayout container;

    protected FraMain03Binding(Object bindingComponent, View root, TabLayout tabLayout,
            ViewPager2 viewPager, FrameLayout container) {
        super(bindingComponent, root);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.container = container;
    }

    public abstract void setOnClickListener(View.OnClickListener listener);
}
