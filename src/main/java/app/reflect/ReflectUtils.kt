/*
 * Reflection helpers that turn lookup and call failures into null. Expected failures (a missing
 * class or method, an inaccessible method, or a called method that throws) return null quietly.
 * Any other Throwable goes to CrashReporter. Once CrashReporter reports this object as reported,
 * every helper returns null without trying.
 */
package app.reflect

import app.crash.CrashReporter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectUtils {

    const val ZERO:Int = 0
    fun loadClass(name: String): Class<*>? {
        if(CrashReporter.isReported(this.javaClass)) return null
        return try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        } catch(t: Throwable){
            CrashReporter.reportCrash(this.javaClass, t)
            null
        }
    }
    /**
     * getDeclaredMethod finds methods of any visibility declared on clazz itself but not inherited
     * ones. findPublicMethod below finds public methods, inherited ones included.
     */
    fun findDeclaredMethod(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
        if(CrashReporter.isReported(this.javaClass)) return null
        return try {
            try {
                clazz.getDeclaredMethod(name, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch(t: Throwable){
            CrashReporter.reportCrash(this.javaClass, t)
            null
        }
    }
    fun findPublicMethod(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
        if(CrashReporter.isReported(this.javaClass)) return null
        return try {
            try {
                clazz.getMethod(name, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch(t: Throwable){
            CrashReporter.reportCrash(this.javaClass, t)
            null
        }
    }
    fun invokeMethod(clazz: Class<*>, receiver: Any?, method: Method, vararg args: Any?): Any? {
        if(CrashReporter.isReported(this.javaClass)) return null
        return try {
            // A receiver that is not an instance of clazz throws ClassCastException here, which
            // the outer catch reports. A null receiver is kept as null for static methods.
            val r = if (receiver != null) clazz.cast(receiver) else receiver
            try {
                method.invoke(r, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                // The target method threw and its exception is dropped, so a null result can mean
                // this or a method that returned null.
                null
            }
        } catch(t: Throwable){
            CrashReporter.reportCrash(this.javaClass, t)
            null
        }
    }
}
