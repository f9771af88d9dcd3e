/*
 * Builds the Room database and derives the rest from it. Each DAO is read from the AppDatabase it
 * is given. Each manager wraps one DAO together with the shared preferences manager.
 * provideAppDatabase builds a new AppDatabase on every call, so keeping a single instance is up to
 * the caller.
 */
package app.database.factory

import android.content.Context
import androidx.room.Room
import app.database.dao.ProductHistoryDao
import app.database.dao.SearchHistoryDao
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.database.AppDatabase
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManagerImpl
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManagerImpl

/**
 * The app's Room database (product and search history), its DAOs and the managers over them.
 */
class DatabaseModule {
    /**
     * app_database is the on-disk file name; with a different name Room opens a new, empty
     * database.
     */
    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database").build()

    fun provideProductHistoryDao(database: AppDatabase): ProductHistoryDao = database.productHistoryDao()

    fun provideSearchHistoryDao(database: AppDatabase): SearchHistoryDao = database.searchHistoryDao()

    fun provideProductHistoryManager(
        productHistoryDao: ProductHistoryDao,
        sharedPreferencesManager: SharedPreferencesManager
    ): ProductHistoryManager = ProductHistoryManagerImpl(productHistoryDao, sharedPreferencesManager)

    fun provideSearchHistoryManager(
        searchHistoryDao: SearchHistoryDao,
        sharedPreferencesManager: SharedPreferencesManager
    ): SearchHistoryManager = SearchHistoryManagerImpl(searchHistoryDao, sharedPreferencesManager)
}
