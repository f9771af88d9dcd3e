/*
 * Contract for types that carry an optional, nullable content description.
 */
package content

interface ContentDescriptor {
    val contentDescription: String?
}
