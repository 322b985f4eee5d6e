/*
 * Wrapper that only holds an AddressCatalogService and adds no behavior.
 */
package address

import app.data.storage.AddressCatalogService

class ClientHolder(
    val service: AddressCatalogService
) { }
