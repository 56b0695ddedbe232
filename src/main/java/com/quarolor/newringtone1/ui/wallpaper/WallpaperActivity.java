/*
 * Shows a tabbed pager of wallpaper lists. It reads a type and a title from the launching intent
 * and builds one list fragment for each category title, and a TabLayoutMediator binds the tabs to
 * the pages. initView sets the title, then initTabs resets the adapter and creates both lists, and
 * getData fills those lists and hands off to setData, which adds the fragments and re-attaches the
 * mediator. Custom tab views switch their text color and background as they are selected and
 * unselected.
 */
package com.quarolor.newringtone1.ui.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.databinding.ActivityWallpaperBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class WallpaperActivity extends BaseActivity<ActivityWallpaperBinding, BasePresenter> {


    /**
     * Created once, on the first initTabs call; later calls only clear its fragments.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Passed unchanged to every list fragment; it is -1 when the intent has no type extra.
     */
    private int type;
    /**
     * Parallel to mFragmentList: the fragment at index i is built from the title at index i, and
     * the mediator looks up each tab's text by page position in this list.
     */
    List<String> mTitle;
    List<Fragment> mFragmentList;
    /**
     * Kept so that the previous mediator can be detached before a new one is attached.
     */
    private TabLayoutMediator mMediator;

    /**
     * Starts from the application context, so FLAG_ACTIVITY_NEW_TASK is added, because Android
     * needs that flag to start an activity from a context that is not an activity.
     */
    public static void start(int type, String title){
        Intent intent = new Intent(VTBApplication.getInstance(), WallpaperActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("title",title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        VTBApplication.getInstance().startActivity(intent);
    }

    /**
     * Same extras as the other start method, but it uses the caller's context and so needs no
     * new-task flag.
     */
    public static void start(Context context, int type, String title){
        Intent intent = new Intent(context, WallpaperActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {

        // The -1 fallback reaches the fragments, which treat any type other than 0 as the
        // staggered two-column layout.
        type = getIntent().getIntExtra("type",-1);
        String title = getIntent().getStringExtra("title");
        binding.includeTitleBar.setTitleStr(title);
        // initTabs must run before getData, because getData clears and fills the lists that
        // initTabs creates and would dereference null without them.
        initTabs();
        getData();
    }

    /**
     * The adapter, the page limit and the tab listener are set up only when v2Adapter is null;
     * every call then empties the adapter and replaces both lists with new empty ones.
     */
    private void initTabs(){
        if (null == v2Adapter) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps two pages alive on each side of the current page, so nearby lists are not
            // rebuilt on every swipe.
            binding.viewPager.setOffscreenPageLimit(2);

            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Depends on each tab having a custom view with a tv child, which the mediator
                    // strategy in setData provides; a tab without one would throw here.
                    View view = tab.getCustomView();
                    TextView tv = view.findViewById(R.id.tv);
                    tv.setTextColor(0xFFFFFFFF);
                    view.setBackgroundResource(R.drawable.shape_bg_tab_selected);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    TextView tv = view.findViewById(R.id.tv);
                    tv.setTextColor(0xFF999999);
                    view.setBackgroundResource(R.drawable.shape_bg_tab_normal);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            binding.viewPager.setAdapter(v2Adapter);
        }
        v2Adapter.clearAllFragment();
        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();
    }

    /**
     * Adds the prepared fragments, then replaces the mediator so that the tabs are rebuilt from
     * the current pages and titles.
     */
    private void setData(){
        for (Fragment f:
             mFragmentList) {
            v2Adapter.addFragment(f);
        }
        if (mMediator != null){
            // Unlinks the old mediator from the pager and the tab layout, so a second mediator
            // does not also respond to page changes.
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position comes from the pager, so mTitle must hold at least as many entries as
                // the adapter holds fragments, or get throws IndexOutOfBoundsException.
                String s = mTitle.get(position);
                View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null, false);
                TextView tv = tabView.findViewById(R.id.tv);
                tv.setText(s);
                tab.setCustomView(tabView);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * Five fixed titles each produce one fragment that carries the activity's type and that title
     * as its category, which gives five pages and five tabs.
     */
    public void getData(){
        mTitle.clear();
        mFragmentList.clear();
        mTitle.add("最新");
        mTitle.add("风景");
        mTitle.add("彩虹");
        mTitle.add("小清新");
        mTitle.add("动物动漫壁纸");

        for (String s :
                mTitle) {
            mFragmentList.add(WallpaperListFragment.newInstance(type, s));
        }
        setData();
    }



    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back){
            finish();
        }
    }
}
