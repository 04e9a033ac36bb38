/*
 * Stand-in for the maker's Kafka library: the topics to subscribe.
 */
package com.valdanix.device.lib.kafka.config;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ConsumerConfig {

    @Value("${kafka.consumer.topics:}")
    private List<String> topics;

    public List<String> getTopics() {
        return topics;
    }
}
