/*
 * onCreateViewHolder inflates each thumbnail cell and caches its image, overlay and container
 * views in a ViewHolder. onBindViewHolder loads the item's path as a rounded image, switches the
 * overlay between a selection background and a plain colour, and picks the container's background
 * and padding from the cell's place in the list. selectedPosition and itemClickListener are public
 * fields set from outside, and binding only reads selectedPosition. Each bind attaches a new click
 * listener object built from this adapter and the holder.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.util.AppImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 剪裁页面下方缩略图适配器
 */
public class UCropGalleryAdapter extends RecyclerView.Adapter<UCropGalleryAdapter.ViewHolder> {
    /**
     * Elements are cast to String paths in onBindViewHolder, so any other element type fails there
     * with a ClassCastException.
     */
    public final List items;
    public OnItemClickListener itemClickListener;
    /**
     * Index of the highlighted thumbnail; an int field starts at 0, so the first item shows as
     * selected until this is changed.
     */
    public int selectedPosition;

    public UCropGalleryAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // A null list reports zero items instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        String path = (String) items.get(position);
        Context context=holder.itemView.getContext();
        // The item view's context is cast to FragmentActivity, so the list must be shown inside a
        // FragmentActivity or this cast throws.
        AppImageUtils.loadRoundedImage((FragmentActivity) context,path,holder.imageView,holder.itemView.getContext().getResources().getDimensionPixelSize(2131166168), 2131101104,2131101104);
        //文件被选中，添加选中图标
        if (selectedPosition==position){
            // Both branches set the overlay because holders are recycled; a holder that once
            // showed the selection would otherwise keep that background at a new position.
            holder.overlayView.setBackgroundResource(2131232010);
        }else {
            holder.overlayView.setBackgroundColor(holder.itemView.getContext().getColor(2131101104));
        }
        //只有一张：两侧留边距
        //第一张：左侧留边距
        //最后一张：右侧留边距
        //其余：无边距
        if (items.size()==1){
            // The single-item case is tested before position 0, so a lone item gets padding on
            // both sides rather than only the left; every branch also resets padding and
            // background so a recycled holder drops stale edge styling.
            holder.container.setBackgroundResource(2131231849);
            holder.container.setPadding(holder.container.getContext().getResources().getDimensionPixelSize(2131166337),0,holder.container.getContext().getResources().getDimensionPixelSize(2131166337),0);
        }else if (position==0){
            holder.container.setBackgroundResource(2131231857);
            holder.container.setPadding(holder.container.getContext().getResources().getDimensionPixelSize(2131166337),0,0,0);
        }else if (position==items.size()-1){
            holder.container.setBackgroundResource(2131231860);
            holder.container.setPadding(0,0,holder.container.getContext().getResources().getDimensionPixelSize(2131166337),0);
        }else {
            holder.container.setBackgroundColor(holder.container.getContext().getColor(2131101057));
            holder.container.setPadding(0,0,0,0);
        }
        // A fresh listener capturing this adapter and the holder replaces the previous one on
        // every bind.
        holder.itemView.setOnClickListener(new com.chad.library.adapter.base.SwitchingClickListener(27, this, holder));
    }

@Override
public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
        .inflate(2131559135, parent, false);
        ViewHolder holder=new ViewHolder(view);
        holder.imageView=view.findViewById(2131362566);
        holder.overlayView=view.findViewById(2131362456);
        holder.container=view.findViewById(2131362096);
        return holder;
        }

    //这个类，可以获取控件后放置在这里面，不必每次findviewbyid
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView imageView;
        public AppCompatImageView overlayView;
        public ConstraintLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Marker interface with no methods; GalleryItemClickListener implements it.
     */
    public interface OnItemClickListener{

    }
}
