/*
 * Shows a grid of up to nine picked images with a leading add tile. While fewer than nine are
 * held, adapter position 0 is the add tile and position p shows image p-1. At exactly nine the add
 * tile is dropped and positions map straight to images. Add-tile taps, delete taps and long
 * presses go to listeners the caller sets, and the last two receive image indexes rather than
 * adapter positions. The list is held by reference, so the caller's own changes show only after a
 * notify call.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.LogUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AddImgAdapter extends RecyclerView.Adapter<AddImgAdapter.MsgHodler> {
    private Context mContext;
    private ItemClickListener itemClickListener, delClickListener;
    private List<String> imgUrl;
    /**
     * When true, each image tile shows its delete button; the add tile never does.
     */
    private boolean isEdit;

    private OnLongClickListener onLongClickListener;

    public AddImgAdapter(Context context, List<String> imgUrl) {
        this.mContext = context;
        this.imgUrl = imgUrl;

    }

    public void setEditMode(boolean edit) {
        this.isEdit = edit;
        // Rebinds every row so the delete buttons appear or hide together.
        notifyDataSetChanged();
    }

    /**
     * index is an image index, as handed to the delete listener, and one outside the list makes
     * List.remove throw. Dropping below nine brings the add tile back through getItemCount.
     */
    public void RemoveData(int index) {
        imgUrl.remove(index);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MsgHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_img, parent, false);
        return new MsgHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MsgHodler holder, final int position) {
        // Three tiles fit per row in the window width minus 60dp. At 1080px wide and density 3
        // this gives (1080 - 180) / 3 = 300px.
        int tileWidth = (CommonUtils.getWindowsWidth(mContext) - CommonUtils.dip2px(mContext, 60)) / 3;
        LogUtils.e("onBindViewHolder", holder.add_img.getWidth() + "====" + tileWidth);
        // Height is width / 0.85 truncated, so a 300px tile is 352px tall.
        CommonUtils.setViewSize(holder.add_img, tileWidth, (int) (tileWidth / 0.85), 0, CommonUtils.dip2px(mContext, 0), 0, CommonUtils.dip2px(mContext, 0));
        // A recycled holder may have been the add tile or an image: drop its old tile listeners.
        holder.add_img.setOnClickListener(null);
        holder.add_img.setOnLongClickListener(null);

        // Nine images fill the grid with no add tile, so position equals image index.
        if (imgUrl.size() == 9) {
            Glide.with(mContext).load(imgUrl.get(position)).into(holder.add_img);
            // Listeners are attached only if set before binding; setting one later affects only
            // rows bound after that. Long press and delete report the image index.
            if (onLongClickListener != null) {
                holder.add_img.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        onLongClickListener.onLOng(position, view);
                        return true;
                    }
                });
            }

            if (isEdit) {
                holder.btn_delete.setVisibility(View.VISIBLE);
            } else {
                holder.btn_delete.setVisibility(View.GONE);
            }
            if (delClickListener != null) {
                holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delClickListener.set(position);
                    }
                });
            }
        } else if (position == 0) {
            // The delete button is hidden here because a recycled image holder may still show it.
            holder.btn_delete.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.icon_add_girl).into(holder.add_img);
            if (itemClickListener != null) {
                holder.add_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.set(position);
                    }
                });
            }

        } else {
            // Shifted by one for the add tile at position 0, so position 3 shows image 2.
            Glide.with(mContext).load(imgUrl.get(position - 1)).into(holder.add_img);
            if (onLongClickListener != null) {
                holder.add_img.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        onLongClickListener.onLOng(position - 1, view);
                        return true;
                    }
                });
            }

            if (isEdit) {
                holder.btn_delete.setVisibility(View.VISIBLE);
            } else {
                holder.btn_delete.setVisibility(View.GONE);
            }

            if (delClickListener != null) {
                holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delClickListener.set(position - 1);
                    }
                });

            }

        }
    }

    @Override
    public int getItemCount() {
        LogUtils.e("选中图片大小", imgUrl.size() + "");
        // Nine images give nine rows. Any other count adds one row for the add tile, so an empty
        // list still shows one tile.
        if (imgUrl.size() == 9) {
            return imgUrl.size();
        } else {
            return imgUrl.size() + 1;
        }

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDelClickListener(ItemClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }

    public void setLongClickLisrener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * Receives the image index and the pressed view.
     */
    public interface OnLongClickListener {
        public void onLOng(int position, View view);
    }

    /**
     * Used by the add tile, which reports adapter position 0, and by the delete button, which
     * reports an image index.
     */
    public interface ItemClickListener {
        public void set(int position);
    }

    public static class MsgHodler extends RecyclerView.ViewHolder {
        private RoundedImageView add_img;
        private ImageView btn_delete;

        public MsgHodler(View itemView) {
            super(itemView);
            add_img = itemView.findViewById(R.id.add_img);
            btn_delete = itemView.findViewById(R.id.btn_delete);

        }
    }
}
