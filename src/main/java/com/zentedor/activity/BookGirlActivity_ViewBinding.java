/*
 * Connects BookGirlActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each required view by id and stores it in the activity field. It routes
 * clicks on the back image, the time text and the book button to onViewClicked. unbind reverses
 * this once: it clears the activity's fields and detaches the three listeners.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

public class BookGirlActivity_ViewBinding implements Unbinder {
  private BookGirlActivity target;

  /**
   * These view references are kept so that unbind can still detach the click listeners after the
   * target's fields are cleared.
   */
  private View imgBackView;
  private View bookTimeView;
  private View btnBookView;

  /**
   * Binds against the window's decor view, so every id is looked up in the activity's whole view
   * tree.
   */
  @UiThread
  public BookGirlActivity_ViewBinding(BookGirlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookGirlActivity_ViewBinding(final BookGirlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field in this description, when
    // the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, then passes the view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.followsTitle = Utils.findRequiredViewAsType(source, R.id.follows_title, "field 'followsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.book_time, "field 'bookTime' and method 'onViewClicked'");
    target.bookTime = Utils.castView(view, R.id.book_time, "field 'bookTime'", TextView.class);
    bookTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBookName = Utils.findRequiredViewAsType(source, R.id.et_book_name, "field 'etBookName'", EditText.class);
    target.etBookPhone = Utils.findRequiredViewAsType(source, R.id.et_book_phone, "field 'etBookPhone'", EditText.class);
    target.etBookAds = Utils.findRequiredViewAsType(source, R.id.et_book_ads, "field 'etBookAds'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'btnBook' and method 'onViewClicked'");
    target.btnBook = Utils.castView(view, R.id.btn_book, "field 'btnBook'", TextView.class);
    btnBookView = view;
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
    BookGirlActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.followsTitle = null;
    target.bookTime = null;
    target.etBookName = null;
    target.etBookPhone = null;
    target.etBookAds = null;
    target.etMessage = null;
    target.btnBook = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    bookTimeView.setOnClickListener(null);
    bookTimeView = null;
    btnBookView.setOnClickListener(null);
    btnBookView = null;
  }
}
