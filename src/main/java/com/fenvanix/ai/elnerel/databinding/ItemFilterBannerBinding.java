/*
 * Abstract binding base that holds a single Banner view, assigned once by the constructor, and
 * passes 0 as the local field count.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class ItemFilterBannerBinding extends ViewDataBinding  {

    public ItemFilterBannerBinding(DataBindingComponent bindingComponent, View view, Banner banner) {
        super(view, 0, bindingComponent);
        this.banner = banner;
    }

    public final Banner banner;

}
