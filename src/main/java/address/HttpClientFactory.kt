package address

/**
 * The address screens' client factory, registered as a singleton in AppModule2 and handed to
 * SetInNumberUseCase. It needs nothing to be built and keeps no state of its own.
 */
class HttpClientFactory
