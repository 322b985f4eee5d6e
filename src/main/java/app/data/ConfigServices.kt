package app.data

import app.data.storage.ReportRepository

/*
 * The services the Service*Definition objects build, each over the ReportRepository
 * they hand it as config.
 */

class ServiceA(val config: ReportRepository)

class ServiceB(val config: ReportRepository)

class ServiceF(val config: ReportRepository)

class ServiceG(val config: ReportRepository)

class ServiceI(val config: ReportRepository)

typealias SingleDependencyV = app.data.repository.SingleDependencyV

typealias SingleDependencyAH = app.data.repository.SingleDependencyAH
