package app.transfer2

import com.zennetra.android_app.presentation.ui.transfer.TransfersRecordsActivity

/** The records screen's binding, in the call form its listeners read it by. */
fun TransfersRecordsActivity.getBinding() = binding
