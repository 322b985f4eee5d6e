/*
 * Static helpers: one mixes a TextStyle hash, one registers a Koin definition with a single shared
 * instance, and one feeds four booleans to a Compose Composer.
 */
package com.telrofen.welcome_sdk.di;

import androidx.compose.ui.text.TextStyle;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import androidx.compose.runtime.Composer;

public final class DiHelpers {
    /**
     * Adds offset to the style's hash and multiplies with int wraparound; hashCode 10, offset 3,
     * multiplier 31 gives (10 + 3) * 31 = 403.
     */
    public static int combineHash(TextStyle value, int offset, int multiplier) {
        return (value.hashCode() + offset) * multiplier;
    }

    public static InstanceFactory createDefinition(org.koin.core.definition.BeanDefinition definition, org.koin.core.module.Module module) {
        // SingleInstanceFactory creates the instance once and returns it on each later get, and
        // indexing registers it under the definition's primary type.
        InstanceFactory currentDefinition = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(currentDefinition);
        return currentDefinition;
    }

    public static void setFlags(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Each changed call compares and stores its value in the composer's slot. The results are
        // ignored, and the four calls must keep this order between compositions.
        composer.changed(first);
        composer.changed(second);
        composer.changed(third);
        composer.changed(fourth);
    }
}
