package app.model.wrap

/** The model wrapper ModelWrapperFactory builds; it takes nothing. */
class ModelWrapper
