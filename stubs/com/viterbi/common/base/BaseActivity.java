// Stands in for the base library com.viterbi.common (not served by any registry): the base of the
// app's activities (data binding content, presenter, loading dialog).
package com.viterbi.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity whose subclass calls {@link #setDataBindingLayout(int)} in onCreate, which sets the
 * content and then runs {@link #initView()} and {@link #bindEvent()}.
 */
public abstract class BaseActivity<V extends ViewDataBinding, P extends BasePresenter>
        extends AppCompatActivity implements BaseView {
    protected V binding;
    protected P presenter;
    /** This activity, set first thing in onCreate. */
    protected AppCompatActivity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P p) {
        presenter = p;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    /** Shows the one modal, non-cancelable loading dialog ("加载中..."), built in code. */
    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            LinearLayout box = new LinearLayout(this);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            box.setGravity(Gravity.CENTER_VERTICAL);
            box.addView(new ProgressBar(this));
            TextView text = new TextView(this);
            text.setText("加载中...");
            text.setPadding(pad, 0, 0, 0);
            box.addView(text);
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(box);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean isConnected) {
    }
}
