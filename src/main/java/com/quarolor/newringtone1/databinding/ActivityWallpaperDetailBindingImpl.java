package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of activity_wallpaper_detail under its root; its click listener goes to the
 * action controls (the title bar is bound on its own, with 分享 as its right control).
 */
public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {

    public ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                DataBindingUtil.bind(root.findViewById(R.id.include_title_bar), bindingComponent),
                root.findViewById(R.id.iv), root.findViewById(R.id.iv_edit),
                root.findViewById(R.id.iv_preview), root.findViewById(R.id.iv_down),
                root.findViewById(R.id.btn_01), root.findViewById(R.id.btn_02),
                root.findViewById(R.id.iv_collect));
        // This runs after super, so the fields are already set. The title bar is left out on
        // purpose.
        clickViews(ivEdit, ivPreview, ivDown, btn01, btn02, ivCollect);
        // Non-empty text makes the title bar show its right control.
        includeTitleBar.setTitleRight(root.getResources().getString(R.string.share));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        bindClicks(listener);
    }
}
