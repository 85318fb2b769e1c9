/*
 * Declares an empty class with no fields or methods.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop;

public class OkHttpClientStore {

}
