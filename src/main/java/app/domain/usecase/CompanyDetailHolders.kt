package app.domain.usecase

/*
 * The company detail screen's holders that read the same user data as holders already written:
 * the e-mail flag and retry count pair, and the stored account type id.
 */

/** The (e-mail verified, retry count) pair of the user, read fresh each call. */
typealias AccountSettingsUseCase = BalanceLimitQuery

/** The stored account type id (loadLimit), which FlowTypeAccount.fromId turns into the type. */
typealias Currency = LimitReader
