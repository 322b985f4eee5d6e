/*
 * Keeps an OccupationService in a private property and declares nothing else.
 */
package app.registry

import app.data.storage.OccupationService

class ConfigHolder(private val config: OccupationService)
