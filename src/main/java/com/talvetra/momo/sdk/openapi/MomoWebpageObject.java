/*
 * Shareable web page link built only from the base fields: action URL, title, description and
 * thumbnail. checkArgs requires all three text fields to be non-empty and the thumbnail to be
 * non-null and at most 32 KiB. writeToParcel adds nothing to the base fields, matching the Parcel
 * constructor.
 */
package com.talvetra.momo.sdk.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvetra.momo.util.StringUtils;
import com.talvetra.momo.sdk.utils.MLog;

public class MomoWebpageObject extends MomoBaseObject
{
	public static final Parcelable.Creator CREATOR = new WebpageObjectCreator();

	/**
	 * The base defaults leave every text field empty, so checkArgs fails until actionUrl, title
	 * and description are set.
	 */
	public MomoWebpageObject()
	{

	}

	public MomoWebpageObject(Parcel source) {
		super(source);
	}

	protected final boolean checkArgs()
	{
		// Checks run in order and stop at the first failure, so the log names only that field.
		if (StringUtils.isEmpty(this.actionUrl))
		{
			MLog.e("MomoWebpageObject-checkArgs fail, actionUrl is invalid");
			return false;
		}

		// 32 * 1024 = 32768 bytes; an empty array passes, while setThumbData(null) fails and logs
		// a size of -1.
		if (this.thumbData == null || this.thumbData.length > 32*1024)
		{
			MLog.e("MomoWebpageObject-checkArgs fail, thumbData is invalid," +
					"size is "+(thumbData!=null?thumbData.length:-1)+"! more then 32768.");
			return false;
		}
		
		if (StringUtils.isEmpty(this.title))
		{
			MLog.e("MomoWebpageObject-checkArgs fail, title is invalid");
			return false;
		}
		
		if (StringUtils.isEmpty(this.description))
		{
			MLog.e("MomoWebpageObject-checkArgs fail, description is invalid");
			return false;
		}

		return true;
	}

	public String getActionUrl() {
		return actionUrl;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * It Returns a integer value in {MomoBaseObject#TYPE_TEXT, MomoBaseObject#TYPE_IMAGE, MomoBaseObject#TYPE_WEBPAGE}
	 */
	public int getObjectType() {
		return TYPE_WEBPAGE;
	}

	public byte[] getThumbData() {
		return thumbData;
	}

	public String getTitle() {
		return title;
	}

	public void setActionUrl(String url) {
		this.actionUrl = url;
	}

	public void setDescription(String des) 	{
		this.description = des;
	}

	public void setThumbData(byte[] data) {
		this.thumbData = data;
	}

	public void setTitle(String title) {
		this.title = title;
	}


	/**
	 *  method to parcel data to Parcel
	 */
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

	}
}
