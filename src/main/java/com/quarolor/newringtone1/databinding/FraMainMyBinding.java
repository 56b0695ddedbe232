/*
 * Holds the my page's views as final fields set once by the constructor. The subclass sends
 * setOnClickListener to the clear row and the four text rows, not to tvCache or stGxh.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Binding of fra_main_my, the my page: cache row and size, the switch and the link rows.
 */
public abstract class FraMainMyBinding extends BaseBinding {
    public final TextView tvCache;
    /**
     * Gets no click listener from this binding; as a Switch, it reports its checked state through
     * its own checked-change listener.
     */
    public final Switch stGxh;
    public final LinearLayout llMineClear;
    public final TextView llMineAboutUs;
    public final TextView llMineMessage;
    public final TextView llMineTiaokuan;
    public final TextView llMineYinsi;

    protected FraMainMyBinding(Object bindingComponent, View root, TextView tvCache, Switch stGxh,
            LinearLayout llMineClear, TextView llMineAboutUs, TextView llMineMessage,
            TextView llMineTiaokuan, TextView llMineYinsi) {
        super(bindingComponent, root);
        this.tvCache = tvCache;
        this.stGxh = stGxh;
        this.llMineClear = llMineClear;
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
    }

    public abstract void setOnClickListener(View.OnClickListener listener);
}
