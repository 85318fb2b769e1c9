/*
 * Declares an empty class named Url, with no members or behavior.
 */
package com.fenvanix.libMvvm.http

class Url
