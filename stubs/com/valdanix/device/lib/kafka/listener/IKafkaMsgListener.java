/*
 * Stand-in for the maker's Kafka library: receives each consumed record.
 */
package com.valdanix.device.lib.kafka.listener;

import org.apache.kafka.clients.consumer.ConsumerRecord;

public interface IKafkaMsgListener {

    void onMessage(ConsumerRecord<String, String> consumerRecord);
}
