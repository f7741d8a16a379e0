/*
 * Carries one city name as an event; GirlFragment.onEvent puts it on the city button.
 */
package com.zentedor.eventbus;

public class CitysEventBus {
    
    private String cityName;

    public CitysEventBus(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
