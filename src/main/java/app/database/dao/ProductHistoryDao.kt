/*
 * Declares the Room queries over product_history, each scoped by businessUnit, with reads ordered
 * newest first by dateConsultation. Writes return a Completable and one-shot reads a Single.
 * observeRecentByBusinessUnit returns a Flow instead, which Room emits again whenever the table
 * changes.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.seltaro.galbeza.tech.database.model.dao.ProductViewedLightDto
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * The product_history table; ProductHistoryDaoImpl is its Room implementation.
 */
@Dao
interface ProductHistoryDao {

    /**
     * On a primary-key conflict the old row is replaced instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(product: ProductViewedLightDto): Completable

    @Query("DELETE FROM `product_history` WHERE businessUnit = ?")
    fun deleteByBusinessUnit(businessUnit: String): Completable

    @Query("DELETE FROM `product_history` WHERE businessUnit = ? AND id = ?")
    fun deleteByBusinessUnitAndId(businessUnit: String, idMedia: String?): Completable

    /**
     * limitValue fills LIMIT ?; e.g. 5 returns at most the five rows with the latest
     * dateConsultation for that unit.
     */
    @Query("SELECT * FROM `product_history` WHERE businessUnit = ? ORDER BY dateConsultation DESC LIMIT ?")
    fun getRecentByBusinessUnit(businessUnit: String, limitValue: Int): Single<List<ProductViewedLightDto>>

    @Query("SELECT * FROM `product_history` WHERE businessUnit = ? ORDER BY dateConsultation DESC LIMIT ?")
    fun observeRecentByBusinessUnit(businessUnit: String, limitValue: Int): Flow<List<ProductViewedLightDto>>

    /**
     * Has no LIMIT, so it returns every row of the unit in one Single.
     */
    @Query("SELECT * FROM `product_history` WHERE businessUnit = ? ORDER BY dateConsultation DESC")
    fun observeByBusinessUnit(businessUnit: String): Single<List<ProductViewedLightDto>>
}
