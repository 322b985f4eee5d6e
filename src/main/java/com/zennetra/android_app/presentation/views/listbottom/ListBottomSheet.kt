/*
 * Presents a bottom sheet listing a fixed set of country names in Spanish through an Epoxy
 * ListController, and closes itself when a row is picked. The sheet passes itself to the
 * controller as the ListItemCallback, so row taps come back to onItemSelected. initViews attaches
 * the controller's adapter to the recycler view and then assigns the names, which starts the model
 * build. The selected title is neither stored nor forwarded here, so picking any row only
 * dismisses the sheet.
 */
package com.zennetra.android_app.presentation.views.listbottom

import android.app.Dialog
import android.os.Bundle
import callbacks.ListItemCallback
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.RecyclerBinding

class ListBottomSheet : BaseBottomSheetDialogFragment<RecyclerBinding>(R.layout.recycler), ListItemCallback {

    /**
     * Lazy, so the controller, which keeps this sheet as its callback, is created on first use in
     * initViews rather than during construction.
     */
    private val controller by lazy { ListController(this) }

    /**
     * Runs for a tap on any row, so every entry, the last one included, closes the sheet the same
     * way.
     */
    override fun onItemSelected(title: String) {
        this.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // setCancelable(false) turns off cancelling by the back key, and the next line turns off
        // cancelling by a touch outside the sheet.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun initViews() {
        // The adapter is attached before the items are assigned, so the build that the items
        // setter requests fills a list already bound to the view.
        binding.recyclerView.adapter = controller.adapter
        // Each name also becomes its row's Epoxy id in ListController, so entries must stay
        // distinct. Order here is display order, with Otro last.
        controller.items = listOf(
            "Estados Unidos de América",
            "Australia",
            "Barbados",
            "Canadá",
            "Confederación Suiza",
            "Curazao",
            "Estado de Israel",
            "Federación de Malasia",
            "Federación de Rusia",
            "Gibraltar",
            "Gran Ducado de Luxemburgo",
            "Granada",
            "Groenlandia",
            "Guernsey",
            "Irlanda",
            "Isla Antigua y Barbuda",
            "Isla del Hombre",
            "Islas Cook",
            "Islas Feroe",
            "Japón",
            "Jersey",
            "Nueva Zelandia",
            "Principado de Andorra",
            "Principado de Liechtenstein",
            "Principado de Mónaco",
            "Reino de Arabia Saudita",
            "Reino de Bélgica",
            "Reino de Dinamarca",
            "Reino de España",
            "Reino de los Países Bajos",
            "Reino de Noruega",
            "Reino de Suecia",
            "Reino Unido de la Gran Bretaña e Irlanda del Norte",
            "Región de Administración Especial de Hong Kong de la República Popular de China",
            "República Argentina",
            "República Checa",
            "República de Austria",
            "República de Azerbaiyán",
            "República de Chile",
            "República de Chipre",
            "República de Colombia",
            "República de Corea",
            "República de Costa Rica",
            "República de Croacia",
            "República de Eslovenia",
            "República de Estonia",
            "República de Finlandia",
            "República de Hungría",
            "República de Indonesia",
            "República de Islandia",
            "República de la India",
            "República de Letonia",
            "República de Lituania",
            "República de Malta",
            "República de Mauricio",
            "República de Panamá",
            "República de Polonia",
            "República de Seychelles",
            "República de Singapur",
            "República de Sudáfrica",
            "República de Turquía",
            "República Eslovaca",
            "República Federal de Alemania",
            "República Federativa de Brasil",
            "República Francesa",
            "República Helénica",
            "República Islámica de Pakistán",
            "República Italiana",
            "República Oriental del Uruguay",
            "República Popular China",
            "República Portuguesa",
            "Santa Lucía",
            "Serenísima República de San Marino",
            "Otro"
        )
    }

}
