/*
 * Shows one image full screen with zoom. initData reads the URL from the "headUrl" extra, which
 * the client detail screen sets, and loads it with Glide into a PhotoView; the back button
 * finishes the activity.
 */
package com.zenmevia.servicemoneynew.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;

public class PhotoLargeActivity extends Screen {

    private PhotoView pv;
    private PhotoViewAttacher mAttacher;
    private String headUrl;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_photo_large);
        pv = (PhotoView) findViewById(R.id.pv);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        headUrl = getIntent().getStringExtra("headUrl");
        // If loading fails, a toast asks the user to check the network and Glide falls back to
        // R.mipmap.guai.
        Glide.with(PhotoLargeActivity.this).load(headUrl).error(R.mipmap.guai).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                App.showToast("加载头像失败，请检查网络后重试");
                // Returning false in either callback lets Glide carry on and set the error image
                // or the loaded drawable itself.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The zoom attacher is created only once an image has loaded, with scale levels of
                // 1x minimum, 5x medium and 10x maximum.
                mAttacher = new PhotoViewAttacher(pv);
                mAttacher.setScaleLevels(1.0f, 5.0f, 10.0f);
                return false;
            }
        }).into(pv);
    }
}
