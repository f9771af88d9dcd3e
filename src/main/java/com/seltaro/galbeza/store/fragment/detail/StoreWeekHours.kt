/*
 * Builds the opening-hours sections of the store detail screen from a Store's schedule data.
 * fromStore makes one StoreWeekHours for the main store and, when StoreDataUI.isPEPanel accepts
 * the store, one more for each sub-store that has a schedule. Each section goes through create,
 * which turns ScheduleDay entries into StoreDayHours. Regular days are given the dates of the
 * exceptional days, while the exceptional days themselves are converted separately.
 */
package com.seltaro.galbeza.store.fragment.detail

import android.content.Context
import com.seltaro.galbeza.store.model.ScheduleDay
import com.seltaro.galbeza.store.model.Store
import resources.StringResources

/**
 * type holds the section title passed to create. isExpanded defaults to false, and create never
 * sets it.
 */
data class StoreWeekHours(
    val type: String,
    val scheduleDays: List<StoreDayHours>,
    val exceptionalScheduleDays: List<StoreDayHours>?,
    val isExpanded: Boolean = false
)  {

    companion object {

        fun create(
            title: String,
            scheduleDayList: List<ScheduleDay>,
            exceptionalScheduleDayList: List<ScheduleDay>?,
            context: Context
        ): StoreWeekHours {
            return StoreWeekHours(
                type = title,
                scheduleDays = scheduleDayList.mapNotNull {
                    // The exceptional date list is rebuilt for every regular day. Exceptional days
                    // without a date are dropped, and a null exceptional list gives no dates. Days
                    // for which fromScheduleDay returns null are left out by mapNotNull.
                    StoreDayHours.fromScheduleDay(
                        scheduleDay = it,
                        exceptionalScheduleDateList = exceptionalScheduleDayList?.mapNotNull { exceptionalDay ->
                            exceptionalDay.date
                        } ?: emptyList(),
                        context = context
                    )
                },
                exceptionalScheduleDays = exceptionalScheduleDayList?.mapNotNull {
                    // exceptionalScheduleDays stays null when the source list is null, which is
                    // not the same as an empty list.
                    StoreDayHours.fromScheduleDate(
                        scheduleDay = it,
                        context = context
                    )
                },
            )
        }

        /**
         * Returns null only when the main store has no schedule. Otherwise the list always starts
         * with the main store section, followed by any sub-store sections in their original order.
         */
        fun fromStore(store: Store, context: Context): List<StoreWeekHours>? {
            // Without a main store schedule there is nothing to show, sub-stores included
            if (store.storeInfo?.schedules?.scheduleElements == null) {
                return null
            }
            val result = mutableListOf<StoreWeekHours>()

            store.storeInfo?.schedules?.scheduleElements?.let {
                result.add(create(
                    title = context.getString(StringResources.store_hours_title),
                    scheduleDayList = it,
                    exceptionalScheduleDayList = store.storeInfo?.exceptionalSchedules?.scheduleElements,
                    context = context
                ))
            }

            if (StoreDataUI.isPEPanel(store)) {
                store.subStoresInfo?.forEach { subStoreInfo ->
                    subStoreInfo.schedules?.scheduleElements?.let {
                        // Sub-stores without schedule elements are skipped. A missing sub-store
                        // type gives an empty title.
                        result.add(create(
                            title = subStoreInfo.type ?: "",
                            scheduleDayList = it,
                            exceptionalScheduleDayList = subStoreInfo.exceptionalSchedules?.scheduleElements,
                            context = context
                        ))
                    }
                }
            }
            return result
        }
    }
}
