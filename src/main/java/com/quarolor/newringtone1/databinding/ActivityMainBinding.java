/*
 * Holds the main screen's pager and its four page buttons as final fields, set once by the
 * constructor from views the subclass finds by id; it declares no click listener, so setVariable
 * returns false for that id.
 */
package com.quarolor.newringtone1.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of activity_main, the main screen: the page pager and the four page buttons.
 */
public abstract class ActivityMainBinding extends BaseBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    protected ActivityMainBinding(Object bindingComponent, View root, ViewPager2 mainPage,
            RadioButton rbOne, RadioButton rbTwo, RadioButton rbThree, RadioButton rbMy) {
        super(bindingComponent, root);
        this.mainPage = mainPage;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rbThree = rbThree;
        this.rbMy = rbMy;
    }
}
