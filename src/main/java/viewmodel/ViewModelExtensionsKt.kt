package viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the owner's default creation extras, or empty extras when the owner provides none.
 */
@Composable
fun getViewModelCreationExtras(
    owner: ViewModelStoreOwner?
): CreationExtras =
   if (owner is HasDefaultViewModelProviderFactory) {
            // A null owner or one without default factory falls through to CreationExtras.Empty.
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
