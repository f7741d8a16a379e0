package com.zentedor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.activity.TencentX5WebviewActivity;
import com.zentedor.net.respone.BJTeacherRespone;
import com.zentedor.widget.cardview.CardHandler;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Builds one card view per teacher entry. Each call inflates a fresh layout and loads the show
 * picture with centre crop. It fills the name, introduction, price and a split position counter.
 * The card's button area opens the entry's detail page in the in-app web view. The handler has no
 * fields, and its Parcelable methods write nothing.
 */
@SuppressLint("ParcelCreator")
public class BJHandler implements CardHandler<BJTeacherRespone> {


    @Override
    public View onBind(Context context, BJTeacherRespone data, int position, int itemCount) {
        // No view is reused; every call inflates a new layout with no parent.
        View view=View.inflate(context, R.layout.item_bj,null);

        RoundedImageView imageView_bg=view.findViewById(R.id.img_bg);
        TextView size=view.findViewById(R.id.text_size);
        TextView positionText=view.findViewById(R.id.text_position);
        TextView content=view.findViewById(R.id.text_context);
        TextView money=view.findViewById(R.id.text_money);
        TextView name=view.findViewById(R.id.text_name);
     ConstraintLayout constraintLayout=view.findViewById(R.id.btn_layout);

        imageView_bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(data.masterShowPicUrl)
                .into(imageView_bg);

        // The counter is split across two views, so position 2 with size 5 shows "2" and "/5".
        size.setText("/"+data.size);
        positionText.setText(""+position);
        name.setText(data.masterName);
        content.setText(data.masterIntroduction);
        money.setText(data.priceStr);

        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is a fixed prefix followed by the teacher's name, and context and data
                // are captured for the tap.
                TencentX5WebviewActivity.startPHWebActivity(context,data.h5DetailUrl,"京城名师·"+data.masterName);
            }
        });
        return view;
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
