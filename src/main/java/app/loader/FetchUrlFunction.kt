/*
 * Adapts UrlTaskScheduler into a one-argument function that fetches a URL through urlService.
 */
package app.loader

import kotlin.jvm.internal.Lambda

class FetchUrlFunction(@JvmField val scheduler: UrlTaskScheduler) : Lambda<Any?>(1), (String) -> Any? {

    override fun invoke(url: String): Any? {
        return scheduler.urlService.fetch(url)
    }
}
