package com.fenvanix.libMvvm;

public final class BuildConfig {
}
