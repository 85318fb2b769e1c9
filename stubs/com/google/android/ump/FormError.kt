/*
 * Stand-in for the Google User Messaging Platform (consent) SDK, which no registry here serves: a
 * consent error with its code and message.
 */
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
