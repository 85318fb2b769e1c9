/*
 * Abstract binding base with no view fields; its constructor forwards the root, local field count
 * and component as given.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailOperaBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_tab_icon);
  public final com.fenvanix.libMvvm.view.CustomTextView tvTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.text_view2);
  public com.fenvanix.ai.elnerel.bean.OperaMenuBean vm;
  public ItemDetailOperaBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
