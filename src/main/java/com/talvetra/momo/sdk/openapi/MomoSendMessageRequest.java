/*
 * Wraps a MomoMessage and a target scene into a request, validates them, and writes both into a
 * Bundle on top of the BaseRequest fields. The Bundle constructor and fromBundle read back what
 * toBundle writes, with the scene under its own key.
 */
package com.talvetra.momo.sdk.openapi;

import android.os.Bundle;

import com.talvetra.momo.sdk.utils.MLog;

/**
 * Request passed to {@link IMomoShareAPI IMomoShareAPI}.sendRequest()
 */
public class MomoSendMessageRequest extends BaseRequest
{
	/**
	 *  item in {@link #setScene(int) setScene} method
	 */
	public static final int MOMO_SCENE_SESSION = 0;

	/**
	 *  item in {@link #setScene(int) setScene} method
	 */
	public static final int MOMO_SCENE_TIMELINE = 1;

	private MomoMessage message;

	/**
	 * Defaults to timeline, which makes checkArgs reject text-only messages.
	 */
	private int scene = MOMO_SCENE_TIMELINE;

	public MomoSendMessageRequest()
	{

	}

	public MomoSendMessageRequest(Bundle bundle)
	{
		fromBundle(bundle);
	}

	public boolean checkArgs()
	{
		if (message == null)
		{
			MLog.e("MomoSendMessageRequest-checkArgs fail, message is null");
			return false;
		}

		// For example, a message holding a MomoTextObject fails here with the default scene, while
		// MOMO_SCENE_SESSION lets it go on to message.checkArgs.
		if (this.scene == MOMO_SCENE_TIMELINE && this.message.getType() == MomoBaseObject.TYPE_TEXT)
		{
			MLog.e("MomoSendMessageRequest-checkArgs fail, does not support sharing text to timeline");
			return false;
		}

		return message.checkArgs();
	}

	public void fromBundle(Bundle bundle)
	{
		super.fromBundle(bundle);

		message = new MomoMessage().toObject(bundle);
		// A missing scene key falls back to timeline, matching the field default.
		scene = bundle.getInt("req_scene", MOMO_SCENE_TIMELINE);
	}
	
	/**
	 * @return message 
	 */
	public MomoMessage getMessage()
	{
		return this.message;
	}

	public int getScene() {
		return scene;
	}
	
	/**
	 *  It returns the type of a send-message request
	 */
	public int getType()
	{
		// Always 0 for this request class.
		return 0;
	}

	/**
	 *  message for sharing
	 * @param message message
	 */
	public void setMessage(MomoMessage message) {
		this.message = message;
	}

	/**
	 * set scene for sharing
	 * @param scene value is one of {@link #MOMO_SCENE_SESSION #MOMO_SCENE_SESSION} and {@link #MOMO_SCENE_TIMELINE #MOMO_SCENE_TIMELINE}, default value is {@link #MOMO_SCENE_TIMELINE #MOMO_SCENE_TIMELINE}
	 */
	public void setScene(int scene) {
		this.scene = scene;
	}

	/**
	 * It pack the request into Bundle
	 * @param bundle
	 */
	public void toBundle(Bundle bundle)
	{ 
		super.toBundle(bundle);

		// message must be non-null here; sendRequest reaches toBundle only after checkArgs has
		// confirmed this.
		this.message.toBundle(bundle);
		bundle.putInt("req_scene", this.scene);
	}
}
