package com.seltaro.galbeza.store.fragment.detail

import com.seltaro.galbeza.store.model.ScheduleDay
import com.seltaro.galbeza.store.model.ScheduleElement
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreInfo
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.StringResources

/** The store detail lists the store's own week first, then one week per sub-store of a store panel. */
@RunWith(RobolectricTestRunner::class)
class StoreWeekHoursTest {
    private val week = ScheduleElement(
        listOf(ScheduleDay(open = true, day = ScheduleDay.Day.MONDAY, morningOpeningHour = LocalTime(8, 0), morningClosingHour = LocalTime(19, 0)))
    )

    @Test
    fun subStoreWeeksFollowTheStoresOwnWeekOnlyForAStoreWithSubStores() {
        val context = RuntimeEnvironment.getApplication()
        val ownTitle = context.getString(StringResources.store_hours_title)
        val single = Store(storeInfo = StoreInfo(schedules = week))
        val panel = Store(storeInfo = StoreInfo(schedules = week), subStoresInfo = listOf(StoreInfo(type = "Garden", schedules = week)))

        assertEquals(listOf(ownTitle), StoreWeekHours.fromStore(single, context)!!.map { it.type })
        assertEquals(listOf(ownTitle, "Garden"), StoreWeekHours.fromStore(panel, context)!!.map { it.type })
        // Without a week of its own the store shows no hours at all, sub-stores included.
        assertEquals(null, StoreWeekHours.fromStore(Store(subStoresInfo = listOf(StoreInfo(type = "Garden", schedules = week))), context))
    }
}
