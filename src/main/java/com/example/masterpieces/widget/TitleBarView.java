/*
 * Compound title bar inflated from view_titlebar, with a back icon, a centered title and an
 * optional right-hand text option. The two-argument constructor reads the titleView styleable
 * attributes from XML, inflates the layout into this view and applies the text, colors, size, icon
 * and background. The back icon calls the listener set through setOnBackListener, if there is one.
 * Otherwise it finishes the Activity that the view was created with. The setters afterwards change
 * the views found during inflation.
 */
package com.example.masterpieces.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.masterpieces.R;

public class TitleBarView extends RelativeLayout {

    public void setOnBackListener(BackListener backListener){
        this.backListener = backListener;
    }

    /**
     * Read when the back icon is tapped, so it can be set or replaced at any time after
     * construction.
     */
    public BackListener backListener;

    public interface BackListener{
        void onBackListener();
    }

    private Context context;

    private TextView titleTv;

    private TextView rightOptionTv;

    private RelativeLayout rootLayout;

    private ImageView backImage;

    /**
     * Inflates nothing and finds no child views. The setters below rely on the views assigned in
     * the two-argument constructor.
     */
    public TitleBarView(Context context) {
        super(context);
        this.context = context;
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.titleView);

        String title = typedArray.getString(R.styleable.titleView_titleText);

        String optionTitle = typedArray.getString(R.styleable.titleView_titleOptionText);
        int titleTextColor = typedArray.getColor(R.styleable.titleView_titleTextColor, getResources().getColor(R.color.black_1E1811));
        // Read as an integer with a default of 18. TextView.setTextSize with a plain number treats
        // it as sp.
        int titleTextSize = typedArray.getInt(R.styleable.titleView_titleTextSize, 18);


        int backImageRes = typedArray.getResourceId(R.styleable.titleView_titleBackIcon, R.drawable.icon_back);
        // Read as a resource id and resolved with getColor below, so the attribute must point to a
        // color resource. It defaults to transparent.
        int backRoundRectangle = typedArray.getResourceId(R.styleable.titleView_titleBackground, R.color.transparent);
        int optionTextColor = typedArray.getColor(R.styleable.titleView_titleOptionTextColor, getResources().getColor(R.color.black_1E1811));

        View titleBack = LayoutInflater.from(context).inflate(R.layout.view_titlebar, this, true);

        rootLayout = titleBack.findViewById(R.id.include_title_layout);
        rootLayout.setBackgroundColor(getResources().getColor(backRoundRectangle));


        backImage = titleBack.findViewById(R.id.back_iv);
        backImage.setImageResource(backImageRes);
        backImage.setOnClickListener(v -> {

            // With no listener, the context is cast to Activity and finished, so this fallback
            // expects the view to be inflated with an Activity context.
            if(this.backListener == null){
                ((Activity)context).finish();
            }else {
                backListener.onBackListener();
            }

        });

        titleTv = titleBack.findViewById(R.id.title_tv);
        titleTv.setText(title);
        titleTv.setTextColor(titleTextColor);

        titleTv.setTextSize(titleTextSize);
        rightOptionTv = titleBack.findViewById(R.id.tv_right_option);
        rightOptionTv.setTextColor(optionTextColor);
        rightOptionTv.setText(optionTitle);

        // Recycled only after every attribute has been read.
        typedArray.recycle();

    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public TextView getRightOptionTv() {
        return rightOptionTv;
    }

    public void setBackImage(int res) {
        backImage.setImageResource(res);
    }

    /**
     * Takes a resolved color value, unlike setTitleColor, which takes a color resource id.
     */
    public void setBackground(int color) {
        rootLayout.setBackgroundColor(color);
    }

    public void setTitleColor(int id) {
        titleTv.setTextColor(getResources().getColor(id));
    }

}
