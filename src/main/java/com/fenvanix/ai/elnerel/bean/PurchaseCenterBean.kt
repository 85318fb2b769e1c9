/*
 * The purchase-centre information that the lab screen waits for.
 */
package com.fenvanix.ai.elnerel.bean

class PurchaseCenterBean
