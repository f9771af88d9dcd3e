package app.json.converter

/**
 * Annotation that allows using Moshi deserializer for specific types.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MoshiSerialized
