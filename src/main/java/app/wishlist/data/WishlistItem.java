/*
 * Mutable public-field holder for one wishlist item: an int index, a name, an int version and a
 * long update time.
 */
package app.wishlist.data;

public class WishlistItem {
    public int index;

    public String entryName;

    public int entryVersion;

    public long entryUpdatedAt;
}
