/*
 * Holds nine layout identifiers as literal public static ints; none is final, so any code can
 * reassign them.
 */
package com.seltaro.galbeza.scanner;

public final class LayoutRes {
    public static int layoutA = 2131558449;
    public static int layoutB = 2131558450;
    public static int layoutC = 2131558554;
    public static int layoutD = 2131558612;
    public static int layoutE = 2131558615;
    public static int layoutF = 2131558616;
    public static int layoutG = 2131558618;
    public static int layoutH = 2131558642;
    public static int layoutI = 2131558643;
}
