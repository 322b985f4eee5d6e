/*
 * Copies the picked list entry into secondInput; a position outside the list throws
 * IndexOutOfBoundsException.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

class SecondFieldTextSetter(
    val fragment: AccountPickerFragment,
    val list: ArrayList<String>
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        fragment.binding.secondInput.setText(list[position].toString())
    }
}
