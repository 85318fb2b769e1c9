/*
 * Turns an inflated layout into its generated binding object. A layout id is mapped through
 * layoutIdMap to a local constant, the view's tag must equal the string expected for that layout,
 * and then the view slots are cast and passed to the matching BindingImpl constructor. A reverse
 * table maps tag strings back to layout ids.
 */
package com.fenvanix.libMvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.libMvvm.databinding.DialogLoadingBindingImpl;
import com.fenvanix.libMvvm.databinding.ItemSearchViewBindingImpl;
import com.fenvanix.libMvvm.databinding.LayoutCommonTitleBindingImpl;
import com.fenvanix.libMvvm.databinding.ViewLoadingViewBindingImpl;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomEditTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean an unknown layout.
   */
  private static final int LAYOUT_DIALOGLOADING = 1;

  private static final int LAYOUT_ITEMSEARCHVIEW = 2;

  private static final int LAYOUT_LAYOUTCOMMONTITLE = 3;

  private static final int LAYOUT_VIEWLOADINGVIEW = 4;

  /**
   * Its keys are the same layout ids that InnerLayoutIdLookup pairs with tag strings; keep both
   * tables in step when a layout is added.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(2131558614, LAYOUT_DIALOGLOADING);
    layoutIdMap.put(2131558840, LAYOUT_ITEMSEARCHVIEW);
    layoutIdMap.put(2131558885, LAYOUT_LAYOUTCOMMONTITLE);
    layoutIdMap.put(2131559153, LAYOUT_VIEWLOADINGVIEW);
  }

  @Override
  public final ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // An id not in the map gives 0, skips every branch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Unlike an unknown id, a known id whose view carries no tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLOADING: {
          // The tag must equal the exact string for this layout; any other tag, even for a known
          // id, throws IllegalArgumentException naming the received value.
          if ("layout/dialog_loading_0".equals(tag)) {
            // The array's 3 slots are read by fixed position: 0 the LinearLayoutCompat root, 1 the
            // animation view, 2 the text view; other view types there throw ClassCastException.
            Object[] bindings = ViewDataBinding.p(component, view, 3, null, DialogLoadingBindingImpl.sViewsWithIds);
            LottieAnimationView animationView = (LottieAnimationView) bindings[1];
            CustomTextView textView = (CustomTextView) bindings[2];
            DialogLoadingBindingImpl binding = new DialogLoadingBindingImpl(component, view, textView);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.w(view);
            binding.k();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHVIEW: {
          if ("layout/item_search_view_0".equals(tag)) {
            // Four slots here: the RelativeLayout root, then the edit text, image and text views
            // passed to the constructor in that order.
            Object[] bindings = ViewDataBinding.p(component, view, 4, null, ItemSearchViewBindingImpl.sViewsWithIds);
            CustomEditTextView editTextView = (CustomEditTextView) bindings[1];
            AppCompatImageView imageView = (AppCompatImageView) bindings[2];
            CustomTextView textView = (CustomTextView) bindings[3];
            ItemSearchViewBindingImpl binding = new ItemSearchViewBindingImpl(component, view, editTextView, imageView, textView);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.w(view);
            binding.k();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTITLE: {
          if ("layout/layout_common_title_0".equals(tag)) {
            // This layout gathers no slots; the constructor receives only the component and the
            // view.
            return new LayoutCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGVIEW: {
          if ("layout/view_loading_view_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.p(component, view, 3, null, ViewLoadingViewBindingImpl.sViewsWithIds);
            LottieAnimationView animationView = (LottieAnimationView) bindings[1];
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
            CustomBoldTextView textView = (CustomBoldTextView) bindings[2];
            ViewLoadingViewBindingImpl binding = new ViewLoadingViewBindingImpl(component, view, animationView, rootLayout, textView);
            binding.mDirtyFlags = -1L;
            binding.loadingContainer.setTag(null);
            // register the binding on the root view under the data binding tag id
            view.setTag(2131362178, binding);
            binding.k();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_loading_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path ends here, so this method always returns null; for a known id it only checks that
    // the first view has a tag.
    return null;
  }

  @Override
  public final int d(String tag) {
    // An unknown tag gives a null Integer, mapped to 0 so it is never unboxed; 0 matches the
    // missing-key value used by layoutIdMap.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> a() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

    static {
      layoutIds.put("layout/dialog_loading_0", 2131558614);
      layoutIds.put("layout/item_search_view_0", 2131558840);
      layoutIds.put("layout/layout_common_title_0", 2131558885);
      layoutIds.put("layout/view_loading_view_0", 2131559153);
    }
  }

  public static class InnerBrLookup {
    static {
      SparseArray<String> keys = new SparseArray<String>(2);
      keys.put(0, "_all");
      keys.put(1, "vm");
    }
  }
}
