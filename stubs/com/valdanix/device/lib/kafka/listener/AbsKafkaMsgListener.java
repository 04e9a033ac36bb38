/*
 * Stand-in for the maker's Kafka library: hands each record to handleMessage.
 */
package com.valdanix.device.lib.kafka.listener;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbsKafkaMsgListener implements IKafkaMsgListener {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public void onMessage(ConsumerRecord<String, String> consumerRecord) {
        handleMessage(consumerRecord);
    }

    protected abstract boolean handleMessage(ConsumerRecord<String, String> consumerRecord);
}
