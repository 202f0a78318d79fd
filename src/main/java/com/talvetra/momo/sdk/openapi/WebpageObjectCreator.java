/*
 * Rebuilds MomoWebpageObject instances from a Parcel for MomoWebpageObject.CREATOR and makes typed
 * arrays of them.
 */
package com.talvetra.momo.sdk.openapi;

import android.os.Parcel;
import android.os.Parcelable;

final class WebpageObjectCreator
		implements
		Parcelable.Creator
{
	public final Object createFromParcel(Parcel source)
	{
		return new MomoWebpageObject(source);
	}

	public final Object[] newArray(int size)
	{
		return new MomoWebpageObject[size];
	}
}
