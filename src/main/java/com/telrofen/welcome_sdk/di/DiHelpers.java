package com.telrofen.welcome_sdk.di;

import g2.b0_2;

import nt.e_2;

import r0.k_2;

public final class DiHelpers {
    /**
     * For example, hashCode 10, offset 1 and multiplier 31 give (10 + 1) * 31 = 341. Overflow
     * wraps silently.
     */
    public static int combineHash(b0_2 value, int offset, int multiplier) {
        return (value.hashCode() + offset) * multiplier;
    }

    /**
     * The definition is registered with module before it is returned.
     */
    public static e_2 createDefinition(kt.a_2 definition, pt.a_2 module) {
        e_2 currentDefinition = new e_2<>(definition);
        module.b(currentDefinition);
        return currentDefinition;
    }

    public static void setFlags(k_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.U(first);
        composer.U(second);
        composer.U(third);
        composer.U(fourth);
    }
}
