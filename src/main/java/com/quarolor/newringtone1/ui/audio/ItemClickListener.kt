/*
 * Plays an audio entry when its row is tapped, first storing the entry's title on the tapped view
 * under R.id.audio_title and then passing that view to the shared player.
 */
package com.quarolor.newringtone1.ui.audio

import android.view.View

import com.kathline.library.content.ContentHelper
import com.qianqianjt.gyzys.R
import com.quarolor.newringtone1.entitys.AudioEntity
import com.viterbi.common.base.BaseRecylerAdapter

class ItemClickListener internal constructor() : BaseRecylerAdapter.OnItemClickLitener<AudioEntity> {
    override fun onItemClick(
        view: View,
        position: Int,
        item: AudioEntity
    ) {
        view.setTag(R.id.audio_title, item.title)
        ContentHelper.getInstance().getPlayer().play(item.audio, view)
    }
}
