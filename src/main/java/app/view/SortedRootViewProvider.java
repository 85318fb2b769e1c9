/*
 * Gathers the root views of the visible tracked sessions into one list sorted by z. It hands each
 * root to the visit callback together with the wrapped delegate, so any descent below a root goes
 * through the delegate rather than this class.
 */
package app.view;

import android.view.View;

import androidx.annotation.NonNull;

import registry.SessionRegistry;

import session.TrackedSession;

import util.JsonUtils;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public class SortedRootViewProvider implements ViewVisitor {
    public final ViewVisitor delegate;

    public SortedRootViewProvider(ViewVisitor delegate) {
        this.delegate = delegate;
    }

    @Override
    public JSONObject getViewBounds(View view) {
        // Reports zero bounds whatever view is passed; the argument is never read.
        return JsonUtils.createBounds(0, 0, 0, 0);
    }

    // Root views of all sessions, each once, ordered by ascending z.
    @NonNull
    public ArrayList<View> collectRootViews() {
        ArrayList<View> rootViewList = new ArrayList<>();
        SessionRegistry registry = SessionRegistry.getInstance();
        if (registry != null) {
            Collection<TrackedSession> sessions = registry.getSessions();
            // An identity map compares roots by reference, so a root shared by several sessions is
            // added only once.
            IdentityHashMap<View, View> rootViewMaps = new IdentityHashMap<>(sessions.size() * 2 + 3);
            for (TrackedSession session : sessions) {
                View view = session.getView();
                if (view != null && ViewUtils.isVisible(view)) {
                    View rootView = view.getRootView();
                    if (rootView != null && !rootViewMaps.containsKey(rootView)) {
                        rootViewMaps.put(rootView, rootView);
                        float rootZ = ViewUtils.getZ(rootView);
                        int count = rootViewList.size();
                        // Steps back past each entry with a greater z, so entries with equal z
                        // keep their arrival order. For example, a list with z values [0, 2, 5]
                        // and a new root at z 2 stops at index 2 and gives [0, 2, 2 (new), 5].
                        while (count > 0) {
                            float prevZ = ViewUtils.getZ(rootViewList.get(count - 1));
                            if (!(prevZ > rootZ)) {
                                break;
                            }
                            count--;
                        }

                        rootViewList.add(count, rootView);
                    }
                }
            }
        }
        return rootViewList;
    }

    @Override
    public void dispatchVisit(View view, JSONObject mapper, VisitCallback callback, boolean enableZOrder, boolean forwardedFlag) {
        ArrayList<View> rootViewList = collectRootViews();
        for (View rootView : rootViewList) {
            // The view and enableZOrder arguments are not used; the roots always come from the
            // session registry.
            callback.visit(rootView, delegate, mapper, forwardedFlag);
        }
    }

}
