/*
 * Binds wallpaper entries for a staggered grid, loading each image with Glide and giving the first
 * cell a shorter image than the rest. The height is converted from dp to pixels on each bind, so
 * recycled holders always get the size for their current position.
 */
package com.quarolor.newringtone1.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WallpaperListStaggeredAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;

    public WallpaperListStaggeredAdapter(Context context, List<WallpaperEntity> datas, int type) {
        super(context, datas, type);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int position) {

        WallpaperEntity wallpaperEntity = mDatas.get(position);
        Glide.with(context).load(!TextUtils.isEmpty(wallpaperEntity.getUrl()) ? wallpaperEntity.getUrl():wallpaperEntity.getPicture()).into(myRecylerViewHolder.getImageView(R.id.iv));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)myRecylerViewHolder.getView(R.id.iv).getLayoutParams();
        // Position 0 gets 145dp and every other position gets 218dp; at a density of 2.0 that is
        // 290 px versus 436 px. Setting it on every bind resets a holder reused from position 0.
        layoutParams.height = SizeUtils.dp2px(position == 0 ? 145f:218f);
        myRecylerViewHolder.getView(R.id.iv).setLayoutParams(layoutParams);
    }
}
