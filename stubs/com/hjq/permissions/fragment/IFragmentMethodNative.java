/*
 * Stand-in for XXPermissions (the library is not served here): what the request's fragment tells
 * of itself.
 */
package com.hjq.permissions.fragment;

import androidx.fragment.app.FragmentActivity;

public interface IFragmentMethodNative {
    boolean isAdded();

    boolean isRemoving();

    FragmentActivity getActivity();
}
