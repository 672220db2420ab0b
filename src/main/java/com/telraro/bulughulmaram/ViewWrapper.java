/*
 * A plain holder that wraps any view, such as the adapter's row frame, for RecyclerView.
 */
package com.telraro.bulughulmaram;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewWrapper<V extends View> extends RecyclerView.ViewHolder {
    public ViewWrapper(V itemView) {
        super(itemView);
    }
}
