/*
 * Builds the profile tab. It shows the cache size and lets the user clear the cache after a
 * confirmation dialog. It keeps a switch in step with I1I.I丨L(), and it opens the about, feedback,
 * agreement and privacy screens. initView fills the views and attaches the switch listener, and
 * bindEvent routes bound clicks to onClickCallback. onResume reports to I1I.I丨L() with
 * IL1Iii_2.I丨L each time the tab comes back.
 */
package com.quarolor.newringtone1.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.common.App;
import com.quarolor.newringtone1.databinding.FraMainMyBinding;
import com.quarolor.newringtone1.utils.CacheUtils;
import com.viterbi.basecore.I1I;
import com.viterbi.basecore.IL1Iii_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    /**
     * Takes no arguments and sets no arguments bundle, so every caller gets an identical fresh
     * fragment.
     */
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        // The size lookup may throw; on failure the trace is printed and the text view keeps
        // whatever text its layout gave it.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The switch's starting state is read from I1I.I丨L().lI丨lii for the hosting activity each
        // time initView runs.
        boolean isPersonalized = I1I.I丨L().lI丨lii(getActivity());

        // Set before the listener is attached, so this initial setChecked does not call back into
        // ll丨L1ii.
        binding.stGxh.setChecked(isPersonalized);
        //设置开关监听
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each user toggle passes the new checked value straight to I1I.I丨L().ll丨L1ii.
                I1I.I丨L().ll丨L1ii(getActivity(), isChecked);
            }
        });

    }

    @Override
    public void onClickCallback(View view) {
        // Ids not listed in this switch fall through with no action.
        switch (view.getId()) {
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_clear://清理缓存
                // The cache is cleared only on confirm; cancel does nothing and leaves the shown
                // size as it was.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        // The label is set to a fixed zero value rather than measured again after
                        // clearing.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });

                break;
            case R.id.ll_mine_message://帮助和反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan://用户协议
                // Both document screens open the same activity. The type extra picks agreement or
                // privacy by PRIVACY enum name, and this agreement variant also passes
                // App.TERMS_URL.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "千千精听");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi://隐私政策
                // The privacy variant passes App.CHANNEL under channelType and App.PRIVACY_URL
                // under app_privacy instead of the terms URL.
                Intent yinSiIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                yinSiIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                yinSiIntent.putExtra("replayCompanyName", "示例软件工作室");
                yinSiIntent.putExtra("replayAppName", "千千精听");
                yinSiIntent.putExtra("channelType", App.CHANNEL);
                yinSiIntent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(yinSiIntent);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first show, passing IL1Iii_2.I丨L for this tab.
        I1I.I丨L().iIlLiL(getActivity(), IL1Iii_2.I丨L);

    }

}
