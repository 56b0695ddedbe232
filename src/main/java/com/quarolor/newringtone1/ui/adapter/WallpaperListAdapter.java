/*
 * Binds wallpaper entries to grid cells by loading each entry's image with Glide, optionally
 * forcing every cell's image to one fixed pixel height. The four-argument constructor sets that
 * height, while the three-argument constructor leaves the -1 default so the layout's own height is
 * kept.
 */
package com.quarolor.newringtone1.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WallpaperListAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;
    /**
     * Pixel height for the iv image; only values above zero are applied, so the -1 default means
     * no override.
     */
    private int itemHeight = -1;

    public WallpaperListAdapter(Context context, List<WallpaperEntity> datas, int type, int itemHeight) {
        super(context, datas, type);
        this.context = context;
        this.itemHeight = itemHeight;
    }
    public WallpaperListAdapter(Context context, List<WallpaperEntity> datas, int type) {
        super(context, datas, type);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int position) {
        // The height is reapplied on every bind so recycled holders keep the same size.
        if (itemHeight>0){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)myRecylerViewHolder.getView(R.id.iv).getLayoutParams();
            layoutParams.height = itemHeight;
            myRecylerViewHolder.getView(R.id.iv).setLayoutParams(layoutParams);
        }
        WallpaperEntity wallpaperEntity = mDatas.get(position);
        // The url field wins whenever it is neither null nor empty; otherwise the picture field is
        // loaded, so an entry with only a picture still shows.
        Glide.with(context).load(!TextUtils.isEmpty(wallpaperEntity.getUrl()) ? wallpaperEntity.getUrl():wallpaperEntity.getPicture()).into(myRecylerViewHolder.getImageView(R.id.iv));
    }
}
