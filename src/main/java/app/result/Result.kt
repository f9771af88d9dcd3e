/*
 * Models the state of an operation as one of four cases. Error carries a message and an optional
 * cause, while Success, Loading and Idle are singletons with no data.
 */
package app.result

/**
 * Serve as a result type.
 */
sealed class Result {

    class Error(
        val message: String,
        val error: Throwable? = null,
    ) : Result() {

        /**
         * Two Errors are equal when both their messages and causes are equal; Throwable does not
         * override equals, so non-null causes must be the same instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            if (message != other.message) return false
            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            var result = message.hashCode()
            // A null cause adds 0 to the hash, which keeps it consistent with equals treating two
            // null causes as equal.
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Error(message=$message, error=$error)"
        }
    }

    object Success : Result()

    object Loading : Result()

    object Idle : Result()
}
