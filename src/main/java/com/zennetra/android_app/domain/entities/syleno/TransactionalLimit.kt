/*
 * Two transactional limit flags, both false unless set explicitly.
 */
package com.zennetra.android_app.domain.entities.syleno

data class TransactionalLimit (val closeToLimit:Boolean=false, val limitExceeded:Boolean=false)
