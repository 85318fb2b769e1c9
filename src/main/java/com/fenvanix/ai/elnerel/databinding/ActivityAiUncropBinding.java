/*
 * Declares typed, final references to the views of an uncrop screen, so callers can reach each
 * view without a lookup. A subclass resolves the views from the inflated layout and passes them,
 * in one fixed order, to the single constructor, which only stores them. No view model field or
 * binding logic lives here, so nothing in this type refreshes any view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.seekbar.BubbleSeekBar;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * This class is abstract, so instances exist only through a subclass that supplies every view
 * reference.
 */
public abstract class ActivityAiUncropBinding extends ViewDataBinding {
        /**
         * Each reference is kept exactly as the subclass passes it; nothing here checks for null.
         */
        public final CustomLoadingView cbLoading;
        public final CustomLoadingView llLoadingView;
        public final AppCompatImageView imageView1;
        public final AppCompatImageView ivBad;
        public final AppCompatImageView imageView2;
        public final AppCompatImageView ivBg;
        public final AppCompatImageView imageView3;
        public final AppCompatImageView ivDash;
        public final AppCompatImageView imageView4;
        public final AppCompatImageView ivDownload;
        public final AppCompatImageView imageView5;
        public final AppCompatImageView ivGood;
        public final AppCompatImageView imageView6;
        public final AppCompatImageView dragView;
        /**
         * This is the only PhotoView reference. Its neighbours of the same kind are plain
         * AppCompatImageView fields.
         */
        public final PhotoView photoView;
        public final PhotoView ivPhoto;
        public final AppCompatImageView imageView7;
        public final AppCompatImageView ivPointLeft;
        public final AppCompatImageView imageView8;
        public final AppCompatImageView ivPointRight;
        public final AppCompatImageView imageView9;
        public final AppCompatImageView ivShare;
        public final AppCompatImageView imageView10;
        public final AppCompatImageView ivSwitch;
        public final LinearLayoutCompat panel1;
        public final LinearLayoutCompat panel2;
        public final LinearLayoutCompat panel3;
        public final LinearLayoutCompat llProgress;
        public final LinearLayoutCompat panel4;
        public final RelativeLayout main;
        public final RecyclerView recyclerView1;
        public final RecyclerView recyclerImage;
        public final RecyclerView recyclerView2;
        public final RecyclerView recyclerView;
        public final RelativeLayout relativeLayout1;
        public final RelativeLayout dragArea;
        public final RelativeLayout relativeLayout2;
        public final RelativeLayout rlEdge;
        /**
         * The seek bar and action button are single references, so any code that drives them reads
         * them from these fields.
         */
        public final BubbleSeekBar seekBar;
        public final CustomButtonView actionButton;
        public final CustomTextView titleText;
        public final CustomTextView tvLoadingTip;
        public final CustomBoldTextView boldTitleText;
        public final CustomBoldTextView titleView;
    /**
     * The parameter order must match the order in which the subclass passes its arguments. Several
     * neighbours share a type, such as ten AppCompatImageView, four LinearLayoutCompat and four
     * RelativeLayout parameters, so swapped arguments still compile and leave a field pointing at
     * the wrong view.
     */
    public ActivityAiUncropBinding(DataBindingComponent _bindingComponent, View _root
        , CustomLoadingView loadingView
        , AppCompatImageView imageView1
        , AppCompatImageView imageView2
        , AppCompatImageView imageView3
        , AppCompatImageView imageView4
        , AppCompatImageView imageView5
        , AppCompatImageView imageView6
        , PhotoView photoView
        , AppCompatImageView imageView7
        , AppCompatImageView imageView8
        , AppCompatImageView imageView9
        , AppCompatImageView imageView10
        , LinearLayoutCompat panel1
        , LinearLayoutCompat panel2
        , LinearLayoutCompat panel3
        , LinearLayoutCompat panel4
        , RelativeLayout rootLayout
        , RecyclerView recyclerView1
        , RecyclerView recyclerView2
        , RelativeLayout relativeLayout1
        , RelativeLayout relativeLayout2
        , RelativeLayout relativeLayout3
        , BubbleSeekBar seekBar
        , CustomButtonView actionButton
        , CustomTextView titleText
        , CustomBoldTextView boldTitleText
    ) {
            super(_root, 0, _bindingComponent);
        // Every field is final, so these assignments are the only place the references are set,
        // and they stay fixed for the life of the binding.
        this.cbLoading = loadingView;
        this.llLoadingView = this.cbLoading;
        this.imageView1 = imageView1;
        this.ivBad = this.imageView1;
        this.imageView2 = imageView2;
        this.ivBg = this.imageView2;
        this.imageView3 = imageView3;
        this.ivDash = this.imageView3;
        this.imageView4 = imageView4;
        this.ivDownload = this.imageView4;
        this.imageView5 = imageView5;
        this.ivGood = this.imageView5;
        this.imageView6 = imageView6;
        this.dragView = this.imageView6;
        this.photoView = photoView;
        this.ivPhoto = this.photoView;
        this.imageView7 = imageView7;
        this.ivPointLeft = this.imageView7;
        this.imageView8 = imageView8;
        this.ivPointRight = this.imageView8;
        this.imageView9 = imageView9;
        this.ivShare = this.imageView9;
        this.imageView10 = imageView10;
        this.ivSwitch = this.imageView10;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.llProgress = this.panel3;
        this.panel4 = panel4;
        this.main = rootLayout;
        this.recyclerView1 = recyclerView1;
        this.recyclerImage = this.recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView = this.recyclerView2;
        this.relativeLayout1 = relativeLayout1;
        this.dragArea = this.relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.rlEdge = relativeLayout3;
        this.seekBar = seekBar;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.tvLoadingTip = this.titleText;
        this.boldTitleText = boldTitleText;
        this.titleView = this.boldTitleText;
    }
}
