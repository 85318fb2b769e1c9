/*
 * Finds every view of the home fragment by id at construction: the banner's colour, image and
 * gradient layers, the search and VIP row, the three tool CardViews, the ViewPager2 menu with its
 * dot list, and the bottom sheet with its top row, add card and two lists. Unlike the abstract
 * bindings, it needs only the root view. It declares no variables and watches no fields, so it
 * serves purely as a typed view holder.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.ai.elnerel.R;

/**
 * Binding for fragment_home: the banner with its colour layers, the search and VIP row, the three
 * tool cards, the menu pager with its dots, and the bottom sheet with its top menu and waterfall.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    public final CoordinatorLayout rlParent;
    public final View ivColorBg;
    public final AppCompatImageView ivImageBg;
    public final View vGradient;
    public final LinearLayoutCompat llView;
    public final LinearLayoutCompat llSearch;
    public final AppCompatTextView tvSearch;
    public final LinearLayoutCompat llVip;
    public final AppCompatImageView ivDiscount;
    public final CardView llTool;
    public final CardView llEnhance;
    public final CardView llVideoEnhance;
    public final ViewPager2 viewPager2;
    public final RecyclerView recyclerPoint;
    public final RelativeLayout rlBottomSheet;
    public final LinearLayoutCompat llTop;
    public final CardView cvAdd;
    public final RecyclerView recyclerTop;
    public final RecyclerView recyclerView;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root itself is taken as the CoordinatorLayout; any other root type throws
        // ClassCastException here.
        rlParent = (CoordinatorLayout) root;
        // Each lookup searches the whole tree under root and gives null when the id is absent. The
        // generic findViewById casts to the field's type, so a view of the wrong type fails right
        // here instead of later.
        ivColorBg = root.findViewById(R.id.iv_color_bg);
        ivImageBg = root.findViewById(R.id.iv_image_bg);
        vGradient = root.findViewById(R.id.v_gradient);
        llView = root.findViewById(R.id.ll_view);
        llSearch = root.findViewById(R.id.ll_search);
        tvSearch = root.findViewById(R.id.tv_search);
        llVip = root.findViewById(R.id.ll_vip);
        ivDiscount = root.findViewById(R.id.iv_discount);
        llTool = root.findViewById(R.id.ll_tool);
        llEnhance = root.findViewById(R.id.ll_enhance);
        llVideoEnhance = root.findViewById(R.id.ll_video_enhance);
        viewPager2 = root.findViewById(R.id.view_pager2);
        recyclerPoint = root.findViewById(R.id.recycler_point);
        rlBottomSheet = root.findViewById(R.id.rl_bottom_sheet);
        llTop = root.findViewById(R.id.ll_top);
        cvAdd = root.findViewById(R.id.cv_add);
        recyclerTop = root.findViewById(R.id.recycler_top);
        recyclerView = root.findViewById(R.id.recycler_view);
        // Storing this binding in root's tag is what lets DataBindingUtil.getBinding(root) return
        // it later.
        setRootTag(root);
    }
}
