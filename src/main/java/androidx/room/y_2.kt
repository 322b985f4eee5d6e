/*
 * An empty Component implementation with no members of its own.
 */
package androidx.room

import support.Component

class y_2 : Component
