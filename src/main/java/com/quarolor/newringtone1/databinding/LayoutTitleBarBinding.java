package com.quarolor.newringtone1.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of layout_title_bar, the title bar: back control, title and share control.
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

    public abstract void setOnClickListener(View.OnClickListener listener);

    public abstract void setTitleStr(String titleStr);
}
