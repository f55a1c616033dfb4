/*
 * Lays children out left to right in rows and starts a new row whenever the next child, margins
 * included, would pass the right padding edge. onMeasure walks the visible children to find the
 * widest row and the sum of the row heights. onLayout repeats the same walk with the same wrap
 * test to place each child, so the two passes must stay in step. Both passes skip children marked
 * GONE, and both cast every child's layout params to MarginLayoutParams.
 */
package com.example.masterpieces.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    private static final String TAG = "FlowViewGroup";
    private int spanWidth = 10;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * measure流程分析
     *
     * @param widthMeasureSpec  宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 获取测量模式下的 widthSize heightSize
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // ViewGroup自己的宽高
        int viewGroupWidth = 0;
        int viewGroupHeight;

        // ViewGroup自己的高度
        viewGroupHeight = 0;

        // 一个孩子所在的 行 的宽度
        int lineWidth = 0;
        int lineHeight = 0; // 当前行的高度
        // 所有的孩子的个数
        int childCount = getChildCount();
        // 测量子view
        for (int i = 0; i < childCount; i++) {
            // 1. 获取孩子对象
            View childView = getChildAt(i);
            if (View.GONE == childView.getVisibility()) {
                continue;
            }
            // measureChild passes the parent's specs with this view's padding taken off, so the
            // measured size leaves out the child's margins; they are added just below.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            // 2. 获取孩子的宽高
            // 2.1 获取测量宽高
            // 2.2 获取孩子的 LayoutParams
            // 2.3 获取Margin（上下左右） 累加宽高

            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            int layoutParamsWidth = childWidth + lp.leftMargin + lp.rightMargin;
            int layoutParamsHeight = childHeight + lp.topMargin + lp.bottomMargin;

            // 3. 比较换行情况 获取宽高
            if (lineWidth + layoutParamsWidth > (widthSize - getPaddingLeft() - getPaddingRight())) { //换行   比较    所有行宽   最大的给ViewGroup的宽
                viewGroupWidth = Math.max(viewGroupWidth, lineWidth);
                lineWidth = layoutParamsWidth; // 新的一行
                viewGroupHeight += lineHeight;
                lineHeight = layoutParamsHeight;  // 新的一行的高度
            } else { // 不需要换行
                lineWidth += layoutParamsWidth;
                lineHeight = Math.max(lineHeight, layoutParamsHeight);
            }
        }
        // 处理最后一行: after the loop, so a GONE last child doesn't drop the last row
        viewGroupWidth = Math.max(viewGroupWidth, lineWidth);
        viewGroupHeight += lineHeight;

        // 4. 宽高切记要处理 setPadding
        if (widthMode != MeasureSpec.EXACTLY) { // AT_MOST   有多大要多大
            viewGroupWidth = viewGroupWidth + getPaddingLeft() + getPaddingRight();
        } else { // EXACTLY  精确值  50 100 确切的  、  match_parent
            viewGroupWidth = widthSize;
        }

        if (heightMode != MeasureSpec.EXACTLY) { // AT_MOST   有多大要多大
            viewGroupHeight = viewGroupHeight + getPaddingTop() + getPaddingBottom();
        } else {
            viewGroupHeight = heightSize;
        }

        setMeasuredDimension(viewGroupWidth, viewGroupHeight);
    }

    /**
     * 布局摆放  孩子摆放
     *
     * @param changed 是否改变
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // ViewGroup
        int left = 0 + getPaddingLeft();
        int top = 0 + getPaddingTop();
        // The wrap limit is the right padding edge, which matches the measure pass testing
        // lineWidth against the width minus both paddings.
        int right = getWidth() - getPaddingRight();
        int bottom = 0;
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (View.GONE == childView.getVisibility()) {
                continue;
            }
            // 孩子的宽高
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            int layoutParamsWidth = childWidth + lp.leftMargin + lp.rightMargin;
            int layoutParamsHeight = childHeight + lp.topMargin + lp.bottomMargin;


            // bottom holds the tallest child of the finished row, margins included, so adding it
            // to top moves down exactly one row height.
            if (left + layoutParamsWidth > right) {  // 需要换行
                left = getPaddingLeft();   //第二行
                top += bottom; // 每一行的最上面

                // 当前是新的一行
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                int cr = cl + childWidth;
                int cb = ct + childHeight;
                childView.layout(cl, ct, cr, cb);
                left += layoutParamsWidth; // 第二行 左顶点的位置
                bottom = layoutParamsHeight;  // 最下面

            } else {
                // 左上右下
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                int cr = cl + childWidth;
                int cb = ct + childHeight;
                childView.layout(cl, ct, cr, cb);

                // left已经为第二个孩子占好位置
                left += layoutParamsWidth;  // 每一行的左顶点
                // 找到一行中最高的子view的高度
                bottom = Math.max(bottom, layoutParamsHeight);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

}
