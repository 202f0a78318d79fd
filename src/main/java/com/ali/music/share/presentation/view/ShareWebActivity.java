/*
 * Shows a web page: onCreate sets the layout and the page slide animations, then launches a web
 * fragment for the EXTRA_URL extra as the root fragment.
 */
package com.ali.music.share.presentation.view;

import android.os.Bundle;

import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.utils.ShareConstants;
import com.ali.music.uiframework.BaseActivity;
import com.ali.music.utils.StringUtils;
import com.ali.music.web.WebManager;

public class ShareWebActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_activity_web);
        setLaunchFragmentAttr(R.id.main_content, R.anim.page_slide_in_right,
                R.anim.page_slide_out_right);

        final String url = getIntent().getStringExtra(ShareConstants.EXTRA_URL);
        // A missing or empty URL leaves the content area empty instead of loading a page.
        if(!StringUtils.isEmpty(url)) {
            launchRootFragment(WebManager.getWebFragment(url));
        }
    }
}
