/*
 * Declares StoreRepository as an empty class with no state or members.
 */
package com.garleno.store

class StoreRepository {
}
