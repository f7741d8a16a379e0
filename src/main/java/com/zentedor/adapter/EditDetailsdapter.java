/*
 * Drives an editable photo grid from two parallel lists. list holds UserImagBean entries whose
 * picUrl is shown, and beans holds GirlDetalisBean entries whose isCheck flag hides or shows an
 * overlay at the same index. At exactly nine photos each row shows the photo at its own position;
 * otherwise row 0 is an add tile and row p shows photo p - 1. Callers register separate listeners
 * for tapping a photo, tapping the add tile, long-pressing and deleting, and turn delete buttons
 * on with setEditMode. RemoveData and notifyData change the lists in place and redraw every row.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.bean.GirlDetalisBean;
import com.zentedor.bean.UserImagBean;
import com.zentedor.utils.LogUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EditDetailsdapter extends RecyclerView.Adapter<EditDetailsdapter.GirlHodler> {

    /**
     * Must hold at least as many entries as list, since binding reads beans at the same index it
     * reads from list.
     */
    private List<GirlDetalisBean> beans;
    private ItemClickListener itemClickListener;
    private ItemClickListener delClickListener;
    private ItemClickListener addClickListener;
    private Context mContext;
    private OnLongClickListener onLongClickListener;
    /**
     * Photo list; its size alone sets the row count and whether the add tile appears.
     */
    private List<UserImagBean> list;
    /**
     * Read during binding to choose btn_delete visibility on photo rows; changed through
     * setEditMode, whose full redraw lets every visible row pick it up.
     */
    private boolean isEdit;

    public void setEditMode(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * 删除数据
     *
     * @param index
     */
    public void RemoveData(int index) {
        // Removes index from both lists to keep them in step. It is a photo index, as passed to
        // delClickListener, not a row position. The full redraw rebinds every row, so the
        // positions captured in click handlers match the new order.
        list.remove(index);
        beans.remove(index);
        notifyDataSetChanged();
    }

    public EditDetailsdapter(Context mContext, List<GirlDetalisBean> beans, List<UserImagBean> list) {
        this.mContext = mContext;
        this.beans = beans;
        this.list = list;

    }

    @NonNull
    @Override
    public GirlHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_edit_details, parent, false);
        return new GirlHodler(v);
    }

    @Override
    public void onBindViewHolder(@NonNull GirlHodler hodler, final int position) {
        // A recycled holder may have shown a photo: the add tile takes no long press.
        hodler.details_img_s.setOnLongClickListener(null);

        // with 9 images the "add" tile is hidden; otherwise it takes position 0
        if (list.size() == 9) {
            // In the full grid, a position maps straight to both lists, so the callbacks below
            // receive the row position itself.
            final GirlDetalisBean detalisBean = beans.get(position);
            // isCheck true hides bg_view and false shows it over the photo; both branches set it,
            // so a recycled row keeps no overlay from before.
            if (detalisBean.isCheck) {
                hodler.bg_view.setVisibility(View.GONE);
            } else {
                hodler.bg_view.setVisibility(View.VISIBLE);
            }
            UserImagBean image = list.get(position);
            LogUtils.d("当前条目下标：", detalisBean.isCheck + "=" + image.picUrl);
            // Appends a fixed query string to picUrl before loading; the other branch loads picUrl
            // unchanged.
            Glide.with(mContext).load(image.picUrl + "?x-oss-process=image/resize,m_lfit,h_223,w_196").into(hodler.details_img_s);
            // In this branch the delete button's visibility and handler are set only inside this
            // block, so they follow whether a long-press listener was registered.
            if (onLongClickListener != null) {
                hodler.details_img_s.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        onLongClickListener.onLOng(position, view);
                        return true;
                    }
                });
                if (isEdit) {
                    hodler.btn_delete.setVisibility(View.VISIBLE);
                } else {
                    hodler.btn_delete.setVisibility(View.GONE);
                }
                if (delClickListener != null) {
                    hodler.btn_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delClickListener.set(position);
                        }
                    });
                }
            }
            if (itemClickListener != null) {
                hodler.details_img_s.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.set(position);
                    }
                });
            }
        } else {
            // Add tile: the delete button and overlay are hidden and the add icon is loaded
            // through Glide, replacing any photo this recycled view showed before.
            if (position == 0) {
                hodler.btn_delete.setVisibility(View.GONE);
                hodler.bg_view.setVisibility(View.GONE);
                Glide.with(mContext).load(R.mipmap.icon_add_girl).into(hodler.details_img_s);

                if (addClickListener != null) {
                    hodler.details_img_s.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addClickListener.set(position);
                        }
                    });
                }

            } else {
                // Row p shows photo p - 1: with 3 photos, row 3 reads beans and list at index 2.
                final GirlDetalisBean detalisBean = beans.get(position - 1);
                LogUtils.d("当前条目下标：", detalisBean.isCheck + "");
                if (detalisBean.isCheck) {
                    hodler.bg_view.setVisibility(View.GONE);
                } else {
                    hodler.bg_view.setVisibility(View.VISIBLE);
                }
                if (itemClickListener != null) {
                    hodler.details_img_s.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Item, long-press and delete callbacks receive the photo index
                            // (position - 1), not the row.
                            itemClickListener.set(position - 1);
                        }
                    });
                }
                LogUtils.d("当前条目下标：", String.valueOf(list.get(position - 1)));
                Glide.with(mContext).load(list.get(position - 1).picUrl).into(hodler.details_img_s);
                if (onLongClickListener != null) {
                    hodler.details_img_s.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            onLongClickListener.onLOng(position - 1, view);
                            return true;
                        }
                    });
                }
                // Delete visibility follows isEdit on every bind, so the full redraw from
                // setEditMode updates all photo rows.
                if (isEdit) {
                    hodler.btn_delete.setVisibility(View.VISIBLE);
                } else {
                    hodler.btn_delete.setVisibility(View.GONE);
                }
                if (delClickListener != null) {
                    hodler.btn_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delClickListener.set(position - 1);
                        }
                    });
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // With 3 photos the grid has 4 rows, the add tile plus photos 0 to 2; at 9 photos it has 9
        // rows and no add tile.
        if (list.size() == 9) {
            return list.size();
        } else {
            return list.size() + 1;
        }

    }

    /**
     * Returns the photo count, which is one less than getItemCount whenever the add tile is shown.
     */
    public int size() {
        return list.size();
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Copies the given beans into the list already held, using clear and addAll, so the adapter
     * keeps the same list object; null leaves beans unchanged but still redraws.
     */
    public void notifyData(List<GirlDetalisBean> beans) {
        if (beans != null) {
            this.beans.clear();
            this.beans.addAll(beans);
        }
        notifyDataSetChanged();
    }

    /**
     * The listener receives a photo index; a handler that calls RemoveData with it removes the
     * matching entry from both lists.
     */
    public void setDelClickListener(ItemClickListener listener) {
        this.delClickListener = listener;
    }

    public void addImgClickListener(ItemClickListener listener) {
        this.addClickListener = listener;
    }


    /**
     * Like the other listeners, it is read at bind time, so it must be set before rows bind or be
     * followed by a redraw.
     */
    public void setLongClickLisrener(OnLongClickListener listener) {
        this.onLongClickListener = listener;
    }

    public interface OnLongClickListener {
        void onLOng(int position, View view);

    }

    public interface ItemClickListener {
        void set(int position);
    }

    /**
     * Holds the photo, the delete button drawn over it and the bg_view overlay toggled by isCheck.
     */
    public static class GirlHodler extends RecyclerView.ViewHolder {
        private RoundedImageView details_img_s;
        private RoundedImageView btn_delete;
        private View bg_view;

        public GirlHodler(View itemView) {
            super(itemView);
            details_img_s = itemView.findViewById(R.id.details_img_s);
            bg_view = itemView.findViewById(R.id.bg_view);
            btn_delete = itemView.findViewById(R.id.btn_delete);
        }
    }
}
