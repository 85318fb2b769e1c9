/*
 * Stand-in for EasyAdapter's list adapter (the library is not served here), with the members the
 * app reads: j holds the header views that stand before the items, and m hears item clicks with
 * the item's position after the headers.
 */
package com.lxj.easyadapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public interface OnItemClickListener {
        void a(View view, RecyclerView.ViewHolder holder, int position);
    }

    public final SparseArray<View> j = new SparseArray<>();
    public OnItemClickListener m;
}
