/*
 * Shows one image of the photo browser: newInstance stores the image path in the fragment's
 * arguments, and initView reads it back and has Glide load it into the layout's ImageView, showing
 * a placeholder until it arrives.
 */
package com.zenrolin.bluelagoon.img;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BaseFragment;

/**
 * One page of the photo browser: the image at the given path on the image host, as the
 * thumbnails load it.
 */
public class ImageFragment extends BaseFragment {
    private static final String IMAGE_URL = "image";

    public static ImageFragment newInstance(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initView() {
        super.initView();
        ImageView ivImage = getView().findViewById(R.id.iv_image);
        // The argument is appended directly to the host prefix, so it must be a path starting with
        // "/"; a missing argument becomes the text "null".
        Glide.with(this).load("http://images.example" + getArguments().getString(IMAGE_URL))
                .apply(new RequestOptions().placeholder(R.mipmap.load_default_img)).into(ivImage);
    }
}
