/*
 * Finds the title bar's three text views, routes the click listener to the back and right
 * controls, and handles the two title variables itself. setVariable checks titleStr and titleRight
 * first and passes any other id, such as the listener, to BaseBinding.
 */
package com.quarolor.newringtone1.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.BR;

/**
 * Finds the views of layout_title_bar under its root; its click listener goes to the back and
 * right controls.
 */
public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

    public LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv_title_back),
                root.findViewById(R.id.tv_title), root.findViewById(R.id.iv_title_right));
        clickViews(ivTitleBack, ivTitleRight);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        bindClicks(listener);
    }

    @Override
    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }

    @Override
    public void setTitleRight(String titleRight) {
        ivTitleRight.setText(titleRight);
        // Empty or null text gives GONE; a non-empty text such as the detail screen's share string
        // makes the control VISIBLE.
        ivTitleRight.setVisibility(TextUtils.isEmpty(titleRight) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.titleStr) {
            // A value that is not a String makes this cast throw ClassCastException.
            setTitleStr((String) variable);
        } else if (variableId == BR.titleRight) {
            setTitleRight((String) variable);
        } else {
            return super.setVariable(variableId, variable);
        }
        return true;
    }
}
