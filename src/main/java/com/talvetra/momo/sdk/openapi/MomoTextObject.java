/*
 * Shareable plain text. It adds a text field to the base media fields, requires that text to be
 * non-empty, and writes it to the Parcel after the base fields.
 */
package com.talvetra.momo.sdk.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvetra.momo.util.StringUtils;
import com.talvetra.momo.sdk.utils.MLog;

public class MomoTextObject extends MomoBaseObject
{

	public static final Parcelable.Creator CREATOR = new TextObjectCreator();

	private String text;


	public MomoTextObject()
	{
		// Starts empty, so an object whose text is never set fails checkArgs.
		this.text = "";
	}

	public MomoTextObject(Parcel source) {
		super(source);
		// Read after the base fields, matching writeToParcel.
		this.text = source.readString();
	}

	protected final boolean checkArgs()
	{
		if (StringUtils.isEmpty(this.text))
		{
			MLog.e("TextObject-checkArgs fail, text is invalid");
			return false;
		}

		return true;
	}

	/**
	 * It Returns a integer value in {MomoBaseObject#TYPE_TEXT, MomoBaseObject#TYPE_IMAGE, MomoBaseObject#TYPE_WEBPAGE}
	 */
	public int getObjectType() {
		return TYPE_TEXT;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) 	{
		this.text = text;
	}
	
	/**
	 *  method to parcel data to Parcel
	 */
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		dest.writeString(this.text);
	}
}
