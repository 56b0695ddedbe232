/*
 * Shows an image that Glide loads from the url extra, optionally over a background drawable passed
 * as a resource id under bgId; the back button in the title bar closes the screen.
 */
package com.quarolor.newringtone1.ui.wallpaper;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.databinding.ActivityWallpaperPreviewBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class WallpaperPreviewActivity extends BaseActivity<ActivityWallpaperPreviewBinding, BasePresenter> {

    private String url;
    private String localPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_preview);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        // -1 means no background was passed; any other value is used directly as a drawable
        // resource id.
        int id = getIntent().getIntExtra("bgId",-1);
        if (id != -1){
            binding.ivBg.setImageResource(id);
        }
        // The detail screen passes the same remote URL it downloaded, so Glide may serve the image
        // from its cache.
        Glide.with(this).load(url).into(binding.iv);
    }

    @Override
    public void onClickCallback(View view) {
        int id=  view.getId();
        if (id == R.id.iv_title_back){
            finish();
        }
    }
}
