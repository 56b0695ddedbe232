/*
 * Binds each audio entry to a list row: Glide loads the entry's image URL into the iv image, its
 * title goes into the tv text, and a tap on the iv_more icon forwards the view, row position and
 * entry to whatever ButtonClickListener is registered at tap time.
 */
package com.quarolor.newringtone1.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.entitys.AudioEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class AudioListAdapter extends BaseRecylerAdapter<AudioEntity> {
    private Context context;
    private ButtonClickListener<AudioEntity> buttonClickListener;
    public AudioListAdapter(Context context, List<AudioEntity> datas, int type) {
        super(context, datas, type);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int position) {
        AudioEntity audioEntity = mDatas.get(position);
        Glide.with(context).load(audioEntity.getImgUrl()).into(myRecylerViewHolder.getImageView(R.id.iv));
        myRecylerViewHolder.setText(R.id.tv,audioEntity.getTitle());

        // The lambda reads the listener field when tapped, not when bound, so a listener set after
        // binding still receives taps; with none set, the tap is ignored. The position is the one
        // captured at bind time.
        myRecylerViewHolder.getImageView(R.id.iv_more).setOnClickListener(view -> {
            if (buttonClickListener != null){
                buttonClickListener.onButtonClick(view,position,audioEntity);
            }
        });
    }

    public void setButtonClickListener(ButtonClickListener<AudioEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
