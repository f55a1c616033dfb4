/*
 * A GridLayoutManager subclass whose only constructor passes context, span count, orientation and
 * reverse flag straight to the parent, adding no behaviour.
 */
package com.example.masterpieces.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * @ClassName: FullyGridLayoutManager
 * @Description: java类作用描述  图片选择网格布局
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
