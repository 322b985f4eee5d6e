package beneficiaries

/** Applies the row's pending values to its views now. */
fun androidx.databinding.ViewDataBinding.N() = executePendingBindings()
