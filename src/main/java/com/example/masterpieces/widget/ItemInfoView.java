/*
 * A settings-style row with an icon, a title, a value, a red dot, an arrow and a bottom line,
 * configured from the itemInfo XML attributes. The attribute constructor inflates view_item_info
 * into this layout and keeps the child views, so the setters can update them later.
 */
package com.example.masterpieces.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.masterpieces.R;

public class ItemInfoView extends RelativeLayout {
    private Context context;
    private View view;
    private ImageView iconIv, redDotIv;
    private TextView titleTv, valueTv;

    /**
     * Inflates nothing, so the child view fields stay null; the setters below rely on the
     * attribute constructor.
     */
    public ItemInfoView(Context context) {
        super(context);
        this.context = context;
    }

    public ItemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //获取TypeArray对象
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.itemInfo);

        //获取自定义属性
        String title = typedArray.getString(R.styleable.itemInfo_itemLabel);
        int iconId = typedArray.getResourceId(R.styleable.itemInfo_itemIcon, 0);
        // Line, arrow and start icon default to visible, and a missing icon resource id falls back
        // to 0.
        boolean lineVisible = typedArray.getBoolean(R.styleable.itemInfo_itemShowLine, true);
        boolean arrowVisible = typedArray.getBoolean(R.styleable.itemInfo_itemShowArrow, true);
        boolean iconVisible = typedArray.getBoolean(R.styleable.itemInfo_itemShowStartIcon, true);
        String value = typedArray.getString(R.styleable.itemInfo_itemContent);

        // With attachToRoot true, inflate returns this layout itself, so view is this row, and
        // findViewById on either one searches the same tree.
        view = LayoutInflater.from(context).inflate(R.layout.view_item_info, this, true);

        iconIv = view.findViewById(R.id.iconIv);
        iconIv.setImageResource(iconId);
        iconIv.setVisibility(iconVisible ? VISIBLE : GONE);

        titleTv = view.findViewById(R.id.titleTv);
        titleTv.setText(title);

        // A hidden line or arrow uses INVISIBLE and keeps its space, while the icon and red dot
        // use GONE.
        view.findViewById(R.id.bottom_line).setVisibility(lineVisible ? VISIBLE : INVISIBLE);
        view.findViewById(R.id.arrowIv).setVisibility(arrowVisible ? VISIBLE : View.INVISIBLE);

        redDotIv = view.findViewById(R.id.redDotIv);

        valueTv = findViewById(R.id.valueTv);
        valueTv.setText(value);

        // Recycled only after every attribute has been read.
        typedArray.recycle();
    }

    public void setOnClick(OnClickListener onClick) {
        view.setOnClickListener(onClick);
    }

    public void setRedDotVisible(boolean visible) {
        redDotIv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setValue(String value) {
        valueTv.setText(value);
    }

    public String getValue() {
        return valueTv.getText().toString().trim();
    }
}
