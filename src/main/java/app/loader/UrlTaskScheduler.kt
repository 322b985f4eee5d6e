package app.loader

import app.tasks.TaskQueue
import app.tasks.TaskQueueProvider
import app.url.UrlService

/**
 * The task queue is taken once, when the scheduler is constructed.
 */
class UrlTaskScheduler(@JvmField val urlService: UrlService) {
    @JvmField
    val taskQueue: TaskQueue = TaskQueueProvider.get()

    /**
     * An empty list submits no tasks. The two callbacks are shared by every task.
     */
    fun enqueueUrls(urlsToFetch: ArrayList<String>, onFetchComplete: (String) -> Any?, onUrlSchemeMismatch: (String) -> Any?) {
        for (str in urlsToFetch) {
            // Each URL is handled as its own task on the queue's default executor.
            taskQueue.create(taskQueue.executor, taskQueue.executor, "ioTaskNonUi").submit("tag", AnalyticsTracker(onUrlSchemeMismatch, str, onFetchComplete))
        }
    }
}
