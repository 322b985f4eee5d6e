package trading

import repositories.CompanyRepository

/** Reads the details of a company. */
class GetCompanyDetail(val repository: CompanyRepository)
