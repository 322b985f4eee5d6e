package com.zennetra.android_app.presentation.ui

import app.data.storage.UserService
import app.domain.usecase.AccountSessionHolder
import app.domain.usecase.TagReader
import com.zennetra.android_app.domain.entities.Outcome

/*
 * The forms PublicChatActivity reads the stored user through: the session holder's storage, the
 * stored credentials (name and email the chat registers with) and the stored email.
 */

/** The user storage behind the session holder. */
internal val AccountSessionHolder.dataSource: UserService
    get() = session

/** Name and email of the signed-in user, as stored. */
internal fun UserService.getCredentials(): Outcome<Pair<String, String>> = getNameAndEmail()

/** The signed-in user's stored email. */
internal fun TagReader.getEmail(): Outcome<String> = repository.getUserEmail()

/** The data of a successful outcome. */
internal val <T> Outcome.Success<T>.value: T
    get() = data
