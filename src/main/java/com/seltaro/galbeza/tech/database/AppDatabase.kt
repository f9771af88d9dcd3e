/*
 * Room database whose abstract methods hand out the search-history and viewed-product-history
 * DAOs.
 */
package com.seltaro.galbeza.tech.database

import androidx.room.RoomDatabase
import app.database.dao.ProductHistoryDao
import app.database.dao.SearchHistoryDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun productHistoryDao(): ProductHistoryDao
}
