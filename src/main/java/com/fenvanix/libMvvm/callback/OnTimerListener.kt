/*
 * Interface without members; implementers need to override nothing here.
 */
package com.fenvanix.libMvvm.callback

interface OnTimerListener
