/*
 * Common base for shareable media. It holds a title, description, action URL and thumbnail bytes
 * and writes them to a Parcel in a fixed order.
 */
package com.talvetra.momo.sdk.openapi;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MomoBaseObject implements Parcelable
{
	public static final int TYPE_TEXT 	= 0;
	public static final int TYPE_IMAGE 	= 1;
	public static final int TYPE_WEBPAGE = 2;

	
	protected String description;

	protected String title;

	protected String actionUrl;
	
	protected byte[] thumbData;

	public MomoBaseObject() {
		this.title="";
		this.description="";
		this.actionUrl="";
		this.thumbData = new byte[0];
	}

	/**
	 * Reads in the same order writeToParcel writes, and subclasses read their own fields after
	 * this call.
	 */
	public MomoBaseObject(Parcel source) {
		this.title = source.readString();
		this.description = source.readString();
		this.actionUrl = source.readString();
		this.thumbData = source.createByteArray();
	}

	/**
	 * Subclasses override this to validate before sending; the base accepts anything.
	 */
	protected boolean checkArgs()
	{
		return true;
	}

	public int describeContents() {
		return 0;
	}

	public abstract int getObjectType();

	/**
	 *  parcel data to Parcel
	 */
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.title);
		dest.writeString(this.description);
		dest.writeString(this.actionUrl);
		dest.writeByteArray(this.thumbData);
	}
}
