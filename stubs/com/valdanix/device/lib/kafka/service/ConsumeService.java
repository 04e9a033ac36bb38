/*
 * Stand-in for the maker's Kafka library: one KafkaConsumer per
 * subscription, polled on its own thread named after the consumer, each record handed to the listener.
 */
package com.valdanix.device.lib.kafka.service;

import com.valdanix.device.lib.kafka.config.ConsumerProperties;
import com.valdanix.device.lib.kafka.listener.IKafkaMsgListener;

import java.time.Duration;
import java.util.List;
import java.util.Properties;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConsumeService implements IConsumeService {

    private static final Logger LOGGER = LoggerFactory.getLogger(ConsumeService.class);

    @Autowired
    private ConsumerProperties consumerProperties;

    @Override
    public void subscribeMessage(List<String> topics, String groupId, String consumerName, IKafkaMsgListener listener) {
        Properties props = new Properties();
        props.put("bootstrap.servers", consumerProperties.getServers());
        props.put("group.id", groupId);
        props.put("client.id", consumerName);
        props.put("auto.offset.reset", "earliest");
        KafkaConsumer<String, String> consumer =
                new KafkaConsumer<>(props, new StringDeserializer(), new StringDeserializer());
        consumer.subscribe(topics);
        new Thread(() -> {
            while (true) {
                for (ConsumerRecord<String, String> consumerRecord : consumer.poll(Duration.ofSeconds(1))) {
                    try {
                        listener.onMessage(consumerRecord);
                    } catch (Exception e) {
                        LOGGER.error(e.toString(), e);
                    }
                }
            }
        }, consumerName).start();
    }
}
