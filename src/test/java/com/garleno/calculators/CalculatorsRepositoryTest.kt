/*
 * Checks CalculatorsRepository over an in-memory store that keeps a single JSON string. The test
 * adds, updates, renames, removes and clears saved calculations. After each change the list is
 * read back newest first, with ids and params checked.
 */
package com.garleno.calculators

import com.garleno.calculators.features.CalculationAerator
import com.garleno.calculators.features.CalculationAeratorParams
import com.garleno.calculators.features.CalculationMortar
import com.garleno.calculators.features.CalculationMortarParams
import com.garleno.calculators.features.RoomType
import com.garleno.calculators.features.WallType
import org.junit.Assert.assertEquals
import org.junit.Test

class CalculatorsRepositoryTest {

    /**
     * save replaces the whole string and removeAll empties it, so the store holds exactly what the
     * repository last saved.
     */
    private val storage = object : CustomerSDKCalculatorsProviding {
        override var all = ""
        override fun save(json: String) { all = json }
        override fun removeAll() { all = "" }
    }
    private val repository = CalculatorsRepository(storage)

    // ids and update times are clock milliseconds
    private fun nextMillisecond() = Thread.sleep(2)

    @Test
    fun savedCalculationsComeBackNewestFirstThroughEveryChange() {
        val kitchen = CalculationAeratorParams(4.0, 3.0, 2.5, RoomType.Kitchen)
        val wall = CalculationMortarParams(10.0, WallType.Block)
        // An empty string in the store reads as no calculations.
        assertEquals(emptyList<Any>(), repository.calculations)

        repository.add("kitchen", kitchen)
        nextMillisecond()
        repository.add("wall", wall)
        // The list is read newest first, so the id added second comes out first.
        val (wallId, kitchenId) = repository.calculations.map { it.id }
        assertEquals(listOf("wall" to wall, "kitchen" to kitchen), repository.calculations.map { it.name to it.params })

        // params of another kind leave the entry as it was; matching params replace it and bring it first
        nextMillisecond()
        // Mortar params on an aerator entry change nothing: both the name and the order stay as
        // they were.
        repository.update(kitchenId, "other", wall)
        assertEquals(listOf("wall", "kitchen"), repository.calculations.map { it.name })
        val bathroom = kitchen.copy(roomType = RoomType.Bathroom)
        repository.update(kitchenId, "bathroom", bathroom)
        // The update time is read back from the result because it comes from the clock; the id
        // stays, while the name and params are replaced.
        assertEquals(CalculationAerator(kitchenId, "bathroom", repository.calculations[0].updateTime, bathroom),
            repository.calculations[0])

        // renaming keeps the params and brings the entry first
        nextMillisecond()
        repository.rename(wallId, "garden wall")
        assertEquals(CalculationMortar(wallId, "garden wall", repository.calculations[0].updateTime, wall),
            repository.calculations[0])

        repository.remove(kitchenId)
        assertEquals(listOf(wallId), repository.calculations.map { it.id })
        // After clear, the list is empty again.
        repository.clear()
        assertEquals(emptyList<Any>(), repository.calculations)
    }
}
