package app.serialization

/** The builder a serial descriptor's configuration block runs on. */
typealias DescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
