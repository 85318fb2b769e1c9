/*
 * Binds item_photo_goods: the card background, the title, time, price row and tag, found by id
 * under the RelativeLayout root. The goods adapter fills the texts itself; the bean is held for
 * the rows that read it back.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.PayListBean;
import com.fenvanix.libMvvm.view.MyBoldTextView;

public class ItemPhotoGoodsBindingImpl extends ItemPhotoGoodsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_price, 1);
        sViewsWithIds.put(R.id.rl_bg, 2);
        sViewsWithIds.put(R.id.tv_origin_price, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    public ItemPhotoGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemPhotoGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (RelativeLayout) bindings[2],
            (AppCompatTextView) bindings[3], (MyBoldTextView) bindings[4], (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[6], (MyBoldTextView) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable PayListBean vm) {
        this.mVm = vm;
    }
}
