package com.zennetra.android_app.presentation.ui.webull.statements

import adapters2.CaseInsensitiveEquals
import androidx.fragment.app.Fragment
import com.zennetra.android_app.utils.showAcceptDialog as showAcceptDialogWithAction
import app.mirator.StatementsViewModel
import app.mirator.getStatementFileCoroutine
import app.mirator.getStatementsCoroutine
import com.zennetra.android_app.data.utils.api.request.webull.GetStatementFileRequest
import com.zennetra.android_app.data.utils.api.request.webull.GetStatementsRequest
import kotlinx.coroutines.CoroutineScope

/** Matches dropdown entries without regard to case, as the statements dropdown searches them. */
internal val SuggestionMatcher: (String, String) -> Boolean = CaseInsensitiveEquals

/** Back from a statements screen goes through the activity's back dispatcher. */
internal fun Fragment.onBackPressed() = requireActivity().onBackPressedDispatcher.onBackPressed()

/** The block that loads the statements of a period into the view model (the third argument is unused). */
internal fun GetStatementsCoroutine(
    viewModel: StatementsViewModel,
    request: GetStatementsRequest,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
): suspend CoroutineScope.() -> Unit = { getStatementsCoroutine(viewModel, request) }

/** The block that loads one statement file into the view model (the third argument is unused). */
internal fun GetStatementFileCoroutine(
    viewModel: StatementsViewModel,
    request: GetStatementFileRequest,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
): suspend CoroutineScope.() -> Unit = { getStatementFileCoroutine(viewModel, request) }

/** The accept dialog in the form the statement viewer calls it: onAccept runs on accept. */
internal fun Fragment.showAcceptDialog(
    message: String,
    type: com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType2,
    onAccept: () -> Unit,
) = showAcceptDialogWithAction(message, type, action = onAccept)
