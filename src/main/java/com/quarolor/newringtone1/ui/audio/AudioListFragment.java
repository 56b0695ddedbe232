/*
 * Shows the stored audio entries in a vertical list and lets the user play one or open a details
 * popup for it. initView reads the type argument, builds the adapter with no data and the popup,
 * then starts getData, which queries the database on an IO thread and delivers the list to the
 * adapter on the main thread. bindEvent dereferences the adapter and popup, so it relies on
 * initView having run first. Playback starts only after CoreManager's before-action callback
 * finishes.
 */
package com.quarolor.newringtone1.ui.audio;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kathline.library.content.ContentHelper;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.popup.AudioDetailsPopup;
import com.quarolor.newringtone1.dao.DatabaseManager;
import com.quarolor.newringtone1.databinding.FragmentAudioListBinding;
import com.quarolor.newringtone1.entitys.AudioEntity;
import com.quarolor.newringtone1.ui.adapter.AudioListAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class AudioListFragment extends BaseFragment<FragmentAudioListBinding, BasePresenter> {

    private AudioListAdapter adapter;
    /**
     * Only the value 1 changes behaviour: it reverses the loaded list.
     */
    private int type;
    private AudioDetailsPopup pop;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_audio_list;
    }

    @Override
    public void initView() {
        if (getArguments() != null){
            // getInt returns -1 when the key is missing; with no arguments at all, type keeps its
            // default of 0. Either way the list is not reversed.
            type = getArguments().getInt("type",-1);
        }
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The row layout id is passed as the adapter's type argument; rows arrive later through
        // addAllAndClear.
        adapter = new AudioListAdapter(mContext,null,R.layout.layout_audio_list_item);
        binding.rv.setAdapter(adapter);
        pop = new AudioDetailsPopup(requireActivity());
        getData();
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<AudioEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<AudioEntity>> emitter) throws Throwable {
                // This runs on the IO scheduler, so the database query stays off the main thread;
                // requireContext throws if the fragment is no longer attached when it runs.
                List<AudioEntity> audioEntities = DatabaseManager.getInstance(requireContext().getApplicationContext()).getAudioEntityDao().queryAll();
                if (type == 1){
                    // Reverses the returned list in place, e.g. [a, b, c] becomes [c, b, a].
                    Collections.reverse(audioEntities);
                }

                emitter.onNext(audioEntities);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AudioEntity>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<AudioEntity> list) {
                // observeOn has moved delivery to the main thread, so the adapter is updated on
                // the UI thread.
                adapter.addAllAndClear(list);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Query failures are only printed, so the list stays as it was.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The only factory shown; it always stores the type under "type" for initView to read.
     */
    public static AudioListFragment newInstance(int type){
        AudioListFragment fragment = new AudioListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AudioEntity>() {
            @Override
            public void onItemClick(View view, int position, AudioEntity audioEntity) {
                // The play step is deferred into onFinish, so nothing plays until CoreManager
                // calls back.
                CoreManager.getInstance().showBeforeAction(getActivity(), new CoreManager.OnFinishListener() {
                    @Override
                    public void onFinish() {
                        // Tags the clicked view with the title under R.id.audio_title before that
                        // same view is passed to the player with the audio.
                        view.setTag(R.id.audio_title,audioEntity.getTitle());
                        ContentHelper.getInstance().getPlayer().play(audioEntity.getAudio(),view);
                    }
                });
            }
        });
        adapter.setButtonClickListener((view, position, audioEntity) -> {
            // The cast requires the hosting activity to be a BaseActivity; any other host throws
            // ClassCastException here.
            pop.showPopup((BaseActivity<?, ?>) requireActivity(),view,audioEntity);
        });
    }
}
