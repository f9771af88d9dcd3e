/*
 * Holds one style resource id, 2131820575, which is 0x7f11001f, the hex in its field name.
 */
package app.brirotia.di;

public final class AppStyles {
    public static int res_7f11001f = 2131820575;
}
