package app.movements

import com.zennetra.android_app.presentation.ui.movements.MovementsActivity

/** The movements screen's view model, in the getter form its date picker handler calls. */
fun MovementsActivity.getViewModel() = viewModel
