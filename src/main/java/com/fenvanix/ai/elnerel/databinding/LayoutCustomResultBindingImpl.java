/*
 * Concrete result binding that forwards its list and tab view to the parent. Its static block
 * creates viewIdMap and maps three ids to indexes 1 through 3. dirtyFlags is guarded by the
 * instance lock in e(), j() and k().
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutCustomResultBindingImpl extends LayoutCustomResultBinding {
   // Layout view ids mapped to their binding indexes
   public static final SparseIntArray viewIdMap;
   
   public long dirtyFlags;
   
   static {
      // The map is assigned here before any put, so it is fully populated before any instance is
      // built.
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131363354, 1);
      viewIdMap.put(2131362823, 2);
      viewIdMap.put(2131363589, 3);
   }
   
   public LayoutCustomResultBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, RecyclerView paramRecyclerView, CustomResultTabView paramCustomResultTabView) {
      super(paramDataBindingComponent, paramView, paramRecyclerView, paramCustomResultTabView);
   }
   
    @Override
   public final void e() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
      } 
   }
   
    @Override
   public final boolean j() {
      synchronized (this) {
         return (this.dirtyFlags != 0L);
      } 
   }
   
    @Override
   public final void k() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      } 
      // Invoked outside the lock, after the flag has been marked.
      t();
   }
   
    @Override
   public final boolean q(int paramInt1, int paramInt2, Object paramObject) {
      return false;
   }
   
    @Override
   public final boolean x(BaseViewModel paramBaseViewModel) {
      return true;
   }
}
