package remote

/**
 * Registered in AppModules5; no caller in the code uses an endpoint of it yet.
 */
interface BankApi
