/*
 * Activity base that remembers a container id and two animations, then shows a fragment in that
 * container with them.
 */
package com.ali.music.uiframework;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * 页面基类：把根 Fragment 放进指定的容器，带进出动画
 */
public class BaseActivity extends FragmentActivity {
    private int mContainerId;
    private int mEnterAnim;
    private int mExitAnim;

    public void setLaunchFragmentAttr(int containerId, int enterAnim, int exitAnim) {
        mContainerId = containerId;
        mEnterAnim = enterAnim;
        mExitAnim = exitAnim;
    }

    /**
     * setLaunchFragmentAttr must have run first, and the container must be in the content view.
     */
    public void launchRootFragment(Fragment fragment) {
        // replace removes whatever fragment sits in the container; the commit runs later, and
        // committing after the state is saved throws.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(mEnterAnim, mExitAnim)
                .replace(mContainerId, fragment)
                .commit();
    }
}
