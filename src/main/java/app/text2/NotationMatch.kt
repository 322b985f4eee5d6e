/*
 * Pairs a NotationNode with nullable start and end characters and a flag.
 */
package app.text2

class NotationMatch(
    val node: NotationNode,
    val start: Character?,
    val optional: Boolean,
    val end: Character?,
)
