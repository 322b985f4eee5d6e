package com.zennetra.android_app.presentation.ui.recharge.spei

import app.data.storage.UserService
import app.domain.usecase.LabelReader
import app.domain.usecase.WalletProviderQuery
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.WalletProvider

/**
 * The stored values the SPEI screen seeds itself with; each read gives the current outcome, whose
 * value is null while nothing is stored.
 */
fun UserService.clabeFlow(): Outcome<String> = getAccountNumber()

fun LabelReader.titleFlow(): Outcome<String> = loadLabel()

fun WalletProviderQuery.providerFlow(): Outcome<WalletProvider> = getWalletProvider()
