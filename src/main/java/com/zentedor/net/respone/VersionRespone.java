/*
 * Holds two VersoinBean objects, currentVersion and newVersion, and both are null until assigned.
 */
package com.zentedor.net.respone;

import com.zentedor.bean.VersoinBean;
import com.zentedor.net.BaseRespone;

public class VersionRespone extends BaseRespone{
    public VersoinBean currentVersion;
    public VersoinBean newVersion;
}
