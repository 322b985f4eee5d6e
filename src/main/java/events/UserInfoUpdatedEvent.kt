package events

/** Posted after user data (picture, card, address, phone, tag) changed; it carries its [DocumentType]. */
typealias UserInfoUpdatedEvent = app.finance.DocumentRequest
