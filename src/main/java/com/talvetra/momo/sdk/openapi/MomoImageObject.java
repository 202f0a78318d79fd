/*
 * Carries an image to share, either as raw bytes or as a file path, plus the base title and
 * thumbnail fields. With saveToFile on, setImageData writes the bytes to a temporary file under
 * external storage, so only the path goes into the Parcel. checkArgs caps both the in-memory bytes
 * and the file at 10 MiB.
 */
package com.talvetra.momo.sdk.openapi;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;

import com.talvetra.momo.util.StringUtils;
import com.talvetra.momo.sdk.utils.MLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MomoImageObject extends MomoBaseObject
{
	public static final Parcelable.Creator CREATOR = new ImageObjectCreator();
	/** image content */
    protected byte[] imageData;
    /** image path */
    protected String imagePath;

    /**
     * Defaults to true, so the Bitmap constructor and setImageData normally end with imageData
     * null and imagePath set.
     */
    protected boolean saveToFile = true;

	public MomoImageObject()
	{
		this.imagePath = "";
		this.imageData = new byte[0];
	}

	public MomoImageObject(Bitmap bmp)
	{
		this();

		byte[] data = null;
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// JPEG at quality 80; if compression writes nothing, data is empty and setImageData is
			// skipped.
			bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
			data = baos.toByteArray();
			baos.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		if (data != null && data.length > 0)
		{
			setImageData(data);
		}
	}

	public MomoImageObject(Parcel source) {
		super(source);
		// Read after the base fields, in the order writeToParcel writes them.
		this.imageData = source.createByteArray();
		this.imagePath = source.readString();
	}

	public MomoImageObject(String path)
	{
		this.imagePath = path;
	}

	protected final boolean checkArgs()
	{
		// Fails only when there are neither bytes nor a non-empty path.
		if ((this.imageData == null || this.imageData.length == 0) && StringUtils.isEmpty(this.imagePath))
		{
			MLog.e("ImageObject-checkArgs fail, all arguments are null");
			return false;
		}

		// 10 * 1024 * 1024 = 10485760 bytes; the path length check below allows up to 10 * 1024 =
		// 10240 characters.
		if (this.imageData != null && this.imageData.length > 10 * 1024 * 1024)
		{
			MLog.e("ImageObject-checkArgs fail, content is too large");
			return false;
		}

		if (this.imagePath != null && this.imagePath.length() > 10 * 1024)
		{
			MLog.e("ImageObject-checkArgs fail, path is invalid");
			return false;
		}

		// Any non-null path must name an existing file of at most 10 MiB.
		if (this.imagePath != null)
		{
			File file = new File(this.imagePath);
			if (!file.exists() || file.length() > 10 * 1024 * 1024)
			{
				MLog.e("ImageObject-checkArgs fail, image content is too large");
				return false;
			}
		}

		return true;
	}

	public byte[] getImageData() {
		return imageData;
	}

	public String getImagePath() {
		return imagePath;
	}

	/**
	 * It Returns a integer value in {MomoBaseObject#TYPE_TEXT, MomoBaseObject#TYPE_IMAGE, MomoBaseObject#TYPE_WEBPAGE}
	 */
	public int getObjectType() {
		return TYPE_IMAGE;
	}

	public byte[] getThumbData() {
		return thumbData;
	}

	/**
	 * Stores the data; when saving to file is enabled, the data is written to a
	 * temporary file whose path replaces the in-memory content, which stays when the file
	 * cannot be written.
	 */
	public void setImageData(byte[] data) {
		this.imageData = data;

		if (this.saveToFile) {
			try
			{
				String dir = Environment
						.getExternalStorageDirectory()
						+ "/talvetra/openapi/image";
				String fileName = "share_img_temp_"
						+ System.currentTimeMillis();

				File tempDir = new File(dir);
				if (!tempDir.exists()) {
					// The result of mkdirs is not checked; if the directory is missing, opening
					// the stream throws and the bytes stay in imageData.
					tempDir.mkdirs();
				}
				File file = new File(tempDir, fileName);
				try (FileOutputStream fos = new FileOutputStream(file))
				{
					fos.write(data);
					fos.flush();
				}

				this.imagePath = dir + "/" + fileName;
				// Cleared only after the write succeeded, so writeToParcel then sends a null array
				// and the file path.
				this.imageData = null;
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
	}

	public void setThumbData(byte[] data) {
		this.thumbData = data;
	}
	
	/**
	 *  method to parcel data to Parcel
	 */
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields first, then imageData and imagePath, the order the Parcel constructor reads
		// them.
		super.writeToParcel(dest, flags);

		dest.writeByteArray(this.imageData);
		dest.writeString(this.imagePath);
	}
}
