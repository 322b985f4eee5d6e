/*
 * Builds one Koin module that registers the app's remote API interfaces as factories and four
 * named Retrofit clients as singles, so a consumer asks for an API type and the container wires it
 * to a shared client. The prebuilt definition objects from this package are cast to Definition of
 * the wanted type, and Koin keys each entry by that cast type, not by what the object returns. The
 * last five factories build their interfaces straight from the client qualified "flinkAuthClient".
 * Lookups run only when something is resolved, so a factory may name a client that is declared
 * further down.
 */
package app.di

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.api.AccountApi
import app.api.AddressRemoteApi
import app.api.AuthApi
import app.api.AuthApi2
import remote.BankApi
import app.api.BeneficiaryApi
import app.api.CardApi
import remote.ConfigApi
import remote.ContractApi
import app.api.FlinkApiService
import remote.InvestmentApi
import app.api.MarketApi
import remote.NotificationApi
import remote.ProfileApi
import remote.ReportApi
import app.api.SessionApi
import app.api.TradingApi
import app.api.TransferApi
import app.api.WalletApiService
import io.socket.client.Socket
import retrofit2.Retrofit

object AppModules5 {
    // Each definition is the shared lambda instance declared in this package
    @Suppress("UNCHECKED_CAST")
    val module: Module = module {
        // factory runs its definition again on every resolution, and nothing is cached for these
        // API types.
        factory(definition = AuthApi2Factory.instance as Definition<AuthApi2>)
        factory(definition = FlinkApiServiceFactory.instance as Definition<FlinkApiService>)
        factory(definition = PaymentApiServiceFactory as Definition<AddressRemoteApi>)
        factory(definition = ClientApiServiceDefinition as Definition<AuthApi>)
        factory(definition = AccountApiFactory.instance as Definition<AccountApi>)
        factory(definition = CardApiFactory as Definition<CardApi>)
        factory(definition = ProfileApiFactory.instance as Definition<ProfileApi>)
        factory(definition = InvestmentApiFactory.instance as Definition<InvestmentApi>)
        factory(definition = TransferApiFactory.instance as Definition<TransferApi>)
        factory(definition = SessionApiDefinition as Definition<SessionApi>)
        factory(definition = TradingApiDefinition as Definition<TradingApi>)
        factory(definition = BankApiFactory.instance as Definition<BankApi>)
        factory(definition = ReportApiFactory.instance as Definition<ReportApi>)
        factory(definition = NotificationApiFactory.instance as Definition<NotificationApi>)
        factory(definition = BeneficiaryApiFactory.instance as Definition<BeneficiaryApi>)
        factory(definition = MarketApiFactory.instance as Definition<MarketApi>)
        factory(definition = FactoryRealtimeSocketFactory as Definition<Socket>)
        factory(definition = WalletApiServiceDefinition as Definition<WalletApiService>)
        factory(definition = ContractApiFactory.instance as Definition<ContractApi>)
        factory(definition = ConfigApiFactory.instance as Definition<ConfigApi>)
        // The interfaces of the core API that no factory of their own makes.
        factory { get<Retrofit>(named("flinkAuthClient")).create(app.api.RemoteApi::class.java) }
        factory { get<Retrofit>(named("flinkAuthClient")).create(app.api.CryptoApi::class.java) }
        factory { get<Retrofit>(named("flinkAuthClient")).create(network.StockListApi::class.java) }
        factory { get<Retrofit>(named("flinkAuthClient")).create(app.api.FoundingClabeApi::class.java) }
        factory { get<Retrofit>(named("flinkAuthClient")).create(app.api.SearchFlinkersApi::class.java) }
        // All four clients share type Retrofit, so only the qualifier name tells them apart, and an
        // unqualified get of Retrofit matches none of them. Each is a single, created once and reused
        // for the container's lifetime.
        single(named("flinkClient"), definition = ApiClientFactory as Definition<Retrofit>)
        // Any other qualifier string, even one that differs only in case, finds no definition, and
        // the get that asked for it fails.
        single(named("flinkAuthClient"), definition = CoreApiServiceDefinition as Definition<Retrofit>)
        single(named("realtimeClient"), definition = RealtimeApiServiceDefinition as Definition<Retrofit>)
        single(named("walletABC"), definition = ApiClientDefinition as Definition<Retrofit>)
    }
}
