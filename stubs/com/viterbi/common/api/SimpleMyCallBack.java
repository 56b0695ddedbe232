// Stands in for the base library com.viterbi.common (not served by any registry): the callback
// that BaseCommonPresenter.newMyConsumer hands a request's result to.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

/** Callers override what they need; an error shows its message by default. */
public class SimpleMyCallBack {
    public void onNext(Object t) {
    }

    public void onError(APIException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
