/*
 * Rebuilds MomoTextObject instances from a Parcel for MomoTextObject.CREATOR and makes typed
 * arrays of them.
 */
package com.talvetra.momo.sdk.openapi;

import android.os.Parcel;
import android.os.Parcelable;

final class TextObjectCreator
		implements
		Parcelable.Creator
{

	public final Object createFromParcel(Parcel source)
	{
		return new MomoTextObject(source);
	}

	public final Object[] newArray(int size)
	{
		return new MomoTextObject[size];
	}
}
