package com.telrofen.welcome_sdk.di;

import m2.p0_2;
import m2.q0_2;
import m2.x_2;

public final class FilterHelpers implements q0_2 {
    /**
     * For example, ("size ", 3, "x", 4) gives "size 3x4".
     */
    public static String concatPair(String start, int first, String middle, int second) {
        return new StringBuilder(start).append(first).append(middle).append(second).toString();
    }

    /**
     * Uses the default double formatting, so 2.0 is written as "2.0", not "2".
     */
    public static void appendDouble(StringBuilder builder, String prefix, double value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    public static void registerFactory(kt.a_2 definition, pt.a_2 module) {
        module.b(new nt.a_2<>(definition));
    }

    @Override // m2.q0_2
    public p0_2 filter(g2.b_2 text) {
        return new p0_2(text, x_2.a_2.a);
    }
}
