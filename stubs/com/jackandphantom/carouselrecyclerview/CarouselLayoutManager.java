// Stand-in for the carousel recyclerview library's layout manager (the library is not served):
// only the scroll offset that CarouselAnimationListener writes.
package com.jackandphantom.carouselrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public int a;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
