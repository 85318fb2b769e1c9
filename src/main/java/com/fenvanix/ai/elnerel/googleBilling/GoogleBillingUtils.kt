/*
 * Empty class with no members and a default public constructor.
 */
package com.fenvanix.ai.elnerel.googleBilling

class GoogleBillingUtils
