/*
 * Mutable public-field holder pairing a SKU string with an int count and a long update time.
 */
package app.wishlist.data;

public class WishlistSummary {
    public String entrySku;

    public int entryCount;

    public long entryUpdatedAt;
}
