/*
 * Implements the report-issue row binding with a dirty-flag word that no view depends on. k()
 * marks the flags and calls t(), j() says whether the word is non-zero, and e() clears it without
 * changing issueText. The text is therefore never set here, whatever variable arrives. All access
 * to the word is under the instance lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.ReportIssueBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemReportIssueBindingImpl extends ItemReportIssueBinding   {

    public long mDirtyFlags;

    public ItemReportIssueBindingImpl(DataBindingComponent bindingComponent, View root, CustomBoldTextView issueText) {
        super(bindingComponent, root, issueText);
    }
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the word to 0x2, discarding any other bits, so j() answers true until e() runs.
     */
    @Override
    public final void k() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        t();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    /**
     * Null passes the cast and returns true; a non-null object of another class throws
     * ClassCastException.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        // The variable is only type-checked; nothing in this layout binds it
        ReportIssueBean bean = (ReportIssueBean) (Object) variable;
        return true;
    }
}
