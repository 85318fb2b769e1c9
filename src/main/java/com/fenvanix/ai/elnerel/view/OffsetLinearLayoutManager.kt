/*
 * The older home page's vertical list layout, which its scroll listener reads offsets from.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class OffsetLinearLayoutManager(context: Context) : LinearLayoutManager(context)
