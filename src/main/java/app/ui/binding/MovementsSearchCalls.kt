package app.ui.binding

import app.movements2.MovementsViewModel

// The search binding starts a movement search from this many typed characters on; shorter text
// shows the full list again.
val MovementsViewModel.minSearchLength: Int
    get() = 3
