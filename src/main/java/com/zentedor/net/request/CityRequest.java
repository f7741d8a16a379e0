/*
 * Carries no fields; its only constructor takes no arguments and does nothing.
 */
package com.zentedor.net.request;

public class CityRequest {

    public CityRequest(){
    }
}
