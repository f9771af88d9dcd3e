/*
 * Holds the StoreRepository passed in at construction and exposes it read-only.
 */
package com.garleno.store

class StoreHolder(val storeRepository: StoreRepository) {
}
