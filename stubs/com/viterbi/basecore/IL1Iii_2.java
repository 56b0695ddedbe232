// Plain stand-in for the ad SDK com.viterbi.basecore: no ad is ever shown, every call lets the app go on at once.
package com.viterbi.basecore;

/** The ad places the main tabs pass to {@link I1I#iIlLiL}; the names are the SDK's obfuscated ones. */
public class IL1Iii_2 {
    public static final int I丨L = 0;
    public static final int IL1Iii = 1;
    public static final int I1I = 2;
    public static final int ILil = 3;
}
