/*
 * Presenter contract whose startMainFlow begins the launch sequence once consent exists.
 */
package com.quarolor.newringtone1.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * 描述：启动的 Presenter 逻辑处理层
 */
public interface LauncherPresenter extends BasePresenter {

    void startMainFlow();

}
