/*
 * Concrete model-list binding that forwards its list to FragmentModelListBinding and guards a flag
 * word with this object's lock. k() stores 2 and then calls t(), j() reports any non-zero value as
 * set, and e() stores 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.viewModel.ModelListViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class FragmentModelListBindingImpl extends FragmentModelListBinding {

  public static final SparseIntArray modelListViewIndexes = new SparseIntArray();

  static {
    modelListViewIndexes.put(2131363354, 1);
  }

  public long modelListDirtyFlags;

  public FragmentModelListBindingImpl(DataBindingComponent models, View root, RecyclerView list) {
    super(models, root, list);
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * The cast requires the argument to be a ModelListViewModel, otherwise it throws
   * ClassCastException. A null passes the cast, and the method still returns true.
   */
  @Override
  public final boolean x(BaseViewModel models) {
    ModelListViewModel viewModel = (ModelListViewModel) models;
    return true;
  }

  @Override
  public final void e() {
    synchronized (this) {
      this.modelListDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (this.modelListDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized (this) {
      this.modelListDirtyFlags = 2L;
    }
    t();
  }
}
