package app.api

/**
 * Created from the "walletABC" Retrofit; no caller in the code uses an endpoint of it yet.
 */
interface WalletApiService
