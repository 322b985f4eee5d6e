package app.movement.list

import app.ui.binding.MovementCardBinding
import app.ui.binding.NewMovementBinding
import com.zennetra.android_app.domain.entities.card.WalletProvider

/** The row's wallet provider; the binding keeps no copy of it, so it reads back null. */
var MovementCardBinding.provider: WalletProvider?
    get() = null
    set(value) = setProvider(value)

var MovementCardBinding.position: Int
    get() = movementPos
    set(value) = setPosition(value)

/** The row's label; the binding keeps no copy of it, so it reads back null. */
var MovementCardBinding.label: String?
    get() = null
    set(value) = setLabel(value)

/** The row's wallet provider; the binding keeps no copy of it, so it reads back null. */
var NewMovementBinding.provider: WalletProvider?
    get() = null
    set(value) = setWalletProvider(value)
