/*
 * Stand-in for the maker's Kafka library: publishes a record.
 */
package com.valdanix.device.lib.kafka.service;

public interface IProduceService {

    boolean syncPublishMessage(String topic, String key, String msg) throws Exception;
}
