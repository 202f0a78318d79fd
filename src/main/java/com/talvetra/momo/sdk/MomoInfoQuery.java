/*
 * Reads a supported API level and a package name from a content provider reached through
 * MomoProviderConstants.QUERY_URI. One process-wide instance holds the application context and the
 * parsed URI, and queryMomoInfo runs the query again on every call. A MomoInfo is built only from
 * a usable first row; otherwise the method returns null.
 */
package com.talvetra.momo.sdk;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class MomoInfoQuery
{
	/**
	 * Created lazily under the class lock by getInstance, so the context passed on later calls is
	 * ignored.
	 */
	private static MomoInfoQuery instance;

	private Uri queryUri;
	private Context context;

	private MomoInfoQuery(Context context)
	{
		// Keeping the application context means the singleton never holds a reference to the
		// caller's Activity.
		this.context = context.getApplicationContext();
		queryUri = Uri.parse(MomoProviderConstants.QUERY_URI);
	}

	public static MomoInfoQuery getInstance(Context context)
	{
		synchronized (MomoInfoQuery.class)
		{
			if (MomoInfoQuery.instance == null)
			{
				instance = new MomoInfoQuery(context);
			}
			return instance;
		}
	}

	/**
	 * query momo app info
	 *
	 * @return Returns null if momo is not installed
	 */
	public final MomoInfo queryMomoInfo()
	{
		synchronized (this)
		{
			MomoInfo momoInfo=null;
			// A null cursor means the provider could not be reached, and the method returns null.
			Cursor cursor = context.getContentResolver().query(queryUri, null, null, null, null);
			if (cursor != null)
			{
				try
				{
					int supportColumnIndex = cursor.getColumnIndex("support_api");
					int packageColumnIndex = cursor.getColumnIndex("package_name");

					// Only the first row is read, and an empty cursor leaves momoInfo null.
					if (cursor.moveToFirst()){
						int supportApi = cursor.getInt(supportColumnIndex);
						String packageName = cursor.getString(packageColumnIndex);

						// Same test as MomoInfo.isValid, so every returned object is valid; for
						// example, a supportApi of 0 or an empty package name gives null.
						if (supportApi > 0 && packageName != null && packageName.length() > 0)
						{
							momoInfo = new MomoInfo();
							momoInfo.supportApi = supportApi;
							momoInfo.packageName = packageName;
						}
					}
				}
				finally
				{
					cursor.close();
				}
			}
			return momoInfo;
		}
	}

	/**
	 * It Contains momo information
	 */
	public static final class MomoInfo
	{
		private int supportApi;

		private String packageName;

		public final String getPackageName()
		{
			return packageName;
		}

		public final int getSupportApi()
		{
			return supportApi;
		}

		public final boolean isValid()
		{
			return packageName != null && packageName.length() > 0 && supportApi > 0;
		}

		@Override
		public final String toString()
		{
			return "MomoInfo : PackageName = " + packageName + ", supportApi = " + supportApi;
		}
	}
}
