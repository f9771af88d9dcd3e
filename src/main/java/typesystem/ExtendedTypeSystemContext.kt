/*
 * Adds no members; it only names a subtype inheriting every TypeSystemContext operation.
 */
package typesystem

interface ExtendedTypeSystemContext : TypeSystemContext
