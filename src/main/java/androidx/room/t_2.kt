package androidx.room

import android.util.Log

import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.n_2
import androidx.work.o_2

import background.BackgroundJob
import constraints.ConstraintsChecker
import constrainttracking.ConstraintTrackingLog
import contract.ContractViewModelTask
import core.WorkManagerInstance
import coroutines.CoroutineContexts
import coroutines.CoroutineLauncher
import coroutines.ScopeFactory
import delegation.DelegationRunnable
import futures.BaseFuture

import com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportActivity
import com.zennetra.android_app.presentation.ui.identity.contract.ShowContractFragment

import launchers.LaunchingComponent

/**
 * Runs one action chosen by a. Each branch casts b to the type it expects, so a mismatched a and b
 * throws ClassCastException when run.
 */
class t_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                androidx.activity.m_2.g(b)
                // the lambda's receiver is null here, so this branch always throws
                throw NullPointerException()
            }
            1 -> {
                val instance = this.b as ConstraintTrackingWorker
                // If the future already holds BaseFuture.Cancelled, nothing is created, started or
                // set.
                if (instance.f.value !is BaseFuture.Cancelled) {
                    val workerClassName = instance.getInputData().a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    // Input data values are untyped, so any value that is not a String counts as a
                    // missing class name.
                    val workerClassName0 = if (workerClassName is String){
                        workerClassName
                    }
                    else{
                        null
                    }
                    val logger = o_2.d()
                    // A missing class name and an empty one are treated alike: the future is set
                    // to n_2.a_2.a_3() and no worker is built.
                    if (workerClassName0 == null || workerClassName0.length == 0) {
                        logger.b(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                        val future = instance.f
                        future.set(n_2.a_2.a_3())
                    }
                    else {
                        // The worker is stored on instance.i so the startWork call below can read
                        // it back.
                        instance.i = instance.getWorkerFactory().b(
                            instance.getApplicationContext(),
                            workerClassName0,
                            instance.a
                        )

                        if (instance.i == null) {
                            logger.a(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                            val future = instance.f
                            future.set(n_2.a_2.a_3())

                        }
                        else {
                            val workManager = WorkManagerInstance.getInstance(instance.getApplicationContext())
                            val workDatabase = workManager.database
                            val workSpec = workDatabase.workSpecDao()
                                .getWorkSpec(instance.getId().toString())
                            // With no stored work spec there are no constraints to check, so the
                            // future gets the same value as when no worker is created.
                            if (workSpec == null) {
                                val future = instance.f

                                future.set(n_2.a_2.a_3())
                            }
                            else {
                                val trackers = workManager.trackers
                                val constraintTracker = ConstraintsChecker(trackers, instance)
                                // The checker has to hold this work spec before areConstraintsMet
                                // can answer for its id.
                                constraintTracker.replace(listOf(workSpec))
                                if(constraintTracker.areConstraintsMet(instance.getId().toString())) {

                                    logger.a(ConstraintTrackingLog.TAG, "Constraints met for delegate $workerClassName0")


                                    try {
                                        val delegated =
                                            instance.i!!
                                        val innerFuture = delegated.startWork()

                                        // The listener runs on the background executor after the
                                        // delegate's future completes, so this path does not set
                                        // instance.f itself.
                                        innerFuture.addListener(DelegationRunnable(
                                                1,
                                                instance,
                                                innerFuture
                                            ), instance.getBackgroundExecutor()
                                        )
                                    }
                                    catch (exception: Throwable) {
                                        val message = com.telrofen.welcome_sdk.di.StringConcat.concat("Delegated worker ", workerClassName0, " threw exception in startWork.")
                                        // The exception is logged only when the logger's level c
                                        // is 3 or lower.
                                        if ((logger as o_2.a_2).c <= 3) Log.d(
                                            ConstraintTrackingLog.TAG,
                                            message,
                                            exception
                                        )


                                        // instance.c is read under the instance.b lock. When it is
                                        // set, the future gets the same value as the
                                        // unmet-constraints branch.
                                        synchronized(instance.b) {
                                            if (instance.c) {
                                                logger.a(
                                                    ConstraintTrackingLog.TAG,
                                                    "Constraints were unmet, Retrying."
                                                )
                                                val future = instance.f
                                                future.set(n_2.a_2.b_2())
                                            }
                                            else {
                                                val future = instance.f
                                                future.set(n_2.a_2.a_3())
                                            }
                                        }
                                    }
                                }
                                else {
                                    // The future is set to n_2.a_2.b_2(), the same value the catch
                                    // block uses when instance.c is set.
                                    val message = "Constraints not met for delegate $workerClassName0. Requesting retry."
                                    logger.a(ConstraintTrackingLog.TAG, message)
                                    val future = instance.f
                                    future.set(n_2.a_2.b_2())
                                }
                            }
                        }
                    }
                }
            }
            2->{
                var instance = this.b as BackgroundJob
               instance.perform(false)
            }
            3->{
                var instance = this.b as TutorialPassportActivity
                TutorialPassportActivity.onPostedAction(instance)
            }
            4->{
                var instance = this.b as ShowContractFragment
                val viewModel = instance.viewModel
                CoroutineLauncher.launch(androidx.databinding.a_2.A(viewModel), null, null, ContractViewModelTask(viewModel, null), 3)
            }
            else->{
                var instance = this.b as LaunchingComponent
                // The block is launched on a scope built from CoroutineContexts.dispatcher, not
                // from a lifecycle-bound scope.
                CoroutineLauncher.launch(ScopeFactory.create(CoroutineContexts.dispatcher), null, null, LaunchingComponent.LaunchBlock(instance, null), 3)
            }
        }
    }

}
