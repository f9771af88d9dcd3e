package app.inject2;

/**
 * Plurals ids. productCount is the pinned plurals 0x7f123700 (product_list_count), the count of
 * products under a product list.
 */
public final class PluralIds {
    public static int productCount = 2131900160;
}
