/*
 * When the consent form is dismissed, logs and then has MainActivity check the consent state.
 * The FormError argument is never inspected, so the flow continues whether or not the form
 * reported an error.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.fenvanix.ai.elnerel.util.AppLogUtils;

public final class GdprConsentDismissedListener implements ConsentForm.OnConsentFormDismissedListener {

    public final MainActivity activity;

    public GdprConsentDismissedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AppLogUtils.log("GDPR\u9002\u914d",
                "\u8868\u5355\u52a0\u8f7d\u5b8c\u5e76\u663e\u793a\u6210\u529f\uff0c\u7528\u6237\u64cd\u4f5c\u5b8c\u8868\u5355\u540e\u56de\u8c03\u6b64\u65b9\u6cd5");
        activity.checkAdConsent();
    }
}
