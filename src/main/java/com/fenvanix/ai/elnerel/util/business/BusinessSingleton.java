package com.fenvanix.ai.elnerel.util.business;

import cc.d_2;

import java.util.ArrayList;

/**
 * The instance is created when the class loads, so no locking is needed.
 */
public final class BusinessSingleton {
    @d_2
    public static final BusinessSingleton instance = new BusinessSingleton();

    public final void init() {
        new ArrayList<>();
    }
}
