/*
 * Callback that receives a result string plus a map of named values.
 */
package callbacks

interface ResultCallback {
    fun onResult(result: String, data: HashMap<String, Any>)
}
