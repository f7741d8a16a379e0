/*
 * Groups two lists, one of FoodBean and one of FoodSuperBean, and both are null until assigned.
 */
package com.zentedor.net.respone;

import com.zentedor.bean.FoodBean;
import com.zentedor.bean.FoodSuperBean;
import com.zentedor.net.BaseRespone;

import java.util.List;

public class FootRespone extends BaseRespone{
    public List<FoodBean> foodList;
    public List<FoodSuperBean> restaurantList;
}
