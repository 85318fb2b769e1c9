/*
 * Declares an empty final class in this package, with no declared members.
 */
package com.fenvanix.ai.elnerel.view.local;

public final class LocalViewPlaceholder {
}
