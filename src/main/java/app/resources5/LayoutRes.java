/*
 * Holds layout identifiers as static int fields, each value in hexadecimal equal to its name
 * suffix, e.g. 0x7f0d00c8 is 2131558600. The values form two runs, 2131558600 to 2131558608 and
 * 2131558746 to 2131558789, and the second run skips a few numbers, so neighbouring fields do not
 * always differ by one.
 */
package app.resources5;

/**
 * Identifiants des mises en page
 */
public final class LayoutRes {
  
    /**
     * First run: nine consecutive values, 2131558600 through 2131558608.
     */
    public static int layout_7f0d00c8 = 2131558600;
    public static int layout_7f0d00c9 = 2131558601;
    public static int layout_7f0d00ca = 2131558602;
    public static int layout_7f0d00cb = 2131558603;
    public static int layout_7f0d00cc = 2131558604;
    public static int layout_7f0d00cd = 2131558605;
    public static int layout_7f0d00ce = 2131558606;
    public static int layout_7f0d00cf = 2131558607;
    public static int layout_7f0d00d0 = 2131558608;
    /**
     * The second run begins 138 above the first run's last value.
     */
    public static int layout_7f0d015a = 2131558746;
    public static int layout_7f0d015b = 2131558747;
    public static int layout_7f0d015c = 2131558748;
    public static int layout_7f0d015d = 2131558749;
    public static int layout_7f0d015e = 2131558750;
    public static int layout_7f0d015f = 2131558751;
    /**
     * No field holds 2131558752, so the value rises by two from the field above.
     */
    public static int layout_7f0d0161 = 2131558753;
    public static int layout_7f0d0162 = 2131558754;
    public static int layout_7f0d0163 = 2131558755;
    public static int layout_7f0d0164 = 2131558756;
    public static int layout_7f0d0165 = 2131558757;
    /**
     * Skips 2131558758.
     */
    public static int layout_7f0d0167 = 2131558759;
    public static int layout_7f0d0168 = 2131558760;
    public static int layout_7f0d0169 = 2131558761;
    public static int layout_7f0d016a = 2131558762;
    /**
     * Skips 2131558763.
     */
    public static int layout_7f0d016c = 2131558764;
    public static int layout_7f0d016d = 2131558765;
    public static int layout_7f0d016e = 2131558766;
    public static int layout_7f0d016f = 2131558767;
    /**
     * Skips 2131558768; from here to the end the values rise by exactly one per field, up to
     * 2131558789.
     */
    public static int layout_7f0d0171 = 2131558769;
    public static int layout_7f0d0172 = 2131558770;
    public static int layout_7f0d0173 = 2131558771;
    public static int layout_7f0d0174 = 2131558772;
    public static int layout_7f0d0175 = 2131558773;
    public static int layout_7f0d0176 = 2131558774;
    public static int layout_7f0d0177 = 2131558775;
    public static int layout_7f0d0178 = 2131558776;
    public static int layout_7f0d0179 = 2131558777;
    public static int layout_7f0d017a = 2131558778;
    public static int layout_7f0d017b = 2131558779;
    public static int layout_7f0d017c = 2131558780;
    public static int layout_7f0d017d = 2131558781;
    public static int layout_7f0d017e = 2131558782;
    public static int layout_7f0d017f = 2131558783;
    public static int layout_7f0d0180 = 2131558784;
    public static int layout_7f0d0181 = 2131558785;
    public static int layout_7f0d0182 = 2131558786;
    public static int layout_7f0d0183 = 2131558787;
    public static int layout_7f0d0184 = 2131558788;
    public static int layout_7f0d0185 = 2131558789;
}
