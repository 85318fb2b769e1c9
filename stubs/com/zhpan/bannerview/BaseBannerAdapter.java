/*
 * Stand-in for BannerViewPager's page adapter (the library is not served here): inflates the
 * layout that the subclass names for each page of mList, and has the subclass bind it in c().
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected List<T> mList = new ArrayList<>();

    /** Binds a page: the holder, its item, and the page position. */
    protected abstract void c(BaseViewHolder holder, T data, int position);

    public abstract int getLayoutId(int viewType);

    void setData(List<T> list) {
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        c(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
