package app.viewmodel

/**
 * The screens' base view model: loadState and runWithLoading, and cancelling viewModelScope when
 * cleared. It is [BaseViewModel2] under the name its subclasses use.
 */
typealias BaseViewModel = BaseViewModel2
