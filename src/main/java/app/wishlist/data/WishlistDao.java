/*
 * Declares storage operations for wishlist items and summaries: single-item insert, update and
 * delete, bulk delete and fetch by a collection of strings, a full item listing, and summary
 * insert and lookup by key.
 */
package app.wishlist.data;

import java.util.Collection;
import java.util.List;

public interface WishlistDao {
    void insertItem(WishlistItem item);

    void updateItem(WishlistItem item);

    void deleteItem(WishlistItem item);

    void deleteItemsByIds(Collection<String> names);

    List<WishlistItem> getAllItems();

    void insertSummary(WishlistSummary summary);

    List<WishlistSummary> getSummaries(String key);

    List<WishlistItem> getItemsByIds(Collection<String> names);
}
