/*
 * Hosts a tabbed pager of wallpaper lists, one WallpaperListFragment per title in getData, each
 * built from type and its own title. initView runs initTabs, which builds the adapter and the tab
 * styling once and resets the title and fragment lists on every call. getData then fills those
 * lists from four titles and passes them to setData. setData loads the adapter and rebuilds the
 * TabLayoutMediator. onResume reports to I1I.I丨L() with IL1Iii_2.I1I.
 */
package com.quarolor.newringtone1.ui.mime.main.fra;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.databinding.FraMain03Binding;
import com.quarolor.newringtone1.ui.wallpaper.WallpaperListFragment;
import com.viterbi.basecore.I1I;
import com.viterbi.basecore.IL1Iii_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {


    private ViewPager2Adapter v2Adapter;

    List<String> mTitle;
    List<Fragment> mFragmentList;
    private TabLayoutMediator mMediator;
    /**
     * Never changed in this class, so every page is created with type 0.
     */
    private int type = 0;


    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With four pages and a limit of two, starting on the first tab keeps pages one and
            // two ready, while the fourth is built only once the user moves closer.
            binding.viewPager.setOffscreenPageLimit(2);//预加载N个fragment
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting and unselecting a tab swap the text colour and background of its
                    // custom view, which setData gives to each tab.
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.tv);
                    textView.setTextColor(0xFF0D0D0D);
                    view.setBackgroundResource(R.drawable.shape_bg_tab_selected);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.tv);
                    textView.setTextColor(0xFFFFFFFF);
                    view.setBackgroundResource(R.drawable.shape_bg_tab_normal);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Resets the fragments and lists on each call; getData depends on this, since it clears
        // mTitle and mFragmentList without creating them.
        v2Adapter.clearAllFragment();
        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();
    }

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        initTabs();
        // Passes binding.container and the host activity to I1I.I丨L().Ll丨1.
        I1I.I丨L().Ll丨1(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reports IL1Iii_2.I1I to I1I.I丨L().
        I1I.I丨L().iIlLiL(getActivity(), IL1Iii_2.I1I);
    }


    public void getData() {
        mTitle.clear();
        mFragmentList.clear();

        mTitle.add("风景");
        mTitle.add("彩虹");
        mTitle.add("小清新");
        mTitle.add("动物动漫壁纸");

        // The title also goes to the page, so tab i and fragment i share one string; four titles
        // give four pages at positions 0 to 3.
        for (String s : mTitle) {
            mFragmentList.add(WallpaperListFragment.newInstance(type, s));
        }


        setData();
    }

    private void setData() {

        for (Fragment f : mFragmentList) {
            v2Adapter.addFragment(f);
        }
        // Any earlier mediator is detached, so repeated getData calls leave only one mediator
        // linking the tabs to the pager.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // mTitle must hold at least position+1 entries when the mediator configures tabs,
                // which getData ensures by filling it before calling setData.
                String title = mTitle.get(position);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null, false);
                TextView textView = view.findViewById(R.id.tv);
                textView.setText(title);
                tab.setCustomView(view);
            }
        });
        mMediator.attach();
        // Signals the pager only after the new fragments are in the adapter.
        v2Adapter.notifyDataSetChanged();

    }

}
