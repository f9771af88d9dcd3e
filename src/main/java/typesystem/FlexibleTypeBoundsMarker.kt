package typesystem

/**
 * Lower and upper bound of a flexible type, as flexibleBounds returns them.
 */
interface FlexibleTypeBoundsMarker
