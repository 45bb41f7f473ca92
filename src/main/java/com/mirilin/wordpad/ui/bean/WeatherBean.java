/*
 * Holds four weather values as plain get/set properties: an image reference, wind and air strings,
 * and an int time. There are no checks or conversions, so a setter stores exactly what it is
 * given; unset strings stay null and the time stays 0.
 */
package com.mirilin.wordpad.ui.bean;

public class WeatherBean {
    private String weatherImage;
    private int weatherTime;
    private String windPower;
    private String airQuality;

    public String getWeatherImage() {
        return weatherImage;
    }

    public void setWeatherImage(String weatherImage) {
        this.weatherImage = weatherImage;
    }

    public int getWeatherTime() {
        return weatherTime;
    }

    public void setWeatherTime(int weatherTime) {
        this.weatherTime = weatherTime;
    }

    public String getWindPower() {
        return windPower;
    }

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }

    public String getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }
}
