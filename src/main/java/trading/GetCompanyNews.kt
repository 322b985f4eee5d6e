package trading

import interactor.NewsRepository

/** Reads the news of a company. */
class GetCompanyNews(val repository: NewsRepository)
