package com.telrofen.welcome_sdk;

import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import io.reactivex.functions.Function;

/**
 * Hands on the pair of id result and id summary that processing the id produced.
 */
public final class IdProcessResultMapper implements Function<Object, Pair> {

    public IdProcessResultMapper(int selector, IncodeWelcomeRepository repository) {
        this.selector = selector;
        this.repository = repository;
    }

    public final int selector;
    public final IncodeWelcomeRepository repository;

    @Override
    public final Pair apply(Object result) {
        return (Pair) result;
    }
}
