/*
 * View contract; LauncherActivity implements toMain to start initialization and the splash.
 */
package com.quarolor.newringtone1.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

/**
 * 描述：启动的 View 显示层
 */
public interface LauncherView extends BaseView {

    void toMain();
}
