// Stands in for the base library com.viterbi.common (not served by any registry): the view side
// that presenters talk to.
package com.viterbi.common.base;

/** What a presenter may ask of its screen. */
public interface BaseView {
    void showLoadingDialog();

    void hideLoading();

    void networkstateChange(boolean isConnected);
}
