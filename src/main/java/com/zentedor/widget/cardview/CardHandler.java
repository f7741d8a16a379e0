package com.zentedor.widget.cardview;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

/**
 * Builds the view of one card. position is the card's place in the deck and itemCount the
 * number of cards.
 */
public interface CardHandler<T> extends Parcelable {
    View onBind(Context context, T data, int position, int itemCount);
}
