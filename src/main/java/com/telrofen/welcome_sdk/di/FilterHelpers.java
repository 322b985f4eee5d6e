/*
 * Serves as a VisualTransformation that leaves text as it is. It also holds static helpers for
 * building strings and for registering a Koin factory definition.
 */
package com.telrofen.welcome_sdk.di;

import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.OffsetMapping;

public final class FilterHelpers implements VisualTransformation {
    public static String concatPair(String start, int first, String middle, int second) {
        // Joins the parts in order; concatPair("(", 3, ",", 4) yields "(3,4)".
        return new StringBuilder(start).append(first).append(middle).append(second).toString();
    }

    public static void appendDouble(StringBuilder builder, String prefix, double value, String suffix) {
        builder.append(prefix);
        // Uses StringBuilder.append(double), so 1.0 is written as "1.0" between prefix and suffix.
        builder.append(value);
        builder.append(suffix);
    }

    public static void registerFactory(org.koin.core.definition.BeanDefinition definition, org.koin.core.module.Module module) {
        // FactoryInstanceFactory builds a new instance on every get, unlike the single-instance
        // helper; nothing is returned.
        module.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory<>(definition));
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(androidx.compose.ui.text.AnnotatedString text) {
        // The text is returned unchanged, so the identity mapping fits: offset n in the original
        // is offset n in the shown text.
        return new TransformedText(text, OffsetMapping.Companion.getIdentity());
    }
}
