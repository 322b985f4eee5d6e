package events

/** The kind of user data a [UserInfoUpdatedEvent] announces. */
typealias DocumentType = app.finance.DocumentType2
