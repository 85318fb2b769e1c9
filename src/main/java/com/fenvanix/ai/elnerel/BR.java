/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenvanix.ai.elnerel;

public class BR {
}
