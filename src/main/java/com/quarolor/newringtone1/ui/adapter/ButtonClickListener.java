package com.quarolor.newringtone1.ui.adapter;

import android.view.View;

/**
 * Receives clicks on a button inside a list row, with the row's position and item.
 */
public interface ButtonClickListener<T> {

    /**
     * view is the button that was clicked; position and item identify its row.
     */
    void onButtonClick(View view, int position, T item);
}
