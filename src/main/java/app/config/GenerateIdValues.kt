package app.config

/** The start's id generation under the name IntroViewModel and its Koin definition use. */
typealias GenerateIdValues = GenerateIDValues
