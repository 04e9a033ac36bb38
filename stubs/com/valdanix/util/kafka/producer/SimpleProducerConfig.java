/*
 * Stand-in for the maker's Kafka utilities: the producer's servers.
 */
package com.valdanix.util.kafka.producer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SimpleProducerConfig {

    @Value("${kafka.producer.servers}")
    private String servers;

    public String getServers() {
        return servers;
    }
}
