package app.domain.repository

import app.data.storage.ReportRepository

/** The profile settings repository ProfileSettingsRepositoryDefinition builds over the ReportRepository. */
class ProfileSettingsRepository(val config: ReportRepository)
