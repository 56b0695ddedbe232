/*
 * Hosts the main screen: four fragment pages in a ViewPager2, switched only by four radio buttons,
 * with pager and buttons kept in step in both directions. After the first layout pass it asks
 * DataInitPresenter to prepare the local data and, when told the data is ready, has the first
 * three fragments load it.
 */
package com.quarolor.newringtone1.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.databinding.ActivityMainBinding;
import com.quarolor.newringtone1.ui.mime.main.fra.MyMainFragment;
import com.quarolor.newringtone1.ui.mime.main.fra.OneMainFragment;
import com.quarolor.newringtone1.ui.mime.main.fra.ThreeMainFragment;
import com.quarolor.newringtone1.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {


    /**
     * Same order as mFragmentList, so index i in either list is page i; the listener switch and
     * onPageSelected rely on this.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Only the button becoming checked acts; the one being unchecked in the same group is ignored.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of four with four pages keeps every page's fragment created rather than only the
        // visible one.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(mainPager2Adapter);
        // Swiping is off, so page changes come only from the radio buttons or from code.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton rbtn = radiobuttons.get(position);//选中状态
                // The listener is detached while checking the button so this programmatic check
                // does not call setCurrentItem again.
                rbtn.setOnCheckedChangeListener(null);
                rbtn.setChecked(true);
                rbtn.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });


        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        // The presenter must exist before the layout listener below fires, since that listener
        // calls presenter.initData.
        createPresenter(new DataInitPresenter(this));
        binding.mainPage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on the first call because global layout fires on every layout
                        // pass; without this initData would run repeatedly.
                        binding.mainPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        presenter.initData(mContext);
                    }
                });

        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        // statusBarDarkFont(false) gives light status bar icons.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    public void onInitDataComplete() {
        // The fourth page is not told to reload here.
        oneFra.getData();
        twoFra.getData();
        threeFra.getData();
    }

    @Override
    public void bindEvent() {

    }
}
