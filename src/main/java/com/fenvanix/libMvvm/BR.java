/*
 * Declares an empty public class in this package with no members.
 */
package com.fenvanix.libMvvm;

public class BR {
}
