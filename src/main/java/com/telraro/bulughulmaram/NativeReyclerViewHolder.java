/*
 * A row view that inflates item_list into itself and keeps the title TextView and icon ImageView,
 * so the adapter can set text and click listeners without a lookup on each bind.
 */
package com.telraro.bulughulmaram;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class NativeReyclerViewHolder extends FrameLayout {
    TextView tv1, tv2;
    ImageView imageView;
    public NativeReyclerViewHolder(@NonNull Context context) {
        super(context);
        // Passing this as the root attaches the layout's views inside this frame.
        inflate(context, R.layout.item_list, this);
        tv1 =  findViewById(R.id.daftar_judul);
        this.imageView = findViewById(R.id.daftar_icon);
    }

    public TextView getText() {
        return tv1;
    }
    public ImageView getImage(){
        return imageView;
    }


}
