/*
 * Plain JUnit tests of the delayed onboarding's local data: a string-to-float map's JSON round
 * trip, the data source factory, and the stream that follows one work item's states. The work test
 * swaps the architecture components' task executor so LiveData can be set and observed on the test
 * thread, and restores it in finally. StatesWorkManager is a WorkManager whose work-info query by
 * WorkQuery returns a LiveData the test holds. The stream from WorkManagerObserver.cancel is built
 * on it, a finished state is pushed, and the test checks the value, the completion and that the
 * LiveData lost its observers.
 */
package com.telrofen.welcome_sdk.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.PendingIntent;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.WorkRequest;
import com.google.common.util.concurrent.ListenableFuture;
import com.telrofen.welcome_sdk.commons.services.WorkManagerObserver;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;

import io.reactivex.observers.TestObserver;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import kotlinx.coroutines.flow.Flow;

import org.junit.Test;

/** The delayed onboarding's local data: its converters, the data source's factory and the sync work's state. */
public class DelayedOnboardingDataTest {

    @Test
    public void aMetadataValueStoredAsNullReadsBackAsZero() throws Exception {
        // singletonMap accepts a null value, so the JSON is written with null for the key; reading
        // it back must give 0.0f under the same key rather than a null entry.
        String json = MapStringFloatTypeConverter.toJson(Collections.singletonMap("pitch", null));
        assertEquals(Collections.singletonMap("pitch", 0.0f), MapStringFloatTypeConverter.fromJson(json));
    }

    @Test
    public void theFactoryBuildsTheDataSource() {
        // All three dependencies are null; the test expects only that an instance is returned.
        assertNotNull(LocalDataSource_Factory.newInstance(null, null, null));
    }

    /** Once the observed work has finished, its states are no longer observed. */
    @Test
    public void aFinishedWorkIsNoLongerObserved() {
        // LiveData asks ArchTaskExecutor whether it is on the main thread; this delegate runs each
        // task at once and always answers yes, so setValue and observe work on the JUnit thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        try {
            MutableLiveData<List<WorkInfo>> states = new MutableLiveData<>();
            // The pushed WorkInfo carries this same id, so it describes the work being followed.
            UUID id = UUID.randomUUID();
            // test() subscribes before any state is set, so the first value the stream can see is
            // the one pushed next.
            TestObserver<WorkInfo> observer = WorkManagerObserver.cancel(new StatesWorkManager(states), id).test();

            states.setValue(Collections.singletonList(new WorkInfo(id, WorkInfo.State.SUCCEEDED, Collections.emptySet())));

            // Exactly one WorkInfo and a completion are expected; no observers left on states
            // shows the stream let go of the LiveData once the work was done.
            observer.assertValueCount(1).assertComplete();
            assertFalse(states.hasObservers());
        } finally {
            // Setting the delegate back to null restores the default executor, so later tests keep
            // the real main-thread checks.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    /** A work manager whose queries all answer with the given states; nothing else is called. */
    private static final class StatesWorkManager extends WorkManager {
        private final LiveData<List<WorkInfo>> states;

        StatesWorkManager(LiveData<List<WorkInfo>> states) { this.states = states; }

        /**
         * Only this override returns data; each other one returns null.
         */
        @Override public LiveData<List<WorkInfo>> getWorkInfosLiveData(WorkQuery query) { return states; }
        @Override public Configuration getConfiguration() { return null; }
        @Override public Operation enqueue(List<? extends WorkRequest> requests) { return null; }
        @Override public WorkContinuation beginWith(List<OneTimeWorkRequest> work) { return null; }
        @Override public WorkContinuation beginUniqueWork(String name, ExistingWorkPolicy policy, List<OneTimeWorkRequest> work) { return null; }
        @Override public Operation enqueueUniqueWork(String name, ExistingWorkPolicy policy, List<OneTimeWorkRequest> work) { return null; }
        @Override public Operation enqueueUniquePeriodicWork(String name, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) { return null; }
        @Override public Operation cancelWorkById(UUID id) { return null; }
        @Override public Operation cancelAllWorkByTag(String tag) { return null; }
        @Override public Operation cancelUniqueWork(String name) { return null; }
        @Override public Operation cancelAllWork() { return null; }
        @Override public PendingIntent createCancelPendingIntent(UUID id) { return null; }
        @Override public Operation pruneWork() { return null; }
        @Override public LiveData<Long> getLastCancelAllTimeMillisLiveData() { return null; }
        @Override public ListenableFuture<Long> getLastCancelAllTimeMillis() { return null; }
        @Override public LiveData<WorkInfo> getWorkInfoByIdLiveData(UUID id) { return null; }
        @Override public Flow<WorkInfo> getWorkInfoByIdFlow(UUID id) { return null; }
        @Override public ListenableFuture<WorkInfo> getWorkInfoById(UUID id) { return null; }
        @Override public LiveData<List<WorkInfo>> getWorkInfosByTagLiveData(String tag) { return null; }
        @Override public Flow<List<WorkInfo>> getWorkInfosByTagFlow(String tag) { return null; }
        @Override public ListenableFuture<List<WorkInfo>> getWorkInfosByTag(String tag) { return null; }
        @Override public LiveData<List<WorkInfo>> getWorkInfosForUniqueWorkLiveData(String name) { return null; }
        @Override public Flow<List<WorkInfo>> getWorkInfosForUniqueWorkFlow(String name) { return null; }
        @Override public ListenableFuture<List<WorkInfo>> getWorkInfosForUniqueWork(String name) { return null; }
        @Override public Flow<List<WorkInfo>> getWorkInfosFlow(WorkQuery query) { return null; }
        @Override public ListenableFuture<List<WorkInfo>> getWorkInfos(WorkQuery query) { return null; }
        @Override public ListenableFuture<UpdateResult> updateWork(WorkRequest request) { return null; }
    }
}
