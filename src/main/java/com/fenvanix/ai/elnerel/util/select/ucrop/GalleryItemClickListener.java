/*
 * Links a UCropMultipleActivity to the gallery's item-click marker interface, holding the activity
 * but defining no methods.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop;

public final class GalleryItemClickListener implements UCropGalleryAdapter.OnItemClickListener {
    public final UCropMultipleActivity activity;

    public GalleryItemClickListener(UCropMultipleActivity clazz) {
        this.activity = clazz;
    }

}
