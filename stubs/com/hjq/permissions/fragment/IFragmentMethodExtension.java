/*
 * Stand-in for XXPermissions (the library is not served here): f() ends the request, removing its
 * fragment.
 */
package com.hjq.permissions.fragment;

public interface IFragmentMethodExtension {
    void f();
}
