/*
 * Holds one eagerly created shared instance, and init allocates a list without keeping it.
 */
package com.fenvanix.ai.elnerel.util.business;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class BusinessSingleton {
    @NotNull
    public static final BusinessSingleton instance = new BusinessSingleton();

    public final void init() {
        new ArrayList<>();
    }
}
