/*
 * Binds an OrderDetailsActivity to its layout. The constructor finds each required view by id
 * under a root view, casts it to the field's type and stores it in the activity's field. Five
 * views also get debounced click listeners that forward to the activity's onViewClicked, and those
 * views are kept here as well. unbind then undoes both steps, and it may only run once. The views
 * must already be in the hierarchy when the constructor runs, because a missing required id
 * throws.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while it is bound; unbind sets it to null, and a null here means the
     * bindings are already cleared.
     */
    private OrderDetailsActivity target;

    /**
     * These five fields keep the exact views that received listeners, apart from the activity's
     * fields, so unbind can still detach the listeners after those fields are nulled.
     */
    private View imgBackView;
    private View orderPhoneView;
    private View btnOderAcceptView;
    private View btnOderRefuseView;
    private View btnOderView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole window
     * hierarchy and not only inside the content layout.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Bindings are assigned one by one, so if a lookup or cast throws partway, the fields bound
     * before it stay set and later ones stay null.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, so one lookup serves the cast, the
        // stored reference and the listener.
        View view;
        // The description string is used only to build the exception message when the id is not
        // found.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Suppresses rapid repeated clicks before doClick runs, so a quick double tap does not
        // call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onViewClicked, which must tell them apart by
                // the id of the view it is given.
                target.onViewClicked(p0);
            }
        });
        target.paySucessTitle = Utils.findRequiredViewAsType(source, R.id.pay_sucess_title, "field 'paySucessTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.OrderType = Utils.findRequiredViewAsType(source, R.id._order_type, "field 'OrderType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.OrderTime = Utils.findRequiredViewAsType(source, R.id._order_time, "field 'OrderTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.OrderMoney = Utils.findRequiredViewAsType(source, R.id._order_money, "field 'OrderMoney'", TextView.class);
        // Bound as a plain View with no cast, so any view class is accepted for this id, as with
        // twoView below.
        target.fireView = Utils.findRequiredView(source, R.id.fire_view, "field 'fireView'");
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.orderUser = Utils.findRequiredViewAsType(source, R.id.order_user, "field 'orderUser'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_phone, "field 'orderPhone' and method 'onViewClicked'");
        target.orderPhone = Utils.castView(view, R.id.order_phone, "field 'orderPhone'", TextView.class);
        orderPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.orderIdNum = Utils.findRequiredViewAsType(source, R.id.order_id_num, "field 'orderIdNum'", TextView.class);
        target.twoView = Utils.findRequiredView(source, R.id.two_view, "field 'twoView'");
        target.tvTao = Utils.findRequiredViewAsType(source, R.id.tv_tao, "field 'tvTao'", TextView.class);
        target.orderTao = Utils.findRequiredViewAsType(source, R.id.order_tao, "field 'orderTao'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.orderContent = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'orderContent'", TextView.class);
        target.tvPing = Utils.findRequiredViewAsType(source, R.id.tv_ping, "field 'tvPing'", TextView.class);
        target.orderPing = Utils.findRequiredViewAsType(source, R.id.order_ping, "field 'orderPing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_oder_accept, "field 'btnOderAccept' and method 'onViewClicked'");
        target.btnOderAccept = Utils.castView(view, R.id.btn_oder_accept, "field 'btnOderAccept'", TextView.class);
        btnOderAcceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_oder_refuse, "field 'btnOderRefuse' and method 'onViewClicked'");
        target.btnOderRefuse = Utils.castView(view, R.id.btn_oder_refuse, "field 'btnOderRefuse'", TextView.class);
        btnOderRefuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutCoach = Utils.findRequiredViewAsType(source, R.id.layout_coach, "field 'layoutCoach'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_oder, "field 'btnOder' and method 'onViewClicked'");
        target.btnOder = Utils.castView(view, R.id.btn_oder, "field 'btnOder'", TextView.class);
        btnOderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.paySucessTitle = null;
        target.tvType = null;
        target.OrderType = null;
        target.tvTime = null;
        target.OrderTime = null;
        target.tvMoney = null;
        target.OrderMoney = null;
        target.fireView = null;
        target.tvUser = null;
        target.orderUser = null;
        target.tvPhone = null;
        target.orderPhone = null;
        target.tvId = null;
        target.orderIdNum = null;
        target.twoView = null;
        target.tvTao = null;
        target.orderTao = null;
        target.tvContent = null;
        target.orderContent = null;
        target.tvPing = null;
        target.orderPing = null;
        target.btnOderAccept = null;
        target.btnOderRefuse = null;
        target.layoutCoach = null;
        target.btnOder = null;

        // Each listener captures the final target parameter, so clearing the listeners ends the
        // path from the views back to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        orderPhoneView.setOnClickListener(null);
        orderPhoneView = null;
        btnOderAcceptView.setOnClickListener(null);
        btnOderAcceptView = null;
        btnOderRefuseView.setOnClickListener(null);
        btnOderRefuseView = null;
        btnOderView.setOnClickListener(null);
        btnOderView = null;
    }
}
