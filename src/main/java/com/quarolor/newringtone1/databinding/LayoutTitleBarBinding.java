package com.quarolor.newringtone1.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of layout_title_bar, the title bar: back control, title and right control.
 */
public abstract class LayoutTitleBarBinding extends BaseBinding {
    public final TextView ivTitleBack;
    public final TextView tvTitle;
    public final TextView ivTitleRight;

    protected LayoutTitleBarBinding(Object bindingComponent, View root, TextView ivTitleBack,
            TextView tvTitle, TextView ivTitleRight) {
        super(bindingComponent, root);
        this.ivTitleBack = ivTitleBack;
        this.tvTitle = tvTitle;
        this.ivTitleRight = ivTitleRight;
    }

    /**
     * Reaches both the back and right controls, so the listener must check which one was clicked.
     */
    public abstract void setOnClickListener(View.OnClickListener listener);

    /**
     * Null shows an empty title.
     */
    public abstract void setTitleStr(String titleStr);

    /**
     * Shows the right control with this text, or hides it while the text is empty.
     */
    public abstract void setTitleRight(String titleRight);
}
