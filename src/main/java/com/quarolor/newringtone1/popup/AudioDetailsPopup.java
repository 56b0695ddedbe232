package com.quarolor.newringtone1.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.databinding.PopAudioDetailsBinding;
import com.quarolor.newringtone1.entitys.AudioEntity;
import com.viterbi.common.base.BaseActivity;

/**
 * A track's cover and title in a popup below the tapped view. One window is built up front and
 * refilled on each call; a tap outside closes it.
 */
public class AudioDetailsPopup {

    private final PopAudioDetailsBinding binding;
    private final PopupWindow window;

    public AudioDetailsPopup(Activity activity) {
        // Inflated with no parent, so the WRAP_CONTENT sizes below decide the window's size.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pop_audio_details, null, false);
        // A focusable window takes touch and key focus, so an outside tap or back dismisses it.
        window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
    }

    public void showPopup(BaseActivity<?, ?> activity, View anchor, AudioEntity entity) {
        binding.tv.setText(entity.getTitle());
        // Glide ties the load to the activity's lifecycle, so the load stops with the activity.
        Glide.with(activity).load(entity.getImgUrl()).into(binding.iv);
        window.showAsDropDown(anchor);
    }
}
