/*
 * Two static helpers apply a drawable resource id to a view, as its image or as its background.
 */
package com.ixlalin.tasker.util;

import android.view.View;
import android.widget.ImageView;

public class BindingAdapters {

    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    public static void setBackgroundResource(View view, int resource) {
        view.setBackgroundResource(resource);
    }
}
