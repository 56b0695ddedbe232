/*
 * Hosts a tabbed pager of two audio lists, built with AudioListFragment.newInstance(0) and
 * newInstance(1). initView calls initTabs, which creates the ViewPager2Adapter and the tab
 * listener once. It then empties the adapter and makes new title and fragment lists. getData must
 * run after that, since it fills those lists and hands them to setData. setData adds the fragments
 * to the adapter and rebuilds the TabLayoutMediator, which gives each title its own custom tab
 * view. onResume reports to I1I.I丨L() with IL1Iii_2.IL1Iii.
 */
package com.quarolor.newringtone1.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.databinding.FraMain01Binding;
import com.quarolor.newringtone1.ui.audio.AudioListFragment;
import com.viterbi.basecore.I1I;
import com.viterbi.basecore.IL1Iii_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {


    /**
     * Null until the first initTabs; later calls reuse the same adapter.
     */
    private ViewPager2Adapter v2Adapter;

    /**
     * Parallel lists: the title at index i labels the tab of fragment i, so both must hold the
     * same number of entries.
     */
    List<String> mTitle;
    List<Fragment> mFragmentList;
    private TabLayoutMediator mMediator;


    /**
     * Registered as a field initializer, before the fragment reaches the created state, as
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                    }

                }
            });


    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps up to two pages on each side of the current one alive, enough to hold both
            // audio lists at once.
            binding.viewPager.setOffscreenPageLimit(2);//预加载N个fragment
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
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
        // Runs on every call, so a repeated initTabs drops the earlier fragments and replaces the
        // lists before getData refills them.
        v2Adapter.clearAllFragment();
        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();
    }

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        initTabs();
        // Hands binding.container and the host activity to I1I.I丨L().Ll丨1.
        I1I.I丨L().Ll丨1(getActivity(), binding.container);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onResume() {
        super.onResume();
        I1I.I丨L().iIlLiL(getActivity(), IL1Iii_2.IL1Iii);
    }


    public void getData() {
        // Throws if initTabs has not yet created the lists; clearing first keeps repeated calls
        // from doubling the tabs.
        mTitle.clear();
        mFragmentList.clear();

        mTitle.add("最新");
        mTitle.add("最热");
        mFragmentList.add(AudioListFragment.newInstance(0));
        mFragmentList.add(AudioListFragment.newInstance(1));

        setData();
    }

    private void setData() {

        for (Fragment f : mFragmentList) {
            v2Adapter.addFragment(f);
        }
        // Detaching the old mediator before building a new one stops two mediators from driving
        // the same TabLayout and ViewPager2.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Position indexes mTitle directly: with the two entries from getData, positions 0
                // and 1 get the two titles in the order they were added.
                String title = mTitle.get(position);
                // Inflated with no parent; the view is placed by the tab once it is set as the
                // custom view.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null, false);
                TextView textView = view.findViewById(R.id.tv);
                textView.setText(title);
                tab.setCustomView(view);
            }


        });
        mMediator.attach();
        // Tells ViewPager2 that the fragment set changed after the new fragments were added.
        v2Adapter.notifyDataSetChanged();

    }

}
