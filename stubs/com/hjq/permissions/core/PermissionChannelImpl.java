/*
 * Stand-in for XXPermissions (the library is not served here): the state of one request. e is its
 * fragment; f, while no answer has come, the pending result, whose d reports the permissions as
 * they stand; d turns true once the result has been reported.
 */
package com.hjq.permissions.core;

public final class PermissionChannelImpl {

    /** A result not yet reported; running d reports it. */
    public static final class PendingResult {
        public final Runnable d;

        public PendingResult(Runnable d) {
            this.d = d;
        }
    }

    public Object e;
    public PendingResult f;
    public boolean d;
}
