/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.fenvanix.ai.elnerel.repository

class InviteRepository
