package vm

import androidx.lifecycle.ViewModel

/** View model registered by the card module's Koin factory; no screen in the tree reads members of it. */
class ViewModelTypeHolder : ViewModel()
