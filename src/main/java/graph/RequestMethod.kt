package graph

/** HTTP method of a graph request. */
typealias RequestMethod = com.facebook.HttpMethod
