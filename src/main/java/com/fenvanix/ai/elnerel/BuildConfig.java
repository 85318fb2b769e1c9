package com.fenvanix.ai.elnerel;

public final class BuildConfig {
}
