package com.zennetra.android_app.presentation.ui.movements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import androidx.databinding.DataBindingUtil
import app.movements2.LoadInfoAction
import app.movements2.MovementDetailsViewModel
import app.movements2.UpdateMovementCoroutine
import app.ui.binding.MovementDetailBinding2
import app.ui.binding.MovementDetailBinding3
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.movement.Movement
import com.zennetra.android_app.presentation.views.FullscreenBottomSheetDialog
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/** Inflates fragment_movement_detail through the data binding mapper. */
fun MovementDetailBinding3.Companion.inflate(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
): MovementDetailBinding3 =
    DataBindingUtil.inflate(inflater, R.layout.fragment_movement_detail, container, attachToRoot)

/** The names the detail screen gives the binding's views. */
val MovementDetailBinding2.image: ImageView get() = imageView
val MovementDetailBinding2.categorySelector: TableLayout get() = tableLayout
val MovementDetailBinding2.statsContainer: LinearLayout get() = linearLayout2

var MovementDetailBinding2.listener: View.OnClickListener?
    get() = clickListener
    set(value) = setClickListener(value)

/** The sheet's full screen flag under the name the movement screens use. */
var FullscreenBottomSheetDialog.fullscreen: Boolean
    get() = isFullscreen
    set(value) { isFullscreen = value }

/** Loads the detail of one movement; loadState goes Loading, then Empty or Error. */
fun MovementDetailsViewModel.loadInfo(movementId: String) {
    loadState.value = UiState2.Loading()
    LoadInfoAction(this, movementId).invoke()
}

/** Moves a movement to another category; status reports the result. */
fun MovementDetailsViewModel.updateMovementInfo(
    movementId: String,
    currentCategory: Movement.Category,
    newCategory: Movement.Category
) {
    status.value = UiState2.Loading()
    viewModelScope.launch {
        UpdateMovementCoroutine(this@updateMovementInfo, movementId, currentCategory, newCategory).execute()
    }
}

/** The accept dialog with a text resource, in the form that names titleResource and iconStyle. */
fun androidx.fragment.app.Fragment.showResourceAcceptDialog(
    titleResource: Int,
    iconStyle: com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType2,
    action: () -> Unit = {}
) = com.zennetra.android_app.utils.showResourceAcceptDialog(this, message = titleResource, type = iconStyle, action = action)

/** The accept dialog with a text, in the form that names iconStyle. */
fun androidx.fragment.app.Fragment.showAcceptDialog(
    message: String,
    iconStyle: com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType2,
    action: () -> Unit = {}
) = com.zennetra.android_app.utils.showAcceptDialog(this, message = message, type = iconStyle, action = action)
