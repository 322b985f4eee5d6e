package viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.j1_2
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the owner's default creation extras, or empty extras when the owner provides none.
 */
@Composable
fun getViewModelCreationExtras(
    owner: j1_2?
): CreationExtras =
   if (owner is HasDefaultViewModelProviderFactory) {
            // A null owner or one without default factory falls through to CreationExtras.Empty.
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
