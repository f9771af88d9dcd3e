/*
 * Declares Room access to search_history: inserts replace rows on a key conflict, deleteAll clears
 * every row, and the read returns the newest rows by date.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.seltaro.galbeza.tech.database.model.dao.SearchHistory
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The search_history table; SearchHistoryDaoImpl is its Room implementation.
 */
@Dao
interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg search: SearchHistory): Completable

    @Query("DELETE FROM `search_history`")
    fun deleteAll(): Completable

    /**
     * The limit is fixed in the SQL, so callers get at most ten searches, newest first.
     */
    @Query("SELECT * FROM `search_history`  ORDER BY date DESC LIMIT 10")
    fun observeAll(): Single<List<SearchHistory>>
}
