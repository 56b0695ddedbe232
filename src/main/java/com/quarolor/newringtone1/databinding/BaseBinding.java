package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quarolor.newringtone1.BR;

/**
 * Common part of the hand-written bindings. Their layouts hold no binding expressions, so nothing
 * is ever pending or observed; the one shared variable is the click listener.
 */
abstract class BaseBinding extends ViewDataBinding {
    /**
     * Views that the click listener goes to; null where the layout has no listener variable.
     */
    private View[] clickViews;

    BaseBinding(Object bindingComponent, View root) {
        // Zero observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Tags the root with this binding so DataBindingUtil can find the binding from the view.
        setRootTag(root);
    }

    /**
     * Names the views that bindClicks hands the listener to.
     */
    void clickViews(View... views) {
        // Even an empty array marks the listener variable as present: setVariable then accepts a
        // listener and binds nothing.
        clickViews = views;
    }

    void bindClicks(View.OnClickListener listener) {
        // Requires clickViews to have run first.
        for (View view : clickViews) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false so callers can tell the variable is unknown. A value that is not
        // a click listener throws ClassCastException.
        if (variableId != BR.onClickListener || clickViews == null) {
            return false;
        }
        bindClicks((View.OnClickListener) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
