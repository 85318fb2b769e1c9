/*
 * Receives WeChat SDK callbacks. onCreate builds an IWXAPI, hands the launching intent to
 * handleIntent with this activity as the handler, and then finishes at once. Requests arrive in
 * onReq and responses in onResp, and both only log what they receive. onNewIntent stores the new
 * intent and passes it through the same handler.
 */
package com.fenvanix.ai.elnerel.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        try {
            val intent: Intent = this.getIntent();
            wxApi?.handleIntent(intent, this)
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
        // This runs even when handleIntent throws, so the activity never stays open after
        // onCreate.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the delivered intent keeps getIntent in step with it.
        this.intent = intent;
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        AppLogUtils.log("微信分享", "onReq:$req")
    }

    override fun onResp(resp: BaseResp?) {
        AppLogUtils.log("微信分享", "onResp:$resp")
    }

}
