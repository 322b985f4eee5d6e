package com.telrofen.welcome_sdk

/**
 * Plain holder for the state of a hidden-string routine: the two half-blocks and the block index
 * that the callers set and read, starting at 0, with pass-through helpers that decode nothing.
 */
class AntifraudBus {
    @JvmField
    var left: Int = 0

    @JvmField
    var right: Int = 0

    @JvmField
    var blockIndex: Int = 0

    companion object {
        /** Leaves the round keys as they are. */
        @JvmStatic
        fun expandKeys(keys: IntArray) {
        }

        /** Returns the half-block unchanged. */
        @JvmStatic
        fun mix(value: Int): Int = value
    }
}
