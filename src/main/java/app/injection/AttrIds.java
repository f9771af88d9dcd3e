/*
 * Holds two attribute resource ids as reassignable static ints.
 */
package app.injection;

public final class AttrIds {
    public static int attrA = 2130772024;
    public static int attrB = 2130772028;
}
