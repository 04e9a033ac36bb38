/*
 * Holds one GPS record that DataListener fills from an incoming message's params and DataProducer
 * writes out as JSON, using guid as the outgoing key. Getters and setters follow JavaBean naming,
 * so both the name-based population and the JSON output reach each field through them.
 */
package com.valdanix.kafka.to.kafka.dto;

/**
 * The time fields are boxed Long and stay null when a message leaves them out, while the primitive
 * fields default to 0, 0.0 or false, so a missing value there cannot be told apart from a real
 * zero or false.
 */
public class KafkaGpsData {
    /**
     * 事件发生时间
     */
    private Long occurTime;

    /**
     * 数据产生时间
     */
    private Long createTime;

    /**
     * 唯一标识
     */
    private String guid;

    /**
     * Gps时间
     */
    private Long gpsTime;

    /**
     * 定位是否有效
     */
    private boolean gpsValid;

    /**
     * Has no description of its own; being an int, it reads 0 whenever the incoming params do not
     * set it.
     */
    private int gpsCount;

    /**
     * 经度，东为正，西为负
     */
    private double gpsLongitude;

    /**
     * 纬度，北为正，南为负
     */
    private double gpsLatitude;

    /**
     * 速度
     */
    private float gpsSpeed;

    /**
     * 方向。北为0度，顺时针
     */
    private float gpsDirection;

    /**
     * 海拔
     */
    private float gpsAltitude;

    /**
     * GPS自定义里程
     */
    private float gpsMileage;

    /**
     * 点火状态
     */
    private boolean ignitionStatus;

    /**
     * 开关量输入状态0
     */
    private boolean switching0;

    /**
     * 开关量输入状态1
     */
    private boolean switching1;

    /**
     * 开关量输入状态2
     */
    private boolean switching2;

    /**
     * 开关量输入状态3
     */
    private boolean switching3;

    public Long getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(Long occurTime) {
        this.occurTime = occurTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * DataProducer sends this value as the Kafka record key, so records with equal guids share a
     * key, and the key is null if guid was never populated.
     */
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Long getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(Long gpsTime) {
        this.gpsTime = gpsTime;
    }

    /**
     * Primitive booleans use the "is" getter prefix, so the bean property is named gpsValid rather
     * than isGpsValid, which keeps it matching the setter below.
     */
    public boolean isGpsValid() {
        return gpsValid;
    }

    public void setGpsValid(boolean gpsValid) {
        this.gpsValid = gpsValid;
    }

    public int getGpsCount() {
        return gpsCount;
    }

    public void setGpsCount(int gpsCount) {
        this.gpsCount = gpsCount;
    }

    /**
     * Coordinates are doubles because a float holds only about seven significant digits, which
     * would not keep a value like 116.397128 to all six decimals.
     */
    public double getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public double getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    /**
     * Speed, direction, altitude and mileage are floats, so they keep roughly seven significant
     * digits.
     */
    public float getGpsSpeed() {
        return gpsSpeed;
    }

    public void setGpsSpeed(float gpsSpeed) {
        this.gpsSpeed = gpsSpeed;
    }

    public float getGpsDirection() {
        return gpsDirection;
    }

    public void setGpsDirection(float gpsDirection) {
        this.gpsDirection = gpsDirection;
    }

    public float getGpsAltitude() {
        return gpsAltitude;
    }

    public void setGpsAltitude(float gpsAltitude) {
        this.gpsAltitude = gpsAltitude;
    }

    public float getGpsMileage() {
        return gpsMileage;
    }

    public void setGpsMileage(float gpsMileage) {
        this.gpsMileage = gpsMileage;
    }

    public boolean isIgnitionStatus() {
        return ignitionStatus;
    }

    public void setIgnitionStatus(boolean ignitionStatus) {
        this.ignitionStatus = ignitionStatus;
    }

    public boolean isSwitching0() {
        return switching0;
    }

    public void setSwitching0(boolean switching0) {
        this.switching0 = switching0;
    }

    public boolean isSwitching1() {
        return switching1;
    }

    public void setSwitching1(boolean switching1) {
        this.switching1 = switching1;
    }

    public boolean isSwitching2() {
        return switching2;
    }

    public void setSwitching2(boolean switching2) {
        this.switching2 = switching2;
    }

    public boolean isSwitching3() {
        return switching3;
    }

    public void setSwitching3(boolean switching3) {
        this.switching3 = switching3;
    }
}
