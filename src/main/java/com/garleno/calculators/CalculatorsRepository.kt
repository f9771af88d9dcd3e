/*
 * Keeps the saved calculations of eleven kinds as one JSON string held by a
 * CustomerSDKCalculatorsProviding, and edits that list. Each read decodes the whole string through
 * a polymorphic serializer and sorts the result newest first. Each change reads that list, builds
 * a new list from it and writes all of it back through save. Nothing is cached between calls, so
 * every call works on what the provider holds at that moment.
 */
package com.garleno.calculators

import com.garleno.calculators.features.Calculation
import com.garleno.calculators.features.CalculationAerator
import com.garleno.calculators.features.CalculationAeratorParams
import com.garleno.calculators.features.CalculationConcrete
import com.garleno.calculators.features.CalculationConcreteParams
import com.garleno.calculators.features.CalculationFloorTile
import com.garleno.calculators.features.CalculationFloorTileParams
import com.garleno.calculators.features.CalculationHeater
import com.garleno.calculators.features.CalculationHeaterParams
import com.garleno.calculators.features.CalculationMortar
import com.garleno.calculators.features.CalculationMortarParams
import com.garleno.calculators.features.CalculationPaint
import com.garleno.calculators.features.CalculationPaintParams
import com.garleno.calculators.features.CalculationParams
import com.garleno.calculators.features.CalculationParquet
import com.garleno.calculators.features.CalculationParquetParams
import com.garleno.calculators.features.CalculationTerrace
import com.garleno.calculators.features.CalculationTerraceParams
import com.garleno.calculators.features.CalculationWallpaper
import com.garleno.calculators.features.CalculationWallpaperParams
import com.garleno.calculators.features.CalculationWaterPump
import com.garleno.calculators.features.CalculationWaterPumpParams
import com.garleno.calculators.features.CalculationWireMesh
import com.garleno.calculators.features.CalculationWireMeshParams
import kotlinx.datetime.Clock
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

class CalculatorsRepository(private val calculatorsProvider: CustomerSDKCalculatorsProviding) {
    /**
     * The KClass.serializer() extension is marked internal to kotlinx.serialization, which is why
     * the opt-in is needed.
     */
    @OptIn(InternalSerializationApi::class)
    private val module = SerializersModule {
        // Each subtype is registered under Calculation so that the type discriminator written with
        // each list element picks the right serializer on decode. A discriminator with no entry
        // here makes decoding throw, so a new Calculation subtype needs a line here as well as
        // branches in update and rename.
        polymorphic(Calculation::class, CalculationParquet::class, CalculationParquet::class.serializer())
        polymorphic(Calculation::class, CalculationFloorTile::class, CalculationFloorTile::class.serializer())
        polymorphic(Calculation::class, CalculationTerrace::class, CalculationTerrace::class.serializer())
        polymorphic(Calculation::class, CalculationWallpaper::class, CalculationWallpaper::class.serializer())
        polymorphic(Calculation::class, CalculationPaint::class, CalculationPaint::class.serializer())
        polymorphic(Calculation::class, CalculationMortar::class, CalculationMortar::class.serializer())
        polymorphic(Calculation::class, CalculationConcrete::class, CalculationConcrete::class.serializer())
        polymorphic(Calculation::class, CalculationAerator::class, CalculationAerator::class.serializer())
        polymorphic(Calculation::class, CalculationHeater::class, CalculationHeater::class.serializer())
        polymorphic(Calculation::class, CalculationWaterPump::class, CalculationWaterPump::class.serializer())
        polymorphic(Calculation::class, CalculationWireMesh::class, CalculationWireMesh::class.serializer())
    }

    /**
     * Apart from the module, the Json settings are defaults, so an unknown key in stored data
     * makes decoding fail rather than being skipped.
     */
    private val format = Json {
        serializersModule = module
    }

    /**
     * Decodes the stored string again on every access and returns a fresh list, sorted by
     * updateTime from largest to smallest. For example, times 200, 100, 300 come back as 300, 200,
     * 100, and because the sort is stable, entries with equal times keep their stored order.
     */
    val calculations: List<Calculation>
        get() {
            val json = calculatorsProvider.all
            // An empty stored string means nothing has been saved yet, and it is answered with an
            // empty list, because decoding an empty string would throw.
            if (json.isEmpty()) return emptyList()
            return format.decodeFromString(ListSerializer(PolymorphicSerializer(Calculation::class)), json)
                .sortedByDescending { it.updateTime }
        }

    /**
     * Appends the new calculation to the sorted list and stores everything. The new entry is
     * stored last, but the next read sorts it by its updateTime.
     */
    fun add(name: String, params: CalculationParams) {
        val list = calculations.toMutableList()
        save(list + Calculation.create(name, params))
    }

