/*
 * Finds the my page's views by id and passes them to the parent constructor in its parameter
 * order, then names the rows that the click listener goes to.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.qianqianjt.gyzys.R;

/**
 * Finds the views of fra_main_my under its root; its click listener goes to the rows.
 */
public class FraMainMyBindingImpl extends FraMainMyBinding {

    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.tv_cache),
                root.findViewById(R.id.st_gxh), root.findViewById(R.id.ll_mine_clear),
                root.findViewById(R.id.ll_mine_about_us), root.findViewById(R.id.ll_mine_message),
                root.findViewById(R.id.ll_mine_tiaokuan), root.findViewById(R.id.ll_mine_yinsi));
        // This order differs from the constructor's but has no effect, since bindClicks gives each
        // named view the same listener.
        clickViews(llMineAboutUs, llMineClear, llMineMessage, llMineTiaokuan, llMineYinsi);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        bindClicks(listener);
    }
}
