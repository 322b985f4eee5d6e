package com.zennetra.android_app.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflater of the group's context, for inflating its children. */
fun ViewGroup.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

/** Inflates layoutId as a child of this group without attaching it. */
fun ViewGroup.inflate(layoutId: Int): View = layoutInflater().inflate(layoutId, this, false)
