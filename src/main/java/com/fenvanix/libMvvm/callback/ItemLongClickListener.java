/*
 * Reports a RecyclerView item long click with its holder, adapter position and the pressed view.
 */
package com.fenvanix.libMvvm.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
