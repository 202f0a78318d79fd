/*
 * Pairs a media object with optional text and a feed topic, validates them before sending, and
 * converts to and from a Bundle. toBundle and toObject use the same three keys. The media object
 * is stored as a Parcelable, so its own CREATOR rebuilds the right subclass.
 */
package com.talvetra.momo.sdk.openapi;

import android.os.Bundle;

import com.talvetra.momo.sdk.utils.MLog;

public class MomoMessage
{
	private String feedTopic;

	private String textContent;

	protected MomoBaseObject mediaObject;

	/**
	 * @return boolean to check if message is valid
	 */
	public boolean checkArgs()
	{
		// A message without media is always rejected, so getType's -1 case never passes
		// validation.
		if (mediaObject == null)
		{
			MLog.e("MomoMessage-checkArgs fail, mediaObject is null");
			return false;
		}

		if (mediaObject != null && !mediaObject.checkArgs())
		{
			MLog.e("MomoMessage-checkArgs fail, mediaObject is invalid");
			return false;
		}

		// Text may have up to 512 characters and the topic up to 12; a null text or topic passes.
		if (textContent != null && textContent.length() > 512)
		{
			MLog.e("MomoMessage-checkArgs fail, textContent is invalid");
			return false;
		}

		if (feedTopic != null && feedTopic.length() > 12)
		{
			MLog.e("MomoMessage-checkArgs fail, feedTopic is invalid");
			return false;
		}

		return mediaObject.checkArgs();
	}

	/**
	 * @return topic of feed
	 */
	public String getFeedTopic() {
		return this.feedTopic;
	}

	/**
	 * @return media object of message
	 */
	public MomoBaseObject getMediaObject() {
		return this.mediaObject;
	}

	public void setMediaObject(MomoBaseObject mediaObject) {
		this.mediaObject = mediaObject;
	}

	/**
	 * @return raw text message content
	 */
	public String getTextContent() {
		return this.textContent;
	}

	/**
	 * @param topic
	 *            topic of feed
	 */
	public void setFeedTopic(String topic) {
		this.feedTopic = topic;
	}
	
	/**
	 * @return a int which indicates the type of the message
	 */
	public int getType() {
		// -1 marks a message with no media; otherwise the value is one of the MomoBaseObject TYPE_
		// constants.
		if (mediaObject==null) {
			return -1;
		}
		return mediaObject.getObjectType();
	}

	/**
	 * @param textContent
	 *            raw text message
	 */
	public void setTextContent(String textContent) {
		this.textContent = textContent;
	}

	/**
	 * 
	 * @param bundle
	 * @return MomoMessage
	 */
	public MomoMessage toObject(Bundle bundle)
	{
		feedTopic 	= bundle.getString("momo_message_feedTopic");
		textContent = bundle.getString("momo_message_text_plus");
		
		// getParcelable returns whichever subclass was stored, or null when the key is absent.
		mediaObject = bundle.getParcelable("momo_message_media");
		return this;
	}

	/**
	 * used to packed itself to a Bundle instance.
	 * @param bundle cannot be null
	 * @return Bundle contains data from this MomoMessage instance
	 */
	public Bundle toBundle(Bundle bundle)
	{
		// The bundle must be non-null; null fields are stored as null values under their keys.
		bundle.putString("momo_message_feedTopic", feedTopic);
		bundle.putString("momo_message_text_plus", textContent);
		
		bundle.putParcelable("momo_message_media", mediaObject);
		return bundle;
	}
}
