package viewmodel

/** The contract step's view model under the name the terms screen imports. */
typealias ShowContractViewModel = app.identity2.ShowContractViewModel
