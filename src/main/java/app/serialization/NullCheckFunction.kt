package app.serialization

/** Builder action that configures nothing. */
public val emptyBuilderAction: DescriptorBuilder.() -> Unit = {}
