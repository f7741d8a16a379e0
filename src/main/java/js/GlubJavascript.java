/*
 * Serves as a bridge that JavaScript in a WebView calls with a JSON string. Gson turns the string
 * into an H5Bean, and its type field picks which activity to open, with the data id passed as an
 * extra. Any exception is caught and printed, so the page is never told about a failure, such as
 * malformed JSON or a missing data object.
 */
package js;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.zentedor.activity.GirlDetailsActivity;
import com.zentedor.activity.PayActivity;
import com.zentedor.activity.RankingGirlActivity;
import com.zentedor.activity.VipActivity;
import com.zentedor.bean.H5Bean;
import com.zentedor.common.Commonconst;
import com.zentedor.utils.LogUtils;
import com.google.gson.Gson;

public class GlubJavascript {
    private Context mContext;

    public GlubJavascript(Context context) {
        mContext = context;
    }

    @JavascriptInterface
    public void toOtherController(String json) {
        try {
            LogUtils.e("mtId\uff1a", "" + json);
            H5Bean h5Bean = new Gson().fromJson(json, H5Bean.class);
            // Only types 101, 102, 103 and 3 are acted on. Type 3 only logs the id, and any other
            // type does nothing.
            switch (h5Bean.getType()) {
                case 101:
                    Intent intent2 = new Intent(mContext, GirlDetailsActivity.class);
                    intent2.putExtra("GIRLID", h5Bean.getData().getId());
                    mContext.startActivity(intent2);

                    break;
                // VIP中心
                case 102:
                    // An id of "0" opens VipActivity. Any other id starts PayActivity with
                    // ISALIPAY set to IS_NETPAY, vipCard set to 1 and the id as mtId.
                    if (h5Bean.getData().getId().equals("0")) {
                        Intent intent = new Intent(mContext, VipActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        //发起支付
                        Intent payIntent = new Intent(mContext, PayActivity.class);
                        payIntent.putExtra("ISALIPAY", Commonconst.IS_NETPAY);
                        payIntent.putExtra("vipCard", 1);
                        payIntent.putExtra("mtId", h5Bean.getData().getId());
                        mContext.startActivity(payIntent);
                    }

                    break;
                //排行榜
                case 103:
                    Intent intent3 = new Intent(mContext, RankingGirlActivity.class);
                    // The id must be numeric, so "2" becomes 2. A value like "abc" throws
                    // NumberFormatException, which the catch below swallows, and no screen opens.
                    intent3.putExtra("type", Integer.parseInt(h5Bean.getData().getId()));
                    mContext.startActivity(intent3);
                    break;

                case 3:
                    LogUtils.e("mtId\uff1agetId", "" + h5Bean.getData().getId());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
