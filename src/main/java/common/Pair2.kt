package common

/** Two values together, e.g. a (height, width) size. */
typealias Pair2<A, B> = Pair<A, B>
