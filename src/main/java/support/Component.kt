package support

/**
 * Marker for a part that a host holds; it declares no members.
 */
interface Component
