package app.repository

import app.event.mapping.EventMapper
import com.datadog.android.rum.model.ViewEvent

/**
 * Declares no members of its own, only the ViewEvent mapping.
 */
interface DataRepository : EventMapper<ViewEvent>
