/*
 * Reports which confirm dialog button was pressed; cancel also carries a do-not-show-again flag.
 */
package com.fenvanix.libMvvm.callback;

public interface ConfirmDialogCallback {
    void onOkClick();
    void onCancelClick(boolean isDoNotShowAgainClick);
}
