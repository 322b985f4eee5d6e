package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.modules.IdScan

/** Holds the IdScan module the id capture screen was started for. */
class InitIdCaptureViewModel(val idScan: IdScan) : ViewModel()
