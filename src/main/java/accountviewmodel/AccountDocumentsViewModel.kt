package accountviewmodel

import account.GetAccountContracts
import account.GetAccountStatements
import androidx.lifecycle.ViewModel

/** Holds the use cases behind the account's documents: its statements and its contracts. */
class AccountDocumentsViewModel(
    val getAccountStatements: GetAccountStatements,
    val getAccountContracts: GetAccountContracts
) : ViewModel()
