package app.serialization

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Builder action that configures nothing. */
public val emptyBuilderAction: ClassSerialDescriptorBuilder.() -> Unit = {}
