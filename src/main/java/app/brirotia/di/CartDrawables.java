package app.brirotia.di;

/**
 * Drawables of the self-scan cart screens, by pinned number.
 */
public final class CartDrawables {
    public static int removeIcon = 2131244032;
}
