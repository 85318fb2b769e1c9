/*
 * Declares an empty CardConfig class with no members or behavior.
 */
package com.fenvanix.ai.elnerel.view.cardStack

class CardConfig
