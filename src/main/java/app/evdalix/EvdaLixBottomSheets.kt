package app.evdalix

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zennetra.android_app.utils.showSimpleBottomSheet

/**
 * The informative sheet in the form the account screens call it: a title and a message from the
 * resources; clickButton (when given) runs with the action name of the pressed button.
 */
fun Fragment.showSimpleBottomSheet(
    @StringRes titleRes: Int?,
    @StringRes messageRes: Int?,
    clickButton: ((String) -> Unit)?,
) {
    val host = activity as? AppCompatActivity ?: return
    host.showSimpleBottomSheet(
        title = titleRes,
        message = messageRes,
        action = clickButton ?: {},
    )
}

/**
 * The same sheet with the close check box: checkBoxCloseVisible shows the cancel button and
 * cancelable lets it be closed by a tap outside.
 */
fun Fragment.showSimpleBottomSheet(
    @StringRes titleResId: Int?,
    @StringRes messageResId: Int?,
    checkBoxCloseVisible: Boolean,
    cancelable: Boolean,
) {
    val host = activity as? AppCompatActivity ?: return
    host.showSimpleBottomSheet(
        title = titleResId,
        message = messageResId,
        showButtonCancel = checkBoxCloseVisible,
        globalCancelable = cancelable,
    )
}
