/*
 * Lists one category of wallpapers from the local database in a grid and opens the detail screen
 * for a tapped item. newInstance puts the type and the category into the fragment arguments.
 * initView reads them back, chooses the layout manager and builds the adapter. onResume reloads
 * the list on an IO thread each time the fragment resumes. bindEvent dereferences adapter, so it
 * relies on initView having built it first.
 */
package com.quarolor.newringtone1.ui.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.dao.DatabaseManager;
import com.quarolor.newringtone1.dao.WallpaperEntityDao;
import com.quarolor.newringtone1.databinding.FragmentWallpaperListBinding;
import com.quarolor.newringtone1.entitys.WallpaperEntity;
import com.quarolor.newringtone1.ui.adapter.WallpaperListAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class WallpaperListFragment extends BaseFragment<FragmentWallpaperListBinding, BasePresenter> {


    private WallpaperListAdapter adapter;
    /**
     * 0 selects the three-column grid with a fixed size argument; any other value, including the
     * -1 fallback, selects the two-column staggered grid.
     */
    private int type;
    /**
     * Category string used first as a class filter and then as the fallback search term.
     */
    private String kind;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wallpaper_list;
    }

    /**
     * Values are stored as arguments, not fields, so they are still there when the system
     * recreates the fragment.
     */
    public static WallpaperListFragment newInstance(int type,String kind){
        WallpaperListFragment fragment = new WallpaperListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("kind",kind);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View itemView, int position, WallpaperEntity item) {
                Intent it = new Intent(mContext,WallpaperDetailActivity.class);
                // Sends both the remote URL and the whole entity; the detail screen downloads the
                // image from the URL and reloads the entity by its id.
                it.putExtra("url", item.getUrl());
                it.putExtra("data", item);
                startActivity(it);
            }
        });
    }

    /**
     * Queries by class first and searches by type with the same kind string only when the class
     * query returns an empty list. For example, a kind with no class rows can still be filled from
     * the rows that match by type.
     */
    private void getData(){
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<WallpaperEntity>> emitter) throws Throwable {
                // Runs on the IO thread; requireContext throws if the fragment has already
                // detached by the time the query starts.
                WallpaperEntityDao dao = DatabaseManager.getInstance(requireContext().getApplicationContext()).getWallpaperEntityDao();
                List<WallpaperEntity> list = dao.getWallpapersByClasses(kind);
                if (list.isEmpty()){
                    list = dao.searchWallpapersByType(kind);
                }

                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<WallpaperEntity> list) {
                        // Runs on the main thread, after the observeOn switch, where the adapter
                        // may be changed.
                        adapter.addAllAndClear(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initView() {
        // Without arguments, type stays 0 and kind stays null, which leads into the three-column
        // branch.
        if (getArguments() != null){
            type = getArguments().getInt("type",-1);
            kind = getArguments().getString("kind");
        }
        // The 8dp gap converted to pixels for the screen density; for example, at density 3 it
        // becomes 24px.
        int space = SizeUtils.dp2px(8);
        if (type == 0){
            binding.rv.setLayoutManager(new GridLayoutManager(requireContext(),3));
            binding.rv.addItemDecoration(new GridSpacesItemDecoration(3, space,true));
            // The extra argument is 160dp in pixels; the staggered branch leaves it out.
            adapter = new WallpaperListAdapter(mContext, null, R.layout.layout_wallpaper_list_item, SizeUtils.dp2px(160));
        } else {
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
            binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, space,true));
            adapter = new WallpaperListAdapter(mContext, null, R.layout.layout_wallpaper_list_item);
        }
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up favourite changes made on the detail screen, which
        // writes them straight to the database.
        getData();
    }

    @Override
    public void onClickCallback(View view) {
    }
}
