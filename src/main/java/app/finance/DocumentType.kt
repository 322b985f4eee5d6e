package app.finance

/** The kinds of user data whose change is announced with a DocumentRequest: [DocumentType2] under the name the profile code uses. */
typealias DocumentType = DocumentType2
