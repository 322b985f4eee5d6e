/*
 * Copies the picked list entry into firstInput; a position outside the list throws
 * IndexOutOfBoundsException.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

class FirstFieldTextSetter(
    val fragment: AccountPickerFragment,
    val list: ArrayList<String>
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        fragment.binding.firstInput.setText(list[position].toString())
    }
}
