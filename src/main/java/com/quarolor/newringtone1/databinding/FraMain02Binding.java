/*
 * Holds the charts page's four chart buttons, the track list and the ad container, set once by the
 * constructor. The subclass sends setOnClickListener to iv01 through iv04, so one listener serves
 * all four and must tell them apart by the clicked view.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fra_main_02, the charts page: four chart buttons, the track list and the ad
 * container.
 */
public abstract class FraMain02Binding extends BaseBinding {
    public final TextView iv01;
    public final TextView iv02;
    public final TextView iv03;
    public final TextView iv04;
    public final RecyclerView rv;
    public final FrameLayout container5;

    protected FraMain02Binding(Object bindingComponent, View root, TextView iv01, TextView iv02,
            TextView iv03, TextView iv04, RecyclerView rv, FrameLayout container5) {
        super(bindingComponent, root);
        this.iv01 = iv01;
        this.iv02 = iv02;
        this.iv03 = iv03;
        this.iv04 = iv04;
        this.rv = rv;
        this.container5 = container5;
    }

    public abstract void setOnClickListener(View.OnClickListener listener);
}
