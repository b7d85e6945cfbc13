/*
 * A plain ImageView subclass for the user's head image, with just the constructor that layout
 * inflation calls.
 */
package com.elvatia.start.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 用户头像
 */
public class HeadImageView extends ImageView {

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
