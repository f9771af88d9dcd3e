package app.repository

import app.event.mapping.EventMapper
import event.EventModel

/**
 * Declares no members of its own, only the EventModel mapping.
 */
interface DataRepository : EventMapper<EventModel>
