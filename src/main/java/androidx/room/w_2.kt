package androidx.room

import android.app.job.JobParameters
import android.view.View
import android.widget.EditText

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.R
import com.google.android.material.datepicker.d0_2
import com.google.android.material.datepicker.d_2
import com.telrofen.welcome_sdk.ui.camera.CameraActivity

import crashguard.CrashGuard
import graph.ProgressNotifier
import graph.RequestBatch
import textinput.EditTextTracker

import java.util.Date

/**
 * Runs one action chosen by a. Any value other than 1 to 4, including 0, runs the CameraActivity
 * branch.
 */
class w_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    override fun run() {
        when(a){
            1->{
                var callback = b as RequestBatch.Callback
                var request = c as ProgressNotifier
                (callback as RequestBatch.ProgressCallback).onBatchProgress()
            }
            2->{
                val view = b as View
                val sdk_component_areatype = c as EditTextTracker
                // Skipped while CrashGuard blocks EditTextTracker. Only EditText views are
                // tracked, and throwables are reported.
                if (!CrashGuard.isBlocked(EditTextTracker::class.java)) {
                    try {
                        if (view is EditText) {
                            sdk_component_areatype.track(view)
                        }
                    } catch (th: Throwable) {
                        CrashGuard.report(EditTextTracker::class.java, th)
                    }
                }
            }
            3->{
                val service = b as JobInfoSchedulerService
                val jobParameters = c as JobParameters
                // Passing false tells JobScheduler this job does not need to be rescheduled.
                service.jobFinished(jobParameters, false)
            }
            4->{
                var formatWatcher = b as d_2
                var dateString = c as String

                val context = formatWatcher.a.context

                val separator = context.getString(R.string.mtrl_picker_invalid_format)

                // Non-breaking spaces stop the format and example strings from wrapping mid-text.
                val usage = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_use),
                   dateString.replace(' ', '\u00A0')
                )

                val example = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_example),
                  formatWatcher.b.format(Date(d0_2.f().timeInMillis)).replace(' ', '\u00A0')
                )

                // The error text is three lines: the invalid-format message, the expected format,
                // then an example date formatted with formatWatcher.b.
                val newError =  separator+ "\n" + usage + "\n" + example

                formatWatcher.a.error = newError
                formatWatcher.a()
            }
            else->{
                val bridge = b as CameraActivity
                val runnable = c as Runnable
                CameraActivity.runAction(bridge, runnable)
            }
        }
    }

}
