/*
 * Empty interface: implementing classes gain only this type, no methods.
 */
package com.fenvanix.libMvvm.callback

interface OnRewardAdsCallBack
