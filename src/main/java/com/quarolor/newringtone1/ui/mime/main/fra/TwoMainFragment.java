/*
 * Shows a list of audio entries loaded with queryList(20) from the local database, with four chart
 * shortcuts above it. initView makes the adapter, the popup and the list layout. bindEvent then
 * wires item taps to ContentHelper's player and the item button to AudioDetailsPopup, so it relies
 * on initView having run first. getData reads the rows on an IO thread and swaps them into the
 * adapter on the main thread. Each chart shortcut opens AudioListActivity with an index from 0 to
 * 3 and a title.
 */
package com.quarolor.newringtone1.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kathline.library.content.ContentHelper;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.dao.DatabaseManager;
import com.quarolor.newringtone1.databinding.FraMain02Binding;
import com.quarolor.newringtone1.entitys.AudioEntity;
import com.quarolor.newringtone1.popup.AudioDetailsPopup;
import com.quarolor.newringtone1.ui.adapter.AudioListAdapter;
import com.quarolor.newringtone1.ui.audio.AudioListActivity;
import com.viterbi.basecore.I1I;
import com.viterbi.basecore.IL1Iii_2;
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

import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * Created in initView with no starting data; each getData replaces its contents.
     */
    private AudioListAdapter adapter;
    private AudioDetailsPopup pop;

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AudioEntity>() {
            @Override
            public void onItemClick(View view, int position, AudioEntity item) {
                // The title travels on the clicked view as a tag keyed by R.id.audio_title, and
                // that view is passed to play.
                view.setTag(R.id.audio_title, item.getTitle());
                ContentHelper.getInstance().getPlayer().play(item.getAudio(), view);
            }
        });

        // The cast assumes the host activity extends BaseActivity; any other host throws
        // ClassCastException on tap.
        adapter.setButtonClickListener((view, position, item) -> pop.showPopup((BaseActivity) requireActivity(), view, item));
    }


    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with null items, so rows appear only once getData delivers them.
        adapter = new AudioListAdapter(mContext, null, R.layout.layout_audio_list_item);
        binding.rv.setAdapter(adapter);
        pop = new AudioDetailsPopup(requireActivity());
        // Gives binding.container5 and the host activity to I1I.I丨L().IL丨丨l.
        I1I.I丨L().IL丨丨l(getActivity(), binding.container5);
    }


    public void getData() {
        Observable.create(new ObservableOnSubscribe<List<AudioEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<AudioEntity>> emitter) throws Throwable {
                // Runs on Schedulers.io(), so the database is read off the main thread, and
                // requireContext throws if the fragment has been detached by then. Only onNext is
                // emitted, never onComplete.
                emitter.onNext(DatabaseManager.getInstance(requireContext().getApplicationContext()).getAudioEntityDao().queryList(20));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AudioEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull List<AudioEntity> audioEntities) {
                // observeOn moves this onto the main thread, so the adapter and its views are
                // updated where Android allows it.
                adapter.addAllAndClear(audioEntities);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failed query only logs the trace, and the list keeps its previous rows.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_01:
                // The index and title go to AudioListActivity; ids not matched here do nothing.
                AudioListActivity.Companion.start(mContext, 0, "本周上升榜");
                break;
            case R.id.iv_02:
                AudioListActivity.Companion.start(mContext, 1, "本周热歌榜");
                break;
            case R.id.iv_03:
                AudioListActivity.Companion.start(mContext, 2, "最受欢迎榜");
                break;
            case R.id.iv_04:
                AudioListActivity.Companion.start(mContext, 3, "本周最新榜");
                break;

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports IL1Iii_2.ILil to I1I.I丨L() on every resume.
        I1I.I丨L().iIlLiL(getActivity(), IL1Iii_2.ILil);
    }
}
