/*
 * Wraps a TargetModel of any type as a TargetItem.
 */
package app.target

import app.core.TargetModel
import java.util.UUID

class TargetHolder(uuid: UUID?, val target: TargetModel<*>) : TargetItem
