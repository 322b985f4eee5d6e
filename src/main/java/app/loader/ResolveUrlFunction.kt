/*
 * Adapts UrlTaskScheduler into a one-argument function that resolves a URL through urlService.
 */
package app.loader

import kotlin.jvm.internal.Lambda

class ResolveUrlFunction(@JvmField val scheduler: UrlTaskScheduler) : Lambda<Any?>(1), (String) -> Any? {

    override fun invoke(url: String): Any? {
        return scheduler.urlService.resolve(url)
    }
}