    /**
     * Rewrites every entry whose id matches, and leaves all others as they were. If no entry
     * matches, the same list is still encoded and saved.
     */
    fun update(id: Long, name: String, params: CalculationParams) {
        val list = calculations.map {
            if (it.id == id) {
                // Only replaces the params when they match the calculation's type
                when {
                    // Each matching branch stamps updateTime with the current epoch milliseconds,
                    // so the edited entry sorts first on the next read. When the params type does
                    // not match, the else branch returns the entry untouched, so the new name is
                    // dropped as well as the params.
                    it is CalculationParquet && params is CalculationParquetParams -> {
                        it.copy(
                            name = name,
                            updateTime = Clock.System.now().toEpochMilliseconds(),
                            params = params
                        )
                    }
                    it is CalculationFloorTile && params is CalculationFloorTileParams -> {
                        it.copy(
                            name = name,
                            updateTime = Clock.System.now().toEpochMilliseconds(),
                            params = params
                        )
                    }
                    it is CalculationTerrace && params is CalculationTerraceParams -> {
                        it.copy(
                            name = name,
                            updateTime = Clock.System.now().toEpochMilliseconds(),
                            params = params
                        )
                    }
                    it is CalculationWallpaper && params is CalculationWallpaperParams -> {
                        it.copy(
                            name = name,
                            updateTime = Clock.System.now().toEpochMilliseconds(),
                            params = params
                        )
                    }
                    it is CalculationPaint && params is CalculationPaintParams -> {
                        it.copy(
                            name = name,
                            updateTime = Clock.System.now().toEpochMilliseconds(),
                            params = params
                        )
                    }
                    it is CalculationMortar && params is CalculationMortarParams -> {
                        it.copy(
                            name = name,
                            updateTime = Clock.System.now().toEpochMilliseconds(),
                            params = params
                        )
                    }
                    it is CalculationConcrete && params is CalculationConcreteParams -> {
                        it.copy(
                            name = name,
                            updateTime = Clock.System.now().toEpochMilliseconds(),
                            params = params
                        )
                    }
                    it is CalculationAerator && params is CalculationAeratorParams -> {
                        it.copy(
                            name = name,
                            updateTime = Clock.System.now().toEpochMilliseconds(),
                            params = params
                        )
                    }
                    it is CalculationHeater && params is CalculationHeaterParams -> {
                        it.copy(
                            name = name,
                            updateTime = Clock.System.now().toEpochMilliseconds(),
                            params = params
                        )
                    }
                    it is CalculationWaterPump && params is CalculationWaterPumpParams -> {
                        it.copy(
                            name = name,
                            updateTime = Clock.System.now().toEpochMilliseconds(),
                            params = params
                        )
                    }
                    it is CalculationWireMesh && params is CalculationWireMeshParams -> {
                        it.copy(
                            name = name,
                            updateTime = Clock.System.now().toEpochMilliseconds(),
                            params = params
                        )
                    }
                    else -> it
                }
            } else it
        }
        // The list is stored in the sorted order that was read, with any updated entry left in its
        // old position until the next read re-sorts it.
        save(list)
    }

    /**
     * Changes only the name and updateTime of matching entries and keeps their params. As in
     * update, every entry with the id is changed, and a missing id still triggers a save.
     */
    fun rename(id: Long, name: String) {
        val list = calculations.map {
            if (it.id == id) {
                // This when has no else branch, so it compiles only because these branches cover
                // every subtype of Calculation.
                when (it) {
                    is CalculationParquet -> it.copy(name = name, updateTime = Clock.System.now().toEpochMilliseconds())
                    is CalculationFloorTile -> it.copy(name = name, updateTime = Clock.System.now().toEpochMilliseconds())
                    is CalculationTerrace -> it.copy(name = name, updateTime = Clock.System.now().toEpochMilliseconds())
                    is CalculationWallpaper -> it.copy(name = name, updateTime = Clock.System.now().toEpochMilliseconds())
                    is CalculationPaint -> it.copy(name = name, updateTime = Clock.System.now().toEpochMilliseconds())
                    is CalculationMortar -> it.copy(name = name, updateTime = Clock.System.now().toEpochMilliseconds())
                    is CalculationConcrete -> it.copy(name = name, updateTime = Clock.System.now().toEpochMilliseconds())
                    is CalculationAerator -> it.copy(name = name, updateTime = Clock.System.now().toEpochMilliseconds())
                    is CalculationHeater -> it.copy(name = name, updateTime = Clock.System.now().toEpochMilliseconds())
                    is CalculationWaterPump -> it.copy(name = name, updateTime = Clock.System.now().toEpochMilliseconds())
                    is CalculationWireMesh -> it.copy(name = name, updateTime = Clock.System.now().toEpochMilliseconds())
                }
            } else it
        }
        save(list)
    }

    /**
     * Drops every entry with this id. If none match, the unchanged list is saved.
     */
    fun remove(id: Long) {
        val list = calculations.filterNot { it.id == id }
        save(list)
    }

    /**
     * Goes straight to the provider without encoding anything, so what later reads return depends
     * entirely on what removeAll leaves in all.
     */
    fun clear() = calculatorsProvider.removeAll()

    /**
     * Replaces the whole stored string with the given list rather than merging it with what is
     * stored.
     */
    private fun save(list: List<Calculation>) {
        // Encoding through the same polymorphic list serializer writes a type discriminator with
        // each element, which is what lets the calculations getter decode the string back into the
        // right subtypes.
        val json = format.encodeToJsonElement(
            ListSerializer(PolymorphicSerializer(Calculation::class)),
            list
        ).toString()

        calculatorsProvider.save(json)
    }
}
