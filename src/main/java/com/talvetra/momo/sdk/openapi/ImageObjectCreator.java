/*
 * Rebuilds MomoImageObject instances from a Parcel for MomoImageObject.CREATOR and makes typed
 * arrays of them.
 */
package com.talvetra.momo.sdk.openapi;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageObjectCreator
		implements
		Parcelable.Creator
{
	public final Object createFromParcel(Parcel source)
	{
		return new MomoImageObject(source);
	}

	public final Object[] newArray(int size)
	{
		return new MomoImageObject[size];
	}
}
