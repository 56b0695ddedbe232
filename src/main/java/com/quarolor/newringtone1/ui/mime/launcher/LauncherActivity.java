/*
 * Runs the launch screen: after binding the layout and creating the presenter it checks the stored
 * privacy-consent flag. Without consent it shows a dialog whose accept path starts third-party
 * SDKs, calls startMainFlow and saves the flag, whose decline path exits the app, and whose two
 * link buttons open the agreement or privacy page. toMain initializes CoreManager with the
 * channel, then shows the splash in the container, and only when the splash finishes opens
 * MainActivity and closes this screen.
 */
package com.quarolor.newringtone1.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.common.App;
import com.quarolor.newringtone1.databinding.ActivityLauncherBinding;
import com.quarolor.newringtone1.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because both of its branches can call
        // presenter.startMainFlow.
        createPresenter(new LauncherPresenterImpl(this));
        //判断是否同意
        permissionsCheck();
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void bindEvent() {

        // Returning true consumes the touch, so the masker blocks taps on views beneath it only
        // while CoreManager reports it is showing.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (CoreManager.getInstance().isShowing()) {
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 判断是否同意用户协议
     */
    private void permissionsCheck() {
        // The flag is persisted, so once consent is saved later launches skip the dialog and go
        // straight to startMainFlow.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.startMainFlow();
        }
    }

    /**
     * 显示权限对话框
     */
    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onYes() {
                //去初始化第三方组件。
                VTBApplication.getInstance().initThirdSdk();
                // SDK initialization runs before the main flow starts, and the flag is stored
                // last, so a later launch sees consent only after this accept path has run.
                presenter.startMainFlow();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onXieyi() {
                // Opens the agreement page; unlike the privacy page it passes the terms URL rather
                // than the channel and privacy URL.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "\u5343\u5343\u7cbe\u542c");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "\u5343\u5343\u7cbe\u542c");
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
            }
        });
        // The dialog is shown only if the activity is not finishing, so it is never attached to a
        // window that is being torn down.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }


    @Override
    public void toMain() {
        // start is deferred to the init-complete callback, so the splash is never shown before
        // CoreManager has been initialized.
        CoreManager.getInstance().init(LauncherActivity.this, App.CHANNEL, new CoreManager.OnInitListener() {
            @Override
            public void onInitComplete() {
                start();
            }
        });
    }

    /**
     * Hands the container to CoreManager for the splash and moves on only when its finish callback
     * fires.
     */
    private void start() {
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.OnFinishListener() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back from MainActivity
                // does not return here.
                finish();
            }
        });


    }
}
