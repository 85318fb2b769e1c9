/*
 * Walks one level of a view tree. dispatchVisit hands each child of a ViewGroup to the callback,
 * either in child index order or grouped by ascending z. It passes itself as the visitor for those
 * children. getViewBounds reports a view's on-screen position together with its width and height.
 */
package app.view;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import util.JsonUtils;

public class ViewHierarchyWalker implements ViewVisitor {
    /**
     * A reused buffer for getLocationOnScreen. Its contents are read into the bounds right after
     * each fill, so between calls it holds only the last view's position.
     */
    public final int[] location = new int[2];

    @Override
    public JSONObject getViewBounds(View view) {
        if (view == null) {
            return JsonUtils.createBounds(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();

        view.getLocationOnScreen(this.location);

        return JsonUtils.createBounds(location[0], location[1], width, height);
    }

    public final void visitChildren(ViewGroup viewGroup, JSONObject mapper, VisitCallback callback, boolean forwardedFlag) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            callback.visit(childView, this, mapper, forwardedFlag);
        }
    }

    // Visits the children grouped by z, in ascending z order.
    @TargetApi(21)
    public final void visitByZOrder(ViewGroup viewGroup, JSONObject mapper, VisitCallback callback, boolean forwardedFlag) {
        // Float keys group children with equal z in child index order, and Float equality keeps
        // 0.0 and -0.0 as separate keys. For example, child z values [1, 0, 1] give sorted keys
        // [0, 1] and the visit order child 1, child 0, child 2.
        Map<Float, ArrayList<View>> zMaps = new HashMap<>();

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            float childZ = childView.getZ();
            ArrayList<View> zMapList = zMaps.get(childZ);
            if (null == zMapList) {
                zMapList = new ArrayList<>();
                zMaps.put(childZ, zMapList);
            }
            zMapList.add(childView);
        }
        ArrayList<Float> zKeys = new ArrayList<>(zMaps.keySet());
        Collections.sort(zKeys);
        for (float zKey : zKeys) {
            ArrayList<View> zMapValues = zMaps.get(zKey);
            for (View child : zMapValues) {
                callback.visit(child, this, mapper, forwardedFlag);
            }
        }
    }

    @Override
    public void dispatchVisit(View view, JSONObject mapper, VisitCallback callback, boolean enableZOrder, boolean forwardedFlag) {
        // A view that is not a ViewGroup has no children, so nothing is passed to the callback.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (enableZOrder) {
            this.visitByZOrder(viewGroup, mapper, callback, forwardedFlag);
        } else {
            this.visitChildren(viewGroup, mapper, callback, forwardedFlag);
        }
    }
}
