package app.identity.holders

/*
 * The list stock holders under the names the custom list detail definition takes them by, in the
 * order DetailCustomListViewModel takes them.
 */

typealias CustomListDetailHolder = RefBoxFoxtrot

typealias CustomListItemsHolder = RefBoxDelta

typealias CustomListActionsHolder = RefBoxCharlie

/** The second argument of UpdateCustomListViewModel. */
typealias ListHolder = RefBoxIndia
