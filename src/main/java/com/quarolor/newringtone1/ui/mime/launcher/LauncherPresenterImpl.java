/*
 * Does nothing but forward startMainFlow to the view's toMain, keeping no state, so what entering
 * the main flow does rests with the view.
 */
package com.quarolor.newringtone1.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

/**
 * 描述：启动的 Presenter 实现，同意协议后直接进入主流程
 */
public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void startMainFlow() {
        view.toMain();
    }
}
