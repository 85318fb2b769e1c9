/*
 * Stand-in for the AppLovin ad SDK's state after start-up.
 */
package com.applovin.sdk

class AppLovinSdkConfiguration internal constructor()
