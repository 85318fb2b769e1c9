/*
 * Abstract binding for a crop filter item that keeps its icon and title views and the
 * OperaMenuBean to show. Subclasses must implement setOperaMenu. mOperaMenu is public and not
 * final, so assigning it directly skips the dirty marking that setOperaMenu performs in
 * ItemFilterCropBindingImpl.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.OperaMenuBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemFilterCropBinding extends ViewDataBinding {
    public OperaMenuBean mOperaMenu;
    public final AppCompatImageView iconView;
    public final CustomTextView titleView;

    public ItemFilterCropBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView
, CustomTextView titleView
) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setOperaMenu(OperaMenuBean operaMenu);

    public OperaMenuBean getOperaMenu() {
        return mOperaMenu;
    }
}
