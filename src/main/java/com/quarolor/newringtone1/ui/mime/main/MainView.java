/*
 * View callbacks the main screen's presenter calls after data setup.
 */
package com.quarolor.newringtone1.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface MainView extends BaseView {
    /**
     * 初始化数据完成
     */
    void onInitDataComplete();
}
