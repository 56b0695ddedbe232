package com.quarolor.newringtone1;

/**
 * Ids of the bindable variables, numbered as DataBinderMapperImpl names them.
 */
public class BR {
    /**
     * Id 0 stands for every variable at once; setVariable matches the other ids.
     */
    public static final int _all = 0;

    public static final int onClickListener = 1;

    public static final int titleRight = 2;

    public static final int titleStr = 3;
}
