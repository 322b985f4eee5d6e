package app.service.scope

/**
 * ServiceScopeLazy throws for any service that lacks this interface.
 */
interface AndroidScopeComponent {
    fun b(): tt.a_2

    fun o()
}
