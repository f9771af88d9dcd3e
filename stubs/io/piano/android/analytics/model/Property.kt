// Stand-in for the analytics SDK's typed event property (the SDK is not served by the registry).
package io.piano.android.analytics.model

import java.util.Date

class Property private constructor(val name: PropertyName, val value: Any) {
    constructor(name: PropertyName, value: String) : this(name, value as Any)
    constructor(name: PropertyName, value: Int) : this(name, value as Any)
    constructor(name: PropertyName, value: Long) : this(name, value as Any)
    constructor(name: PropertyName, value: Double) : this(name, value as Any)
    constructor(name: PropertyName, value: Boolean) : this(name, value as Any)
    constructor(name: PropertyName, value: Date) : this(name, value as Any)
    constructor(name: PropertyName, value: Array<String>) : this(name, value as Any)
    constructor(name: PropertyName, value: Array<Int>) : this(name, value as Any)
    constructor(name: PropertyName, value: Array<Double>) : this(name, value as Any)

    override fun toString(): String =
        "${name.key}=" + if (value is Array<*>) value.contentToString() else value.toString()
}
