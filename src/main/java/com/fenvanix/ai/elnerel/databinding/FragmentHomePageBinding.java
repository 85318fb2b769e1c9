/*
 * Looks up the home page fragment's views from the root at construction: the top bar's feed, add
 * and pro images, the ShadowLayout count box with its count text, and the main RecyclerView. It
 * carries no variables and tracks no fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.lihang.ShadowLayout;

/**
 * Binding for fragment_home_page: the top bar with its settings, input, questionnaire, free-count
 * and pro buttons, and the home's list.
 */
public class FragmentHomePageBinding extends ViewDataBinding {
    public final LinearLayoutCompat llTop;
    public final AppCompatImageView ivFeed;
    public final ShadowLayout slCount;
    public final LinearLayoutCompat llCountView;
    public final AppCompatImageView ivHomeAdd;
    public final AppCompatTextView tvCount;
    public final AppCompatImageView ivPro;
    public final RecyclerView recyclerMain;

    public FragmentHomePageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Lookups return null for ids the layout lacks, and a type mismatch throws
        // ClassCastException during construction.
        llTop = root.findViewById(R.id.ll_top);
        ivFeed = root.findViewById(R.id.iv_feed);
        slCount = root.findViewById(R.id.sl_count);
        llCountView = root.findViewById(R.id.ll_count_view);
        ivHomeAdd = root.findViewById(R.id.iv_home_add);
        tvCount = root.findViewById(R.id.tv_count);
        ivPro = root.findViewById(R.id.iv_pro);
        recyclerMain = root.findViewById(R.id.recycler_main);
        // After this call DataBindingUtil.getBinding(root) returns this object.
        setRootTag(root);
    }
}
