/*
 * Implements OnFullClick without overriding anything, so every member keeps the interface
 * defaults.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.libMvvm.callback.OnFullClick

class DialogDemoFullClickCallback : OnFullClick {
}
