// Stand-in for the realtime database (not served by the registry): a process-local tree of
// values; references address nodes by path, push() makes a child under a new unique key and
// setValue stores the value at the node.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class FirebaseDatabase private constructor() {

    internal val values = ConcurrentHashMap<String, Any?>()

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, path.trim('/'))

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, val path: String) {

    val key: String? get() = path.substringAfterLast('/').ifEmpty { null }

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, if (path.isEmpty()) pathString.trim('/') else "$path/${pathString.trim('/')}")

    fun push(): DatabaseReference = child(UUID.randomUUID().toString())

    fun setValue(value: Any?): Task<Void?> {
        if (value == null) database.values.remove(path) else database.values[path] = value
        return Tasks.forResult(null)
    }
}
