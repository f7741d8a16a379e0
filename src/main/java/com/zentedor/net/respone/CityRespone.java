/*
 * Pairs a city name with a boxed cityId, which may be null.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class CityRespone  extends BaseRespone{
    public String cityName = "";
    public Integer cityId;
}
