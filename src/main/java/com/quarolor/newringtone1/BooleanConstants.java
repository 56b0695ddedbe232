/*
 * Holds one shared boxed Boolean constant whose value is true.
 */
package com.quarolor.newringtone1;

public final class BooleanConstants {

    public static final Boolean trueValue = true;

  }
