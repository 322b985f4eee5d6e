/*
 * Hosts the download_attachement_activity layout in the session base activity, with an empty
 * binding and no setup of its own.
 */
package com.zennetra.android_app.presentation.ui.inside.contrat

import android.os.Bundle
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import app.ui.binding.EmptyBindingBase

class DownloadAttachementActivity : BaseSessionActivity<EmptyBindingBase>(
    R.layout.download_attachement_activity
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
