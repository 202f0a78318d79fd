// Stand-in for the app's RC4 string decryption: its key is not part of this project, so decrypt
// hands its input back unchanged. No decoder is written here.
package com.ali.music.utils;

public class SecurityUtils {
    public static class RC4 {
        public static String decrypt(String data) {
            return data;
        }
    }
}
