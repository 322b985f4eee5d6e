package com.zennetra.android_app.utils

import androidx.fragment.app.Fragment
import java.util.TimerTask

/**
 * Ejecuta un TimerTask en el UI thread.
 * @property f un fragmento.
 * @property callback un bloque para ejecutar en el UI thread.
 */
class FragmentUiTimerTask( private val f: Fragment,  private val callback: () -> Unit) :
    TimerTask() {
    /**
     * Runs on the Timer thread and posts the callback to the activity's UI thread.
     */
    override fun run() {
        val r = CallbackRunnable(this.callback)

        // Actividad UI
        this.f.activity?.runOnUiThread(r)
    }
}
