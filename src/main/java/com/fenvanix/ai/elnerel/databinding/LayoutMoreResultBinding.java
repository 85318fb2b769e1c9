/*
 * Holds the views of the more-results layout: download and try buttons, the included result image,
 * the result list, a use layout, a CustomResultTabView and a material TabLayout. The included
 * binding has three names and the tab view has three names, so code written against any of these
 * names reaches the same objects.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract data binding class for layout_more_result.xml: the included result image, the result list, the two tab rows and the download buttons.
 */
public abstract class LayoutMoreResultBinding extends ViewDataBinding {

    public final AppCompatImageView btnDownload;
    public final AppCompatImageView downloadTry;
    public final LayoutResultImageBinding useCommon;
    /**
     * layoutResult and resultImage both point at the useCommon include.
     */
    public final LayoutResultImageBinding layoutResult;
    public final LayoutResultImageBinding resultImage;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat useLayout;
    /**
     * viewPager is a CustomResultTabView despite its name; resultBanner and resultSwitcher refer
     * to this same view.
     */
    public final CustomResultTabView viewPager;
    public final CustomResultTabView resultBanner;
    public final CustomResultTabView resultSwitcher;
    public final TabLayout tabLayout;

    public LayoutMoreResultBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView btnDownload, AppCompatImageView downloadTry, LayoutResultImageBinding useCommon, RecyclerView recyclerView, LinearLayoutCompat useLayout, CustomResultTabView viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.btnDownload = btnDownload;
        this.downloadTry = downloadTry;
        this.useCommon = useCommon;
        // Both aliases copy the reference, so all three include fields share one
        // LayoutResultImageBinding.
        this.layoutResult = this.useCommon;
        this.resultImage = this.useCommon;
        this.recyclerView = recyclerView;
        this.useLayout = useLayout;
        this.viewPager = viewPager;
        // Both tab aliases point to the viewPager object, so a listener set through resultSwitcher
        // replaces one set through viewPager.
        this.resultBanner = this.viewPager;
        this.resultSwitcher = this.viewPager;
        this.tabLayout = tabLayout;
    }
}
