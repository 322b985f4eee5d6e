/*
 * Built from a company id string; the class exposes no members.
 */
package app.finance

class CompanyKey(companyId: String)
