package com.ali.music.share.data;

import com.ali.music.share.ShareInfo;

/**
 * 文字分享：只有内容
 */
public class TextShareInfo extends ShareInfo {
}
