/*
 * Presenter contract for the main screen's first-run data loading.
 */
package com.quarolor.newringtone1.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {
    void initData(Context context);
}
