package com.dralerix.common.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 诊断/病症: one diagnosis (type "1" 西医诊断, "2" 中医证型, "3" 中医诊断) with its code from the
 * diagnosis library; a name typed by the doctor has no code. updateName holds an edit of a coded
 * name, isModifyBool whether the diagnosis was changed, isEnableInput whether its tag is being
 * edited.
 */
class AilmentBean() : Serializable, Parcelable {
    var id: String = ""
    var type: String = ""
    var name: String = ""
    var code: String = ""
    var status: String = ""
    var updateName: String? = null
    var isModifyBool: Boolean = false
    var isEnableInput: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        code = parcel.readString() ?: ""
        status = parcel.readString() ?: ""
        updateName = parcel.readString()
        isModifyBool = parcel.readByte() != 0.toByte()
        isEnableInput = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(status)
        parcel.writeString(updateName)
        parcel.writeByte(if (isModifyBool) 1 else 0)
        parcel.writeByte(if (isEnableInput) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AilmentBean> {
        override fun createFromParcel(parcel: Parcel): AilmentBean = AilmentBean(parcel)

        override fun newArray(size: Int): Array<AilmentBean?> = arrayOfNulls(size)
    }

    override fun toString(): String {
        return "AilmentBean(id=$id, type=$type, name=$name, code=$code, status=$status, updateName=$updateName)"
    }
}
