/*
 * A parcelable tree of id and name nodes, each holding nested children.
 */
package com.fenvanix.libMvvm.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressEntity(var id: String, var name: String, var children: List<AddressEntity> = arrayListOf()) : Parcelable
