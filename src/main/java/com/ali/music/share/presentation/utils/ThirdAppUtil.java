/*
 * Launches another installed app by package name. It confirms the package is installed, asks the
 * package manager for that package's launcher activity, and starts it in a new task. It returns
 * whether an activity was started.
 */
package com.ali.music.share.presentation.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.List;

public class ThirdAppUtil {
    public static final String WECHAT_APP_NAME = "com.tencent.mm";
    public static final String QQ_APP_NAME = "com.tencent.mobileqq";
    public static boolean openApp(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return true;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            // Restricting a MAIN/LAUNCHER query to the package finds the activity a home screen
            // would open.
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(packageInfo.packageName);
            List<ResolveInfo> resolveinfoList = context.getPackageManager().queryIntentActivities(resolveIntent, 0);
            if (resolveinfoList == null || resolveinfoList.isEmpty()) {
                return false;
            }
            // When a package declares several launcher activities, the first one returned is used.
            ResolveInfo resolveinfo = resolveinfoList.iterator().next();
            if (resolveinfo != null) {
                String launcherPackageName = resolveinfo.activityInfo.packageName;
                String className = resolveinfo.activityInfo.name;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, and the flag is harmless from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setComponent(new ComponentName(launcherPackageName, className));
                context.startActivity(intent);
                return true;
            }
            return false;
        }
    }
}
