/*
 * Shows a list of audio entries read from the database for the type and title passed in through
 * start. initView reads the intent extras, sets up the adapter and popup, then loads data on an IO
 * thread with RxJava and hands the result to the adapter on the main thread. bindEvent wires up
 * the title-bar back button, a row tap that plays the item through ItemClickListener, and a
 * per-row button that opens the details popup for that entry.
 */
package com.quarolor.newringtone1.ui.audio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.qianqianjt.gyzys.R
import com.quarolor.newringtone1.dao.DatabaseManager
import com.quarolor.newringtone1.databinding.ActivityAudioListBinding
import com.quarolor.newringtone1.entitys.AudioEntity
import com.quarolor.newringtone1.popup.AudioDetailsPopup
import com.quarolor.newringtone1.ui.adapter.AudioListAdapter
import com.viterbi.basecore.CoreHelper
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 列表
 */
class AudioListActivity : BaseActivity<ActivityAudioListBinding, BasePresenter>() {

    /**
     * Created once in initView and reused for every row button tap, so all entries share one popup
     * instance.
     */
    var pop: AudioDetailsPopup? = null

    /** 列表适配器  */
    var adapter: AudioListAdapter? = null

    /**
     * Read from the "type" extra with a default of 0; getData passes it doubled as the first
     * argument to queryPage.
     */
    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_audio_list)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun initView() {
        // If the extras are missing, type falls back to 0 and the title to an empty string, so a
        // bare Intent still opens the screen.
        type = intent.getIntExtra("type", 0)
        binding.includeTitleBar.setTitleStr(intent.getStringExtra("title") ?: "")
        // The adapter starts with null data, and rows appear only after getData delivers the list.
        adapter = AudioListAdapter(
            mContext,
            null,
            R.layout.layout_audio_list_item
        )
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
        pop = AudioDetailsPopup(this)
        // This has to run after the adapter is assigned, because onNext writes into the adapter.
        getData()
        CoreHelper.getInstance().attach(this)
    }

    override fun onClickCallback(v: View) {
        when (v.id) {
            R.id.iv_title_back -> finish()
        }
    }

    override fun bindEvent() {
        binding.setOnClickListener { v: View ->
            onClickCallback(v)
        }
        adapter?.setOnItemClickLitener(ItemClickListener())
        // The tapped view is passed to the popup so the popup can use it as its anchor.
        adapter?.setButtonClickListener { v: View?, position: Int, audioEntity: AudioEntity? ->
            pop?.showPopup(
                this,
                v,
                audioEntity
            )
        }
    }

    /**
     * 获得音频列表数据
     */
    private fun getData() {
        // The single query emits one list and never calls onComplete. With type 3, the call
        // becomes queryPage(6, 20).
        Observable.create { e: ObservableEmitter<List<AudioEntity>> ->
            e.onNext(
                DatabaseManager.getInstance(applicationContext).audioEntityDao
                    .queryPage(type * 2, 20)
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<AudioEntity>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(list: List<AudioEntity>) {
                    // Replaces the current rows with the query result instead of adding to them.
                    adapter?.addAllAndClear(list)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    companion object {
        /**
         * Supplies both extras that initView reads, so callers should open this screen through
         * this method.
         */
        fun start(context: Context, type: Int, title: String) {
            val intent = Intent(context, AudioListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
