package remote

import api.ApiDataSource

/**
 * Kinds of API calls that need special handling in ApiDataSource.
 */
object ApiCalls {
    /**
     * A call whose failed responses are mapped from the raw Response (onFailureResponse) instead
     * of from the parsed error body.
     */
    abstract class RawResponseCall<T, O> : ApiDataSource<T, O>()
}
