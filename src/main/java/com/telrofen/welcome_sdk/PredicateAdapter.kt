package com.telrofen.welcome_sdk

import io.reactivex.functions.Predicate

/** An Rx predicate that asks [function]; [tag] tells the call sites apart. */
internal class PredicateAdapter<T : Any>(
    private val tag: Int,
    private val function: Function1<T, Boolean>,
) : Predicate<T> {
    override fun test(value: T): Boolean = function.invoke(value)
}
